/*
 * Supplies the content lambda that a Coil SubcomposeAsyncImage shows in its Loading state. Both
 * shared instances draw CodexComposables.ShowProgressIndicator inside the image's subcomposition.
 * The variant stored at construction picks the switch branch, and the two branches have the same
 * body, so primary and secondary render alike.
 */
package app.chat;

import app.codex.ui.CodexComposables;
import androidx.compose.runtime.Composer;
import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubcomposeImageContent extends Lambda implements Function4 {
    public static final SubcomposeImageContent primary = new SubcomposeImageContent(4, 0);
    public static final SubcomposeImageContent secondary = new SubcomposeImageContent(4, 1);
    /**
     * Holds the variant, 0 or 1 for the two shared instances, and not the function arity, which is
     * passed to the Lambda superclass.
     */
    public final int arity;

    public SubcomposeImageContent(int functionArity, int variant) {
        super(functionArity);
        this.arity = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.arity) {
            case 0:
                SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope) obj;
                // The casts assume the caller passes a Loading state, a Composer and a Number, so
                // any other type fails with ClassCastException before anything is drawn.
                AsyncImagePainter.State.Loading state = (AsyncImagePainter.State.Loading) obj2;
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
                Intrinsics.checkNotNullParameter(state, "it");
                // Skip when no relevant input changed and the composer allows skipping.
                if ((changed & 641) == 128 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                CodexComposables.ShowProgressIndicator(composer, 0);
                return Unit.INSTANCE;
            default:
                SubcomposeAsyncImageScope scope2 = (SubcomposeAsyncImageScope) obj;
                AsyncImagePainter.State.Loading state2 = (AsyncImagePainter.State.Loading) obj2;
                Composer composer2 = (Composer) obj3;
                int changed2 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$SubcomposeAsyncImage");
                Intrinsics.checkNotNullParameter(state2, "it");
                if ((changed2 & 641) == 128 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                CodexComposables.ShowProgressIndicator(composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
