package app.chat;

import N.Composer;
import N.ComposerKt;
import app.tasks.ComposableHelper;
import k2.Unit;
import x2.Function2;
import y2.Lambda;

/**
 * Restartable wrapper that calls ComposableHelper.render again with the captured arguments. Both
 * variant branches behave the same.
 */
public final class RenderLambda extends Lambda implements Function2 {
    public final int variant;
    public final TrackedTask viewModel;
    public final x2.g_2 content;
    public final int flags;

    public RenderLambda(TrackedTask viewModel, String key, x2.g_2 content, int flags, int variant) {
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
                // Setting bit 0 of the changed flags makes the re-run count as forced rather than
                // skippable.
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                ComposableHelper.render(this.viewModel, this.key, this.content, composer_, updated);
                return Unit.INSTANCE;
            }
            default: {
                int updated = ComposerKt.updateChangedFlags(this.flags | 1);
                ComposableHelper.render(this.viewModel, this.key, this.content, composer_, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
