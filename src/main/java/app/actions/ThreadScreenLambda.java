/*
 * Runs one of five Compose bodies, picked by branch, for the thread and chat-history screens; the
 * four Object fields are cast to whatever types each body needs. Branch 0 provides a selection
 * registrar and nests an AppScreenLambda branch 0 selection container. Branch 1 lays out a
 * weighted, padded box for a menu item's middle part. Branch 2 connects the chat history panel to
 * the view model. Branch 3 draws a copy icon button. The default body shows a text button whose
 * click callback is remembered.
 */
package app.actions;




import android.content.Context;

import app.chat.ChatTitles;
import app.chat.ChatUiState;
import app.chat.ComposableSingletons4;
import app.chat.ConsultationViewModel;
import app.chat.PreviewContent;
import app.chat.ThreadSummaryDto;
import app.chat.ViewModelAction;
import app.refs.Function2Ref;
import app.ui.ActionContinuation;
import app.ui.CallbackAction;
import app.ui.KeyFocusActionHandler;
import app.ui.MultiLambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;

// Several two-argument lambda bodies share this class; branch selects the body to run.
public final class ThreadScreenLambda extends Lambda implements Function2 {
    /**
     * Values other than 0 to 3 run the default body.
     */
    public final int branch;
    public final Object state;
    public final Object action;
    public final Object source;
    public final Object scope;

    /**
     * Branch 4 has no case of its own, so invoke runs the default body with these four values.
     */
    public ThreadScreenLambda(MutableState state, Function2Ref action, ThreadSummaryDto source, MutableState scope) {
        super(2);
        branch = 4;
        this.state = state;
        this.action = action;
        this.source = source;
        this.scope = scope;
    }

    /**
     * The parameters come in a different order from the fields: state, source, scope, action, then
     * branch.
     */
    public ThreadScreenLambda(Object state, Object source, Object scope, Object action, int branch) {
        super(2);
        this.branch = branch;
        this.state = state;
        this.source = source;
        this.scope = scope;
        this.action = action;
    }

    /**
     * This constructor selects branch 1, with state fixed to RowScopeInstance.INSTANCE. action and source may be
     * null; scope is invoked and must not be.
     */
    public ThreadScreenLambda(Function2 first, Function2 second, Function2 third) {
        super(2);
        branch = 1;
        state = RowScopeInstance.INSTANCE;
        action = first;
        source = second;
        scope = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (branch) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // state must be a SelectionRegistrarImpl. It is provided as
                        // LocalSelectionRegistrar, so selectable text inside the children
                        // registers with this registrar.
                        ProvidedValue provided = SelectionRegistrarKt.getLocalSelectionRegistrar().provides((SelectionRegistrarImpl) this.state);
                        SelectionManager manager = (SelectionManager) this.scope;
                        // action must be a composable lambda implementation; it becomes the
                        // selection container's children.
                        ComposableLambdaImpl children = (ComposableLambdaImpl) (Function2) this.action;
                        Modifier modifier = (Modifier) source;
                        // Argument order matters, because AppScreenLambda branch 0 reads state as
                        // the modifier, argument as the SelectionManager and content as the children.
                        CompositionLocalKt.CompositionLocalProvider(provided, (Function2) ComposableLambdaKt.rememberComposableLambda(935424596, true, new AppScreenLambda(modifier, manager, children, 0), composer, 54), composer, 56);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The menu item's 12 dp horizontal padding goes in the first slot only when
                        // action is non-null and in the third only when source is non-null; a
                        // missing part gets 0.
                        Modifier paddedModifier = Bridges.paddingDefault(((RowScope) this.state).weight(Modifier.Companion, 1.0f, true),
                                (Function2) this.action != null ? 12.0F : 0, 0.0F, (Function2) source != null ? 12.0F : 0, 0.0F, 10);
                        // A top-start box that does not pass its minimum constraints on to the
                        // content.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Bridges.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Bridges.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
                        }
                        Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        Integer integer = 0;
                        ((Function2) this.scope).invoke(composer, integer);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    // This uses the 0xb mask, so bit 3 of p2 must also be clear for skipToGroupEnd() to be
                    // called.
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // source is a State holding the ChatUiState. Its value is read each time
                        // the body runs, so the panel gets the current state.
                        ChatUiState value = (ChatUiState) ((State) source).getValue();
                        CoroutineScope coroutineScope = (CoroutineScope) (CoroutineScope) this.scope;
                        ConsultationViewModel viewModel = (ConsultationViewModel) this.state;
                        DrawerState drawerState = (DrawerState) this.action;
                        // Each callback is bound to the same view model, coroutine scope and
                        // drawer state. Renaming and archiving are passed as references to the
                        // view model's renameThread and archiveThread methods.
                        ChatTitles.ChatHistoryPanel(value, new MultiLambda(viewModel, coroutineScope, drawerState, 13), new ActionContinuation(viewModel, coroutineScope, drawerState, 3), new ViewModelAction(viewModel, 0),
                                new Function2Ref(2, viewModel, ConsultationViewModel.class, "renameThread",
                                "renameThread(Ljava/lang/String;Ljava/lang/String;)V", 0, 1),
                                new KeyFocusActionHandler(1, viewModel, ConsultationViewModel.class, "archiveThread", "archiveThread(Ljava/lang/String;)V", 0, 6),
                                composer, 8);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String label = (String) this.state;
                        // The button is enabled only when label fails the isBlank test. The same action
                        // string is both sent by the callback and shown in the preview.
                        boolean enabled = !StringsKt.isBlank(label);
                        Modifier modifier = Bridges.size(Modifier.Companion, 38);
                        // source must be a ClipboardManager and scope a Context. Both go to the
                        // click action together with label and text.
                        ClipboardManager service = (ClipboardManager) source;
                        Context context = (Context) this.scope;
                        String text;
                        String previewText = text = (String) this.action;
                        IconButtonKt.IconButton(new CallbackAction(service, context, label, text, 10), modifier, enabled, null, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(2100409319, true, new PreviewContent(previewText, 11), composer, 54), composer, 196656, 24);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-703620815);
                        MutableState dialogState = (MutableState) this.state;
                        boolean stateChanged = composer.changed(dialogState);
                        Function2 reference = (Function2) this.action;
                        // As in the other remember steps, | rather than || makes each changed()
                        // call run and record its value.
                        boolean referenceChanged = stateChanged | composer.changed(reference);
                        ThreadSummaryDto thread = (ThreadSummaryDto) source;
                        boolean changed = referenceChanged | composer.changed(thread);
                        Object remembered = composer.rememberedValue();
                        // onConfirm is rebuilt when dialogState, reference or thread changed, or
                        // when nothing is stored yet. reference must be a Function2Ref.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            MutableState otherState = (MutableState) this.scope;
                            Function2Ref methodRef = (Function2Ref) reference;
                            CallbackAction onConfirm = new CallbackAction(methodRef, thread, dialogState, otherState, 12);
                            composer.updateRememberedValue(onConfirm);
                            remembered = onConfirm;
                        }
                        Function0 callback = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The button's label comes from ComposableSingletons4.lambda3, and its
                        // click runs the remembered callback.
                        ButtonKt.TextButton(callback, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons4.lambda3, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
