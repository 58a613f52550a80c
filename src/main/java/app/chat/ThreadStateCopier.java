package app.chat;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


/**
 * Reducer for ChatUiState built on copy$default. The two trailing mask integers choose which
 * arguments replace fields, so argument positions must stay aligned with those masks.
 */
public final class ThreadStateCopier extends Lambda implements Function1 {
    public final boolean $bindModifiers;

    public final boolean $this$installReadIdForResult;

    public final boolean $this_installReadIdForResult;

    public ThreadStateCopier(boolean selectedThreadId, boolean payloadSize, boolean selectedTabIndex) {
        super(1);
        this.$bindModifiers = selectedThreadId;
        // The second constructor argument goes to the flag combined below; the third goes to the
        // flag inlined in the copy call. Swapping them changes which state field each one sets.
        this.$this_installReadIdForResult = payloadSize;
        this.$this$installReadIdForResult = selectedTabIndex;
    }

    @Override
    public final Object invoke(Object $this$updateChat$iv) {
        ChatUiState it = (ChatUiState) $this$updateChat$iv;
        Intrinsics.checkNotNullParameter(it, "it");
        boolean bindModifiers = this.$bindModifiers;
        // Both derived flags need the first flag set. For example, (false, true, true) yields
        // false for all three.
        boolean combined = bindModifiers && this.$this_installReadIdForResult;
        return ChatUiState.copy(it, null, null, null, null, null, null, null, null, null, null,
                null, null, bindModifiers,
                false, null, false,
                false, bindModifiers && this.$this$installReadIdForResult, false,
                EmptyList.INSTANCE, false, null, false,
                false, null, null,
                false, combined, false, null,
                null, null, null,
                null, null, false, false,
                false, null, false, false,
                false, false, null,
                null, -540807169, 32767);
    }
}
