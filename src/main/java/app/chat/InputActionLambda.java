/*
 * One Lambda class serving three call sites, chosen by kind. Kind 0 is text-button content whose
 * label depends on whether onAction is null. Kind 1 handles a pointer event by taking the second
 * change's position and passing it, boxed as an Offset, to onAction. Any other kind builds and
 * remembers an onConsumedWindowInsetsChanged modifier keyed on onAction. Kinds 0 and 1 return
 * Unit, the last returns the Modifier.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;

public final class InputActionLambda extends Lambda implements Function3 {

    /**
     * Values other than 0 and 1 all take the modifier path.
     */
    public final int kind;

    /**
     * In kind 0 only its nullness is read; kind 1 invokes it, so that kind needs it non-null.
     */
    public final Function1 onAction;

    public InputActionLambda(int kind, Function1 onAction) {
        super(3);
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changedFlags & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Shows the Korean label for 'add to input' when onAction is null and
                    // 'continue writing' otherwise.
                    AppText.Text(this.onAction == null ? "입력창에 추가" : "계속 작성", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 1:
                // Only the second change's position is read; the first change and the offset
                // argument go unused.
                PointerInputChange first = (PointerInputChange) p1;
                PointerInputChange second = (PointerInputChange) p2;
                Offset offsetValue = (Offset) p3;
                long position = Bridges.getPosition(second);
                Offset offset = Bridges.offsetBox(position);
                this.onAction.invoke(offset);
                break;
            default:
                Modifier modifier = (Modifier) p1;
                Composer composer2 = (Composer) p2;
                ((Number) p3).intValue();
                composer2.startReplaceGroup(-1608161351);
                Function1 function1 = this.onAction;
                boolean changed = composer2.changed(function1);
                Object rememberedValue = composer2.rememberedValue();
                // A new element is built and stored only when onAction changed or the stored value
                // equals Composer.Companion.getEmpty(). Otherwise the earlier one is returned.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = WindowInsetsPaddingKt.onConsumedWindowInsetsChanged(Modifier.Companion, function1);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Modifier element = (Modifier) rememberedValue;
                composer2.endReplaceGroup();
                // This kind returns the remembered Modifier instead of Unit; it is built from
                // Modifier.Companion, not from the incoming modifier.
                return element;
        }
        return unit;
    }
}
