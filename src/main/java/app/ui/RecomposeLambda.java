/*
 * Re-enters a composable when Compose restarts its recompose scope, passing the composer it is
 * given along with the captured owner, state and change flags.
 */
package app.ui;

import app.chat.ChatUiState;
import app.chat.ConsultationPanel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart lambdas told apart by kind; 10 recomposes ConsultationPanel.Content with the same state. */
public final class RecomposeLambda extends Lambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object owner;
    public final Object state;

    public RecomposeLambda(int changed, int kind, Object owner, Object state) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    /**
     * The second argument is not read. ORing 1 into changed sets the force bit before
     * updateChangedFlags adjusts the flags, so the restarted Content call runs even though its
     * state argument is unchanged.
     */
    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        ((ConsultationPanel) owner).Content((ChatUiState) state, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
