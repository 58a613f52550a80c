/*
 * Wraps a call to ComposerScreenKt.ComposerScreen in a two-argument Kotlin function object that
 * takes a Composer and an int. The constructor stores 27 screen arguments, three change-flag words
 * and an id in final fields, so an instance carries no state that changes between calls. Each
 * invoke casts the function-typed fields back to their concrete types and derives adjusted flag
 * words with RecomposeScopeImplKt.updateChangedFlags. It then passes everything to ComposerScreen
 * in parameter order and returns Unit. The int argument is unboxed and dropped, so only the stored
 * values shape the call.
 */
package app.chat;

import app.actions.ActionContinuation;
import app.screen.ComposerScreenKt;
import app.ui.KeyFocusActionHandler;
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
     * id is read only by the switch in invoke. Any value other than 0 takes the default branch.
     */
    public final int id;
    /**
     * Kept at its concrete type, so invoke passes this field straight to ComposerScreen without a
     * cast.
     */
    public final ChatUiState state;
    /**
     * The constructor assigns a KeyFocusActionHandler here, which compiles only because that type
     * is a Function1. invoke casts it back, and the same holds for every other
     * KeyFocusActionHandler slot.
     */
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    /**
     * Like state, held at its concrete type and passed to the screen call without a cast.
     */
    public final ClipboardImage clipboardImage;
    /**
     * Holds a ServerUrlEffect behind the Function0 type, and invoke casts it back before the
     * screen call.
     */
    public final Function0 chatAction;
    public final Function1 fifthCallback;
    /**
     * Both command slots hold ChatCommand values typed as Function1.
     */
    public final Function1 firstCommand;
    public final Function1 secondCommand;
    /**
     * firstTask and secondTask hold ChatAction values typed as Function0.
     */
    public final Function0 firstTask;
    public final Function1 sixthCallback;
    public final Function0 secondTask;
    public final Function1 seventhCallback;
    /**
     * Holds a ViewModelAction typed as Function0.
     */
    public final Function0 chatHandler;
    /**
     * The three content slots hold ComposableLambdaImpl objects, and this class forwards them
     * without invoking them.
     */
    public final Function2 firstContent;
    /**
     * The three screen-action slots hold ActionContinuation values typed as Function0.
     */
    public final Function0 firstScreenAction;
    public final Function0 secondScreenAction;
    public final Function1 eighthCallback;
    public final Function1 ninthCallback;
    public final Function0 thirdScreenAction;
    /**
     * Holds an OpenDrawerAction typed as Function0.
     */
    public final Function0 controlAction;
    public final Function1 tenthCallback;
    public final Function1 eleventhCallback;
    public final Function2 secondContent;
    /**
     * Typed Function5 rather than Function2, unlike the other two content slots. invoke casts it
     * to ComposableLambdaImpl all the same.
     */
    public final Function5 thirdContent;
    /**
     * The last captured value, and the final screen argument before the composer.
     */
    public final Function1 twelfthCallback;
    /**
     * The three change-flag words are fixed at construction. Each call of invoke derives adjusted
     * copies and leaves these fields unchanged.
     */
    public final int changed;
    /**
     * changed1 and changed2 reach ComposerScreen as its last two int arguments, in that order,
     * after the adjusted changed word.
     */
    public final int changed1;
    public final int changed2;

    /**
     * Parameters take concrete types, while the fields hold them as FunctionN interface types. invoke casts
     * them back, so an instance built through this constructor always passes those casts.
     */
    public SessionBootstrapLambda(ChatUiState state, KeyFocusActionHandler firstCallback, KeyFocusActionHandler secondCallback,
            KeyFocusActionHandler thirdCallback, KeyFocusActionHandler fourthCallback, ClipboardImage clipboardImage, ServerUrlEffect chatAction,
            KeyFocusActionHandler fifthCallback, ChatCommand firstCommand, ChatCommand secondCommand, ChatAction firstTask,
            KeyFocusActionHandler sixthCallback, ChatAction secondTask, KeyFocusActionHandler seventhCallback, ViewModelAction chatHandler,
            ComposableLambdaImpl firstContent, ActionContinuation firstScreenAction, ActionContinuation secondScreenAction,
            KeyFocusActionHandler eighthCallback, KeyFocusActionHandler ninthCallback, ActionContinuation thirdScreenAction,
            OpenDrawerAction controlAction, KeyFocusActionHandler tenthCallback, KeyFocusActionHandler eleventhCallback, ComposableLambdaImpl secondContent,
            ComposableLambdaImpl thirdContent, KeyFocusActionHandler twelfthCallback, int changed, int changed1, int changed2, int id) {
        // Declares arity 2 to the Kotlin Lambda base, matching the two parameters of invoke.
        super(2);
        // Read only by invoke's switch, where it selects a branch; it is not passed to
        // ComposerScreen.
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
        // No argument is checked here. A null in any slot other than state or clipboardImage
        // passes invoke's casts, since casting null succeeds, and reaches ComposerScreen as null.
        this.changed2 = changed2;
    }

    /**
     * Called with the composer and a boxed int. The int is unboxed through Number and its value
     * dropped, so a non-Number argument throws ClassCastException and a null one throws
     * NullPointerException. The flag words come from the final fields on every call, not from this
     * argument.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The id is read once into a local for the switch.
        int id = this.id;
        // composerArg must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        // Both ids run the same screen call.
        switch (id) {
            // Taken only when the stored id is exactly 0.
            case 0:
                {
                    ((Number) changedArg).intValue();
                    // Only the first flag word gets bit 0 set before passing through updateChangedFlags. For
                    // example, changed 0x6 becomes 0x7 before that call. changed1 and changed2
                    // pass through without the extra bit.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                    // These locals shadow the fields of the same name, so the ComposerScreen call
                    // below reads the cast values. state and clipboardImage have no local and are
                    // read from the fields.
                    KeyFocusActionHandler firstCallback = (KeyFocusActionHandler) this.firstCallback;
                    KeyFocusActionHandler secondCallback = (KeyFocusActionHandler) this.secondCallback;
                    KeyFocusActionHandler thirdCallback = (KeyFocusActionHandler) this.thirdCallback;
                    KeyFocusActionHandler fourthCallback = (KeyFocusActionHandler) this.fourthCallback;
                    ServerUrlEffect chatAction = (ServerUrlEffect) this.chatAction;
                    KeyFocusActionHandler fifthCallback = (KeyFocusActionHandler) this.fifthCallback;
                    ChatCommand firstCommand = (ChatCommand) this.firstCommand;
                    ChatCommand secondCommand = (ChatCommand) this.secondCommand;
                    ChatAction firstTask = (ChatAction) this.firstTask;
                    KeyFocusActionHandler sixthCallback = (KeyFocusActionHandler) this.sixthCallback;
                    ChatAction secondTask = (ChatAction) this.secondTask;
                    KeyFocusActionHandler seventhCallback = (KeyFocusActionHandler) this.seventhCallback;
                    ViewModelAction chatHandler = (ViewModelAction) this.chatHandler;
                    ComposableLambdaImpl firstContent = (ComposableLambdaImpl) this.firstContent;
                    ActionContinuation firstScreenAction = (ActionContinuation) this.firstScreenAction;
                    ActionContinuation secondScreenAction = (ActionContinuation) this.secondScreenAction;
                    KeyFocusActionHandler eighthCallback = (KeyFocusActionHandler) this.eighthCallback;
                    KeyFocusActionHandler ninthCallback = (KeyFocusActionHandler) this.ninthCallback;
                    ActionContinuation thirdScreenAction = (ActionContinuation) this.thirdScreenAction;
                    OpenDrawerAction controlAction = (OpenDrawerAction) this.controlAction;
                    KeyFocusActionHandler tenthCallback = (KeyFocusActionHandler) this.tenthCallback;
                    KeyFocusActionHandler eleventhCallback = (KeyFocusActionHandler) this.eleventhCallback;
                    ComposableLambdaImpl secondContent = (ComposableLambdaImpl) this.secondContent;
                    ComposableLambdaImpl thirdContent = (ComposableLambdaImpl) this.thirdContent;
                    KeyFocusActionHandler twelfthCallback = (KeyFocusActionHandler) this.twelfthCallback;
                    // Argument order must match ComposerScreen's parameters: the 27 captured
                    // values, then the composer, then the three adjusted flag words.
                    ComposerScreenKt.ComposerScreen(state, firstCallback, secondCallback, thirdCallback,
                            fourthCallback, clipboardImage, chatAction, fifthCallback, firstCommand, secondCommand,
                            firstTask, sixthCallback, secondTask, seventhCallback, chatHandler, firstContent,
                            firstScreenAction, secondScreenAction, eighthCallback, ninthCallback, thirdScreenAction,
                            controlAction, tenthCallback, eleventhCallback, secondContent, thirdContent,
                            twelfthCallback, composer, updatedChanged, updatedChanged1, updatedChanged2);
                    // Function2.invoke returns Object, so the branch ends with the Unit singleton
                    // and the caller gets no data back.
                    return Unit.INSTANCE;
                }
            // Reached for every id except 0, negative ids included. It repeats case 0 step for
            // step, so an edit to the screen call or the flag handling has to be made in both
            // branches to keep the ids interchangeable.
            default:
                {
                    ((Number) changedArg).intValue();
                    // Same derivation as case 0: only changed gets bit 0 before
                    // updateChangedFlags.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                    // Same shadowing casts as case 0, and the call below again reads these locals.
                    KeyFocusActionHandler firstCallback = (KeyFocusActionHandler) this.firstCallback;
                    KeyFocusActionHandler secondCallback = (KeyFocusActionHandler) this.secondCallback;
                    KeyFocusActionHandler thirdCallback = (KeyFocusActionHandler) this.thirdCallback;
                    KeyFocusActionHandler fourthCallback = (KeyFocusActionHandler) this.fourthCallback;
                    ServerUrlEffect chatAction = (ServerUrlEffect) this.chatAction;
                    KeyFocusActionHandler fifthCallback = (KeyFocusActionHandler) this.fifthCallback;
                    ChatCommand firstCommand = (ChatCommand) this.firstCommand;
                    ChatCommand secondCommand = (ChatCommand) this.secondCommand;
                    ChatAction firstTask = (ChatAction) this.firstTask;
                    KeyFocusActionHandler sixthCallback = (KeyFocusActionHandler) this.sixthCallback;
                    ChatAction secondTask = (ChatAction) this.secondTask;
                    KeyFocusActionHandler seventhCallback = (KeyFocusActionHandler) this.seventhCallback;
                    ViewModelAction chatHandler = (ViewModelAction) this.chatHandler;
                    ComposableLambdaImpl firstContent = (ComposableLambdaImpl) this.firstContent;
                    ActionContinuation firstScreenAction = (ActionContinuation) this.firstScreenAction;
                    ActionContinuation secondScreenAction = (ActionContinuation) this.secondScreenAction;
                    KeyFocusActionHandler eighthCallback = (KeyFocusActionHandler) this.eighthCallback;
                    KeyFocusActionHandler ninthCallback = (KeyFocusActionHandler) this.ninthCallback;
                    ActionContinuation thirdScreenAction = (ActionContinuation) this.thirdScreenAction;
                    OpenDrawerAction controlAction = (OpenDrawerAction) this.controlAction;
                    KeyFocusActionHandler tenthCallback = (KeyFocusActionHandler) this.tenthCallback;
                    KeyFocusActionHandler eleventhCallback = (KeyFocusActionHandler) this.eleventhCallback;
                    ComposableLambdaImpl secondContent = (ComposableLambdaImpl) this.secondContent;
                    ComposableLambdaImpl thirdContent = (ComposableLambdaImpl) this.thirdContent;
                    KeyFocusActionHandler twelfthCallback = (KeyFocusActionHandler) this.twelfthCallback;
                    // Arguments are in the same order as case 0, ending with the composer and the
                    // three adjusted words.
                    ComposerScreenKt.ComposerScreen(state, firstCallback, secondCallback, thirdCallback,
                            fourthCallback, clipboardImage, chatAction, fifthCallback, firstCommand, secondCommand,
                            firstTask, sixthCallback, secondTask, seventhCallback, chatHandler, firstContent,
                            firstScreenAction, secondScreenAction, eighthCallback, ninthCallback, thirdScreenAction,
                            controlAction, tenthCallback, eleventhCallback, secondContent, thirdContent,
                            twelfthCallback, composer, updatedChanged, updatedChanged1, updatedChanged2);
                    // Returns the Unit singleton, as case 0 does.
                    return Unit.INSTANCE;
                }
        }
    }
}
