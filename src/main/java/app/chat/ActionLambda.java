/*
 * Holds the arguments of one CodexComposables.ShowPage call so that Compose can run that call
 * again when it recomposes. The constructor stores the owner, label, state, item, click callback
 * and the caller's changed flags. invoke receives the composer and an int, ignores the int, and
 * replays ShowPage with the stored values. Every variant value, 0 to 3 and any other, follows an
 * identical path, so the variant field does not change the outcome.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.codex.ui.CodexComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// ShowPage를 다시 호출하는 Compose 재구성 람다 (variant마다 같은 호출)
public final class ActionLambda extends Lambda implements Function2 {
    /**
     * Picks the switch branch in invoke, but each branch makes the same ShowPage call.
     */
    public final int variant;
    public final ThreadType owner;
    public final String label;
    public final ChatUiState state;
    public final ConsultationViewModel item;
    public final Function0 onClick;
    /**
     * Changed flags captured from the original call. invoke sets bit 0 on them before handing them
     * to updateChangedFlags, so a stored 6 reaches it as 7.
     */
    public final int changedFlags;

    public ActionLambda(ThreadType owner, String label, ChatUiState state, ConsultationViewModel item, Function0 onClick, int changedFlags, int variant) {
        // Arity 2 matches Function2: the composer and the int that the recompose scope passes in.
        super(2);
        this.variant = variant;
        this.owner = owner;
        this.label = label;
        this.state = state;
        this.item = item;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (variant) {
            case 0: {
                // The second argument is only unboxed and never used; the flags come from the
                // captured field instead.
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ConsultationViewModel item = this.item;
                Function0 onClick = this.onClick;
                // The arguments go back in the order they were captured, with the fresh composer
                // in place of the original one.
                CodexComposables.ShowPage(owner, label, state, item, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ConsultationViewModel item = this.item;
                Function0 onClick = this.onClick;
                CodexComposables.ShowPage(owner, label, state, item, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ConsultationViewModel item = this.item;
                Function0 onClick = this.onClick;
                CodexComposables.ShowPage(owner, label, state, item, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ConsultationViewModel item = this.item;
                Function0 onClick = this.onClick;
                CodexComposables.ShowPage(owner, label, state, item, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ConsultationViewModel item = this.item;
                Function0 onClick = this.onClick;
                CodexComposables.ShowPage(owner, label, state, item, onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
