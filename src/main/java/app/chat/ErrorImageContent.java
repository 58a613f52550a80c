/*
 * Renders the error content of a SubcomposeAsyncImage. From the failed image state it takes the
 * throwable and passes it to CodexComposables.ShowImageError, together with a callback built by
 * CounterIncrementLambda over the captured MutableIntState. The mode field picks one of two
 * variants. They differ in when that callback is rebuilt, in the replace-group key and in the
 * flags passed to ShowImageError. Both variants skip the whole body when the composer reports
 * nothing changed and it is skipping.
 */
package app.chat;

import app.codex.ui.CodexComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageScope;

public final class ErrorImageContent extends Lambda implements Function4 {
    /**
     * 0 selects the variant that rebuilds the callback when $state changes; any other value builds
     * it once and keeps it.
     */
    public final int mode;
    public final MutableIntState $state;

    public ErrorImageContent(MutableIntState $state, int mode) {
        // Arity 4: receiver scope, error state, composer and changed flags, in that order.
        super(4);
        this.mode = mode;
        this.$state = $state;
    }

    @Override
    public final Object invoke(Object $this$SubcomposeAsyncImage, Object it, Object p2, Object $changed) {
        switch (this.mode) {
            case 0: {
                SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope)$this$SubcomposeAsyncImage;
                AsyncImagePainter.State.Error imageState = (AsyncImagePainter.State.Error)it;
                Composer composer = (Composer)p2;
                int changed = ((Number)$changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
                Intrinsics.checkNotNullParameter(imageState, "it");
                // When bits 0x70 of changed are zero, the imageState bit is filled in here: 32 if
                // composer.changed(imageState) is true, else 16. The short branch needs the value masked
                // with 0x2d1 to equal 144.
                if ((((changed & 0x70) == 0 ? changed | (composer.changed(imageState) ? 32 : 16) : changed) & 0x2d1) == 144 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The throwable of the Error result is what ShowImageError is given to show.
                    Throwable th = imageState.getResult().getThrowable();
                    // Each variant uses a distinct group key, so their remembered callbacks occupy
                    // separate slots in the composition.
                    composer.startReplaceGroup(-1112306621);
                    MutableIntState state = this.$state;
                    // Mode 0 rebuilds the retry callback whenever composer.changed(state) reports a
                    // change, and also when nothing has been remembered yet.
                    boolean stateChanged = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CounterIncrementLambda(state, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onRetry = (Function0)remembered;
                    // endReplaceGroup must pair with the startReplaceGroup above before
                    // ShowImageError emits its own groups.
                    composer.endReplaceGroup();
                    CodexComposables.ShowImageError(th, onRetry, composer, 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope)$this$SubcomposeAsyncImage;
                AsyncImagePainter.State.Error imageState = (AsyncImagePainter.State.Error)it;
                Composer composer = (Composer)p2;
                int changed = ((Number)$changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
                Intrinsics.checkNotNullParameter(imageState, "it");
                // Same skip test as mode 0. For example, changed = 0 with an unchanged imageState
                // gives 0 | 16 = 16, and 16 & 0x2d1 = 16, not 144, so the error content is drawn.
                if ((((changed & 0x70) == 0 ? changed | (composer.changed(imageState) ? 32 : 16) : changed) & 0x2d1) == 144 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Throwable th = imageState.getResult().getThrowable();
                    composer.startReplaceGroup(-1470203498);
                    Object remembered = composer.rememberedValue();
                    // Only the empty sentinel triggers creation here. Once remembered, the same
                    // callback is reused on every recomposition of this group.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new CounterIncrementLambda(this.$state, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onRetry = (Function0)remembered;
                    composer.endReplaceGroup();
                    // Passes flags 56 here against 8 in mode 0.
                    CodexComposables.ShowImageError(th, onRetry, composer, 56);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
