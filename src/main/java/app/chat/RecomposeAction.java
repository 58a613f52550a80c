/*
 * A restart callback for a ChatItem composable. Invoked with a Composer and an ignored int, it
 * calls ChatItemKt.ChatItem again for the stored thread, and each of the three classId branches
 * makes this same call.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RecomposeAction extends Lambda implements Function2 {
    public final ThreadSummaryDto $chat;
    public final int classId;
    public final int $$changed;

    /**
     * The second argument is the caller's change flags and the third selects the branch.
     */
    public RecomposeAction(ThreadSummaryDto threadEntry, int i, int i2) {
        super(2);
        this.classId = i2;
        this.$chat = threadEntry;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags, as Compose expects
                // when a composable is re-run from its restart scope.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ThreadSummaryDto threadEntry = this.$chat;
                ChatItemKt.ChatItem(threadEntry, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ThreadSummaryDto threadEntry2 = this.$chat;
                ChatItemKt.ChatItem(threadEntry2, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ThreadSummaryDto threadEntry3 = this.$chat;
                ChatItemKt.ChatItem(threadEntry3, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
