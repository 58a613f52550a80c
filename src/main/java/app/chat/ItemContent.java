/*
 * Supplies three lazy-list item bodies, chosen by kind. Each draws a TextButton whose click
 * handler is a CounterIncrementLambda over the shared scrollState, and whose label is a composable
 * from ComposableLambdas3. Every button is built with enabled set to false. The cases differ in
 * the handler code (2, 3 or 5), in the label (composableKey6, 9 or 14), and in whether the cached
 * handler follows a change of scrollState.
 */
package app.chat;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.MutableIntState;
import app.hub.compose.Bridges;

public final class ItemContent extends Lambda implements Function3 {
    public final int kind;
    /**
     * Shared int state handed to every click handler this class builds.
     */
    public final MutableIntState scrollState;

    public ItemContent(MutableIntState scrollState, int i) {
        super(3);
        this.kind = i;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                str = "$this$item";
                Intrinsics.checkNotNullParameter(lazyItemScope, str);
                // Skips the body when the changed flags report no changes and the composer permits
                // skipping. Each case opens with the same check.
                if ((intValue & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer.startReplaceableGroup(1482390802);
                // Kind 0 caches its handler with no key. It keeps the scrollState seen on first
                // composition even if a different holder is passed later.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new CounterIncrementLambda(this.scrollState, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 actionCallback = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                ButtonKt.TextButton(actionCallback, null, false, null, null, null, null, null, null, (Function3) ComposableLambdas3.composableKey6, composer, 805306374, 510);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue2 & 0x51) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer2.startReplaceableGroup(1482412690);
                MutableIntState scrollState = this.scrollState;
                // Kind 1 rebuilds its handler when the scrollState holder changes. Its button also
                // gets a modifier from Bridges.paddingDefault, where the other two cases pass
                // none.
                boolean changed = composer2.changed(scrollState);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new CounterIncrementLambda(scrollState, 3);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                Function0 actionCallback2 = (Function0) rememberedValue2;
                composer2.endReplaceableGroup();
                ButtonKt.TextButton(actionCallback2, Bridges.paddingDefault(Modifier.Companion, 8, 0.0f, 0.0f, 0.0f, 14), false, null, null, null, null, null, null, (Function3) ComposableLambdas3.composableKey9, composer2, 805306416, 508);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                str = "$this$item";
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(lazyItemScope3, str);
                if ((intValue3 & 0x51) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer3.startReplaceableGroup(1930930068);
                MutableIntState scrollState2 = this.scrollState;
                boolean changed2 = composer3.changed(scrollState2);
                Object rememberedValue3 = composer3.rememberedValue();
                // Any kind other than 0 and 1 lands here. It caches the handler the same way kind
                // 1 does, but with code 5 and no modifier.
                if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new CounterIncrementLambda(scrollState2, 5);
                    composer3.updateRememberedValue(rememberedValue3);
                }
                Function0 actionCallback3 = (Function0) rememberedValue3;
                composer3.endReplaceableGroup();
                ButtonKt.TextButton(actionCallback3, null, false, null, null, null, null, null, null, (Function3) ComposableLambdas3.composableKey14, composer3, 805306368, 510);
                return Unit.INSTANCE;
        }
    }
}
