/*
 * Two-argument Compose lambda that calls AppUtilKt.ReasonActions again with the task, key and
 * content it captured, so a restart of that call reuses the same inputs.
 */
package app.chat;

import app.core2.AppUtilKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Restartable wrapper that calls AppUtilKt.ReasonActions (a task's actions for the reason it was
 * listed) again with the captured arguments. Both
 * variant branches behave the same.
 */
public final class RenderLambda extends Lambda implements Function2 {
    /**
     * variant picks the switch branch in invoke; any value other than 0 takes the default branch.
     */
    public final int variant;
    public final TrackedTask viewModel;
    public final Function4 content;
    public final int flags;

    public RenderLambda(TrackedTask viewModel, String key, Function4 content, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.viewModel = viewModel;
        this.key = key;
        this.content = content;
        this.flags = flags;
    }

    public final String key;

    @Override
    public final Object invoke(Object composer, Object changed) {
        int case_ = this.variant;
        Composer composer_ = (Composer) composer;
        ((Number) changed).intValue();
        switch (case_) {
            case 0: {
                // ORing in 1 sets the low flag bit before updateChangedFlags, the Compose
                // convention that forces the restarted call to run instead of skipping.
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppUtilKt.ReasonActions(this.viewModel, this.key, this.content, composer_, updated);
                return Unit.INSTANCE;
            }
            default: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppUtilKt.ReasonActions(this.viewModel, this.key, this.content, composer_, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
