/*
 * Captures the arguments of one CodexComposables.ShowMessageCard call and replays that call when
 * Compose restarts the scope. invoke takes the composer and an ignored int. It sets bit 0 on the
 * stored changed flags and passes them through updateChangedFlags. It then calls ShowMessageCard
 * with the captured profile, quota status, both booleans and the dismiss callback.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.codex.ui.CodexComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// ShowMessageCard를 다시 호출하는 Compose 재구성 람다
public final class ComposeSlotLambda extends Lambda implements Function2 {
    public final CodexHomeProfile state;
    public final AccountQuotaStatus onAction;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onDismiss;
    public final int changedFlags;

    public ComposeSlotLambda(CodexHomeProfile state, AccountQuotaStatus onAction, boolean enabled, boolean visible, Function0 onDismiss, int changedFlags) {
        // Arity 2: the composer, plus an int that invoke unboxes but does not use.
        super(2);
        this.state = state;
        this.onAction = onAction;
        this.enabled = enabled;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Number) object2).intValue();
        Composer composer = (Composer) object;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CodexHomeProfile state = this.state;
        boolean visible = this.visible;
        Function0 onDismiss = this.onDismiss;
        CodexComposables.ShowMessageCard(state, this.onAction, this.enabled, visible, onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
