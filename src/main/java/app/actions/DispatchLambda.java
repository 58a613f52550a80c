/*
 * Re-enters one of three composable calls with arguments captured at construction, so a recompose
 * scope can call it again with a new Composer. The constructor used fixes kind: the
 * Modifier/Function0 one sets 0 for SelectionHandleIcon, the
 * ResolvedTextDirection/TextFieldSelectionManager one sets 1 for TextFieldSelectionHandle, and the
 * String/Function1 one sets 2, which invoke() routes to its default branch. first and second are
 * untyped, so invoke() casts them back according to kind.
 */
package app.actions;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * flag is passed through unchanged as the boolean argument of whichever call kind selects.
     */
    public final boolean flag;
    /**
     * index holds the changed flags of the first call; each replay sets its lowest bit before
     * updateChangedFlags.
     */
    public final int index;

    public DispatchLambda(Modifier modifier, Function0 callback, boolean flag, int index) {
        super(2);
        this.kind = 0;
        this.first = modifier;
        this.second = callback;
        this.flag = flag;
        this.index = index;
    }

    public DispatchLambda(String text, boolean flag, Function1 callback, int index) {
        super(2);
        this.kind = 2;
        this.first = text;
        this.flag = flag;
        this.second = callback;
        this.index = index;
    }

    public DispatchLambda(boolean flag, ResolvedTextDirection shape, TextFieldSelectionManager keep, int index) {
        super(2);
        this.kind = 1;
        this.flag = flag;
        this.first = shape;
        this.second = keep;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        // The changed argument is unboxed but its value is not used; the flags come from index
        // instead.
        Composer composerValue = (Composer) composer;
        ((Number) changed).intValue();
        switch (kind) {
            case 0:
                {
                    // For example an index of 6 becomes 7 before updateChangedFlags.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                    Function0 callback = (Function0) this.second;
                    boolean flag = this.flag;
                    AndroidSelectionHandles_androidKt.SelectionHandleIcon((Modifier) this.first, callback, flag, composerValue, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                    ResolvedTextDirection shape = (ResolvedTextDirection) this.first;
                    TextFieldSelectionManager keep = (TextFieldSelectionManager) this.second;
                    TextFieldSelectionManagerKt.TextFieldSelectionHandle(this.flag, shape, keep, composerValue, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                    boolean flag = this.flag;
                    Function1 callback = (Function1) this.second;
                    // Kind 2 lands here, so first must be a String and second a Function1 or the
                    // casts fail.
                    A2.a_2.f((String) this.first, flag, callback, composerValue, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
