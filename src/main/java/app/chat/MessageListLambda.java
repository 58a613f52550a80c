/*
 * Renders one item of a lazy message list from its item scope, index, composer and change flags.
 * The message at that index becomes a show-earlier button when it is a truncated-history marker
 * and a click handler exists; otherwise it becomes a chat bubble that forwards actions to
 * onMessageAction.
 */
package app.chat;

import java.util.List;

import app.codex.ui.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

public final class MessageListLambda extends Lambda implements Function4 {
    /**
     * Nullable; when null, truncated-history markers render as ordinary bubbles.
     */
    public final Function0 onHistoryClick;
    /**
     * Read by index for each item, so the index passed in must be within its bounds.
     */
    public final List messages;
    public final Function1 onMessageAction;

    public MessageListLambda(List list, Function0 onHistoryClick, Function1 onMessageAction) {
        super(4);
        this.messages = list;
        this.onHistoryClick = onHistoryClick;
        this.onMessageAction = onMessageAction;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        if ((intValue2 & 6) == 0) {
            // The scope gets 4 if changed or 2 if not, and the index 32 or 16, each filled only
            // when the caller left those bits zero.
            dirty = intValue2 | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            dirty = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            dirty = dirty | (composer.changed(intValue) ? 32 : 16);
        }
        // Skips only when the masked flags equal 146 and skipping is allowed; a changed scope sets
        // 4 in place of 2 and a changed index 32 in place of 16, either of which moves the masked
        // value off 146.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            MessageDto message = (MessageDto) this.messages.get(intValue);
            composer.startReplaceGroup(-1352824127);
            // A truncated-history marker becomes a button that loads earlier messages.
            if (Intrinsics.areEqual(message.kind, "truncatedHistory") && this.onHistoryClick != null) {
                composer.startReplaceGroup(-1352769351);
                Function3 composableLambda = ChatButtonContent.showMorePreviousButton;
                ButtonKt.TextButton(this.onHistoryClick, null, false, null, null, null, null, null, null, (Function3) composableLambda, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2121843611);
                AppUtils.ChatMessageBubble(message, (Function1) this.onMessageAction, composer, 8);
                composer.endReplaceGroup();
            }
            // Every startReplaceGroup call in this method is matched by one endReplaceGroup() on the same path. This closes
            // the outer one.
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
