package app.chat;

import app.actions.ScreenAction;
import app.controls.ControlAction;
import app.screen.ChatScreenBindings;
import app.ui.UiCallback;

// Re-invokes the chat screen composable with the captured arguments and updated change flags.
public final class SessionBootstrapLambda extends y2.k_2 implements x2.e_2 {
    /**
     * id is read only by the switch in n. Any value other than 0 takes the default branch.
     */
    public final int id;
    public final ChatUiState state;
    public final x2.c_2 firstCallback;
    public final x2.c_2 secondCallback;
    public final x2.c_2 thirdCallback;
    public final x2.c_2 fourthCallback;
    public final ClipboardImage clipboardImage;
    public final x2.a_2 chatAction;
    public final x2.c_2 fifthCallback;
    public final x2.a_2 firstCommand;
    public final x2.a_2 secondCommand;
    public final x2.a_2 firstTask;
    public final x2.c_2 sixthCallback;
    public final x2.a_2 secondTask;
    public final x2.c_2 seventhCallback;
    public final x2.a_2 chatHandler;
    public final x2.e_2 firstContent;
    public final x2.a_2 firstScreenAction;
    public final x2.a_2 secondScreenAction;
    public final x2.c_2 eighthCallback;
    public final x2.c_2 ninthCallback;
    public final x2.a_2 thirdScreenAction;
    public final x2.a_2 controlAction;
    public final x2.c_2 tenthCallback;
    public final x2.c_2 eleventhCallback;
    public final x2.e_2 secondContent;
    public final x2.h_2 thirdContent;
    public final x2.c_2 twelfthCallback;
    /**
     * The three change-flag words are fixed at construction. Each call of n derives adjusted
     * copies and leaves these fields unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Parameters take concrete types, while the fields hold them as x2 interface types. n casts
     * them back, so an instance built through this constructor always passes those casts.
     */
    public SessionBootstrapLambda(ChatUiState state, UiCallback firstCallback, UiCallback secondCallback,
            UiCallback thirdCallback, UiCallback fourthCallback, ClipboardImage clipboardImage, ChatAction chatAction,
            UiCallback fifthCallback, ChatCommand firstCommand, ChatCommand secondCommand, ChatTask firstTask,
            UiCallback sixthCallback, ChatTask secondTask, UiCallback seventhCallback, ChatHandler chatHandler,
            V.b_2 firstContent, ScreenAction firstScreenAction, ScreenAction secondScreenAction,
            UiCallback eighthCallback, UiCallback ninthCallback, ScreenAction thirdScreenAction,
            ControlAction controlAction, UiCallback tenthCallback, UiCallback eleventhCallback, V.b_2 secondContent,
            V.b_2 thirdContent, UiCallback twelfthCallback, int changed, int changed1, int changed2, int id) {
        super(2);
        this.id = id;
        this.state = state;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.clipboardImage = clipboardImage;
        this.chatAction = chatAction;
        this.fifthCallback = fifthCallback;
        this.firstCommand = firstCommand;
        this.secondCommand = secondCommand;
        this.firstTask = firstTask;
        this.sixthCallback = sixthCallback;
        this.secondTask = secondTask;
        this.seventhCallback = seventhCallback;
        this.chatHandler = chatHandler;
        this.firstContent = firstContent;
        this.firstScreenAction = firstScreenAction;
        this.secondScreenAction = secondScreenAction;
        this.eighthCallback = eighthCallback;
        this.ninthCallback = ninthCallback;
        this.thirdScreenAction = thirdScreenAction;
        this.controlAction = controlAction;
        this.tenthCallback = tenthCallback;
        this.eleventhCallback = eleventhCallback;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.twelfthCallback = twelfthCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        int id = this.id;
        // composerArg must be an N.q_2, or this cast throws ClassCastException.
        N.q_2 composer = (N.q_2) composerArg;
        // Both ids run the same screen call.
        switch (id) {
            case 0:
                {
                    ((Number) changedArg).intValue();
                    // Only the first flag word gets bit 0 set before passing through N.d_2.a0. For
                    // example, changed 0x6 becomes 0x7 before that call. changed1 and changed2
                    // pass through without the extra bit.
                    int updatedChanged = N.d_2.a0(changed | 1);
                    int updatedChanged1 = N.d_2.a0(changed1);
                    int updatedChanged2 = N.d_2.a0(changed2);
                    UiCallback firstCallback = (UiCallback) this.firstCallback;
                    UiCallback secondCallback = (UiCallback) this.secondCallback;
                    UiCallback thirdCallback = (UiCallback) this.thirdCallback;
                    UiCallback fourthCallback = (UiCallback) this.fourthCallback;
                    ChatAction chatAction = (ChatAction) this.chatAction;
                    UiCallback fifthCallback = (UiCallback) this.fifthCallback;
                    ChatCommand firstCommand = (ChatCommand) this.firstCommand;
                    ChatCommand secondCommand = (ChatCommand) this.secondCommand;
                    ChatTask firstTask = (ChatTask) this.firstTask;
                    UiCallback sixthCallback = (UiCallback) this.sixthCallback;
                    ChatTask secondTask = (ChatTask) this.secondTask;
                    UiCallback seventhCallback = (UiCallback) this.seventhCallback;
                    ChatHandler chatHandler = (ChatHandler) this.chatHandler;
                    V.b_2 firstContent = (V.b_2) this.firstContent;
                    ScreenAction firstScreenAction = (ScreenAction) this.firstScreenAction;
                    ScreenAction secondScreenAction = (ScreenAction) this.secondScreenAction;
                    UiCallback eighthCallback = (UiCallback) this.eighthCallback;
                    UiCallback ninthCallback = (UiCallback) this.ninthCallback;
                    ScreenAction thirdScreenAction = (ScreenAction) this.thirdScreenAction;
                    ControlAction controlAction = (ControlAction) this.controlAction;
                    UiCallback tenthCallback = (UiCallback) this.tenthCallback;
                    UiCallback eleventhCallback = (UiCallback) this.eleventhCallback;
                    V.b_2 secondContent = (V.b_2) this.secondContent;
                    V.b_2 thirdContent = (V.b_2) this.thirdContent;
                    UiCallback twelfthCallback = (UiCallback) this.twelfthCallback;
                    // Argument order must match bindChatScreen's parameters: the 27 captured
                    // values, then the composer, then the three adjusted flag words.
                    ChatScreenBindings.bindChatScreen(state, firstCallback, secondCallback, thirdCallback,
                            fourthCallback, clipboardImage, chatAction, fifthCallback, firstCommand, secondCommand,
                            firstTask, sixthCallback, secondTask, seventhCallback, chatHandler, firstContent,
                            firstScreenAction, secondScreenAction, eighthCallback, ninthCallback, thirdScreenAction,
                            controlAction, tenthCallback, eleventhCallback, secondContent, thirdContent,
                            twelfthCallback, composer, updatedChanged, updatedChanged1, updatedChanged2);
                    return k2.z_2.a;
                }
            // Any change to the call in case 0 must be copied here, since both branches are meant
            // to behave the same.
            default:
                {
                    ((Number) changedArg).intValue();
                    int updatedChanged = N.d_2.a0(changed | 1);
                    int updatedChanged1 = N.d_2.a0(changed1);
                    int updatedChanged2 = N.d_2.a0(changed2);
                    UiCallback firstCallback = (UiCallback) this.firstCallback;
                    UiCallback secondCallback = (UiCallback) this.secondCallback;
                    UiCallback thirdCallback = (UiCallback) this.thirdCallback;
                    UiCallback fourthCallback = (UiCallback) this.fourthCallback;
                    ChatAction chatAction = (ChatAction) this.chatAction;
                    UiCallback fifthCallback = (UiCallback) this.fifthCallback;
                    ChatCommand firstCommand = (ChatCommand) this.firstCommand;
                    ChatCommand secondCommand = (ChatCommand) this.secondCommand;
                    ChatTask firstTask = (ChatTask) this.firstTask;
                    UiCallback sixthCallback = (UiCallback) this.sixthCallback;
                    ChatTask secondTask = (ChatTask) this.secondTask;
                    UiCallback seventhCallback = (UiCallback) this.seventhCallback;
                    ChatHandler chatHandler = (ChatHandler) this.chatHandler;
                    V.b_2 firstContent = (V.b_2) this.firstContent;
                    ScreenAction firstScreenAction = (ScreenAction) this.firstScreenAction;
                    ScreenAction secondScreenAction = (ScreenAction) this.secondScreenAction;
                    UiCallback eighthCallback = (UiCallback) this.eighthCallback;
                    UiCallback ninthCallback = (UiCallback) this.ninthCallback;
                    ScreenAction thirdScreenAction = (ScreenAction) this.thirdScreenAction;
                    ControlAction controlAction = (ControlAction) this.controlAction;
                    UiCallback tenthCallback = (UiCallback) this.tenthCallback;
                    UiCallback eleventhCallback = (UiCallback) this.eleventhCallback;
                    V.b_2 secondContent = (V.b_2) this.secondContent;
                    V.b_2 thirdContent = (V.b_2) this.thirdContent;
                    UiCallback twelfthCallback = (UiCallback) this.twelfthCallback;
                    ChatScreenBindings.bindChatScreen(state, firstCallback, secondCallback, thirdCallback,
                            fourthCallback, clipboardImage, chatAction, fifthCallback, firstCommand, secondCommand,
                            firstTask, sixthCallback, secondTask, seventhCallback, chatHandler, firstContent,
                            firstScreenAction, secondScreenAction, eighthCallback, ninthCallback, thirdScreenAction,
                            controlAction, tenthCallback, eleventhCallback, secondContent, thirdContent,
                            twelfthCallback, composer, updatedChanged, updatedChanged1, updatedChanged2);
                    return k2.z_2.a;
                }
        }
    }
}
