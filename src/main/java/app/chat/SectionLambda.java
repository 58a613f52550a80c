/*
 * Stores a QuotaStatusDto, an enabled flag and an action so one QuotaItem call can be replayed
 * with a new Composer. Both branches of the kind switch make the same call, so kind does not
 * change the result. changedFlags is forwarded with bit 1 set, and the incoming changed int is
 * unboxed but ignored.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SectionLambda extends Lambda implements Function2 {

    /**
     * The int before kind is the changed-flag word; both are plain ints, so swapping them at a
     * call site would still compile.
     */
    public SectionLambda(QuotaStatusDto state, boolean enabled, Function0 action, int i, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.action = action;
        this.changedFlags = i;
    }

    public final QuotaStatusDto state;
    public final boolean enabled;
    public final int kind;
    public final Function0 action;
    public final int changedFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                QuotaViewsKt.QuotaItem(this.state, this.enabled, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                QuotaViewsKt.QuotaItem(this.state, this.enabled, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
