package app.chat;

/**
 * Both variants copy ChatUiState with the given state in the tenth slot. Variant 0 also sets the
 * string slot to "". The other variant instead sets the list slot to the empty list.
 */
public final class CopyStateLambda extends y2.k_2 implements x2.c_2 {
    public final int variant;
    public final M0.A_2 state;

    public CopyStateLambda(M0.A_2 a_2, int i) {
        super(1);
        this.variant = i;
        this.state = a_2;
    }

    @Override
    public final Object q(Object obj) {
        switch (this.variant) {
            case 0:
                ChatUiState chatUiState = (ChatUiState) obj;
                y2.j_2.e(chatUiState, "it");
                // The trailing int masks choose which arguments copy$default keeps from the old
                // state. A new argument takes effect only if its mask bit is cleared.
                return ChatUiState.copy$default(chatUiState, null, null, null, null, null, null, null, null, null, this.state, null, null, false, false, null, false, false, false, false, null, false, null, false, false, "", null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -335557121, 32767);
            default:
                ChatUiState chatUiState2 = (ChatUiState) obj;
                y2.j_2.e(chatUiState2, "it");
                l2.t_2 emptyList = l2.t_2.j;
                return ChatUiState.copy$default(chatUiState2, null, null, null, null, null, null, null, null, null, this.state, null, null, false, false, null, false, false, false, false, emptyList, false, null, false, false, null, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -2097665, 32767);
        }
    }
}
