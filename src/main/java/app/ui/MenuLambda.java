package app.ui;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The chat scaffold's snackbar slot (kind 10): the screen's snackbars, shown from its host state. */
public final class MenuLambda extends Lambda implements Function2 {
    public final int kind;
    public final SnackbarHostState hostState;

    public MenuLambda(int kind, SnackbarHostState hostState) {
        super(2);
        this.kind = kind;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Modifier and snackbar left to their defaults (mask 6).
            SnackbarHostKt.SnackbarHost(this.hostState, null, null, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
