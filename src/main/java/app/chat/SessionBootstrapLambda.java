package app.chat;

import app.actions.ScreenAction;
import app.screen.ChatScreenBindings;
import app.ui.UiCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

// Re-invokes the chat screen composable with the captured arguments and updated change flags.
public final class SessionBootstrapLambda extends Lambda implements Function2 {
    /**
     * id is read only by the switch in n. Any value other than 0 takes the default branch.
     */
    public final int id;
    public final ChatUiState state;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final ClipboardImage clipboardImage;
    public final Function0 chatAction;
    public final Function1 fifthCallback;
    public final Function0 firstCommand;
    public final Function0 secondCommand;
    public final Function0 firstTask;
    public final Function1 sixthCallback;
    public final Function0 secondTask;
    public final Function1 seventhCallback;
    public final Function0 chatHandler;
    public final Function2 firstContent;
    public final Function0 firstScreenAction;
    public final Function0 secondScreenAction;
    public final Function1 eighthCallback;
    public final Function1 ninthCallback;
    public final Function0 thirdScreenAction;
    public final Function0 controlAction;
    public final Function1 tenthCallback;
    public final Function1 eleventhCallback;
    public final Function2 secondContent;
    public final Function5 thirdContent;
    public final Function1 twelfthCallback;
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
            ComposableLambdaImpl firstContent, ScreenAction firstScreenAction, ScreenAction secondScreenAction,
            UiCallback eighthCallback, UiCallback ninthCallback, ScreenAction thirdScreenAction,
            OpenDrawerAction controlAction, UiCallback tenthCallback, UiCallback eleventhCallback, ComposableLambdaImpl secondContent,
            ComposableLambdaImpl thirdContent, UiCallback twelfthCallback, int changed, int changed1, int changed2, int id) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.id;
        // composerArg must be an N.q_2, or this cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        // Both ids run the same screen call.
        switch (id) {
            case 0:
                {
                    ((Number) changedArg).intValue();
                    // Only the first flag word gets bit 0 set before passing through N.d_2.a0. For
                    // example, changed 0x6 becomes 0x7 before that call. changed1 and changed2
                    // pass through without the extra bit.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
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
                    ComposableLambdaImpl firstContent = (ComposableLambdaImpl) this.firstContent;
                    ScreenAction firstScreenAction = (ScreenAction) this.firstScreenAction;
                    ScreenAction secondScreenAction = (ScreenAction) this.secondScreenAction;
                    UiCallback eighthCallback = (UiCallback) this.eighthCallback;
                    UiCallback ninthCallback = (UiCallback) this.ninthCallback;
                    ScreenAction thirdScreenAction = (ScreenAction) this.thirdScreenAction;
                    OpenDrawerAction controlAction = (OpenDrawerAction) this.controlAction;
                    UiCallback tenthCallback = (UiCallback) this.tenthCallback;
                    UiCallback eleventhCallback = (UiCallback) this.eleventhCallback;
                    ComposableLambdaImpl secondContent = (ComposableLambdaImpl) this.secondContent;
                    ComposableLambdaImpl thirdContent = (ComposableLambdaImpl) this.thirdContent;
                    UiCallback twelfthCallback = (UiCallback) this.twelfthCallback;
                    // Argument order must match bindChatScreen's parameters: the 27 captured
                    // values, then the composer, then the three adjusted flag words.
                    ChatScreenBindings.bindChatScreen(state, firstCallback, secondCallback, thirdCallback,
                            fourthCallback, clipboardImage, chatAction, fifthCallback, firstCommand, secondCommand,
                            firstTask, sixthCallback, secondTask, seventhCallback, chatHandler, firstContent,
                            firstScreenAction, secondScreenAction, eighthCallback, ninthCallback, thirdScreenAction,
                            controlAction, tenthCallback, eleventhCallback, secondContent, thirdContent,
                            twelfthCallback, composer, updatedChanged, updatedChanged1, updatedChanged2);
                    return Unit.INSTANCE;
                }
            // Any change to the call in case 0 must be copied here, since both branches are meant
            // to behave the same.
            default:
                {
                    ((Number) changedArg).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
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
                    ComposableLambdaImpl firstContent = (ComposableLambdaImpl) this.firstContent;
                    ScreenAction firstScreenAction = (ScreenAction) this.firstScreenAction;
                    ScreenAction secondScreenAction = (ScreenAction) this.secondScreenAction;
                    UiCallback eighthCallback = (UiCallback) this.eighthCallback;
                    UiCallback ninthCallback = (UiCallback) this.ninthCallback;
                    ScreenAction thirdScreenAction = (ScreenAction) this.thirdScreenAction;
                    OpenDrawerAction controlAction = (OpenDrawerAction) this.controlAction;
                    UiCallback tenthCallback = (UiCallback) this.tenthCallback;
                    UiCallback eleventhCallback = (UiCallback) this.eleventhCallback;
                    ComposableLambdaImpl secondContent = (ComposableLambdaImpl) this.secondContent;
                    ComposableLambdaImpl thirdContent = (ComposableLambdaImpl) this.thirdContent;
                    UiCallback twelfthCallback = (UiCallback) this.twelfthCallback;
                    ChatScreenBindings.bindChatScreen(state, firstCallback, secondCallback, thirdCallback,
                            fourthCallback, clipboardImage, chatAction, fifthCallback, firstCommand, secondCommand,
                            firstTask, sixthCallback, secondTask, seventhCallback, chatHandler, firstContent,
                            firstScreenAction, secondScreenAction, eighthCallback, ninthCallback, thirdScreenAction,
                            controlAction, tenthCallback, eleventhCallback, secondContent, thirdContent,
                            twelfthCallback, composer, updatedChanged, updatedChanged1, updatedChanged2);
                    return Unit.INSTANCE;
                }
        }
    }
}
