/*
 * Composable content for the chat thread screen. It lays out a full-size Scaffold, padded above
 * the on-screen keyboard, with a top bar, a bottom composer bar, a snackbar host and the chat
 * body; each is built as a remembered composable lambda. The constructor only captures the
 * screen's states, callbacks, view models, drawer state and coroutine scope, and invoke
 * distributes them to the slots. Several mutable states, such as attachments and subtitle, are
 * handed to more than one slot. A write made from one slot therefore shows up in the others on the
 * next recomposition.
 */
package app.chat;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import app.actions.ActionContinuation;
import app.hub.compose.Bridges;
import kotlin.jvm.functions.Function3;
import app.ui.BackActionHandler;
import app.ui.KeyFocusActionHandler;
import app.ui.MenuLambda;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ThreadScreenContent extends Lambda implements Function2 {
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final UpdatePanel viewModel;
    public final ConsultationPanel navigator;
    public final MutableState draftText;
    public final State attachments;
    public final MutableState isSending;
    public final MutableState isLoading;
    public final CoroutineScope scrollState;
    public final DrawerState theme;
    public final ConsultationViewModel service;
    public final State selectedState;
    public final State errorState;
    public final Function0 onSend;
    public final Function1 onCancel;
    public final Function0 onRetry;
    public final MutableState pendingState;
    public final MainActionHandler dialogState;
    public final MainActionHandler sheetState;
    public final Function0 onAttach;
    public final Function0 onDismiss;
    public final Function0 onSelect;
    public final Function1 onBack;
    public final SnackbarHostState menuState;
    public final LifecycleOwner lifecycleOwner;
    public final State historyState;
    public final LatestMarkerStore extras;

    /**
     * Parameters arrive as concrete types (MutableState, ChatAction and the handler classes) and
     * are stored in wider-typed fields. invoke casts them back, which works because only this
     * constructor sets those fields.
     */
    public ThreadScreenContent(MutableState titleState, MutableState subtitleState, UpdatePanel viewModel, ConsultationPanel navigator,
                               MutableState draftText, MutableState attachments, MutableState isSending,
                               MutableState isLoading, CoroutineScope scrollState,
                               DrawerState theme, ConsultationViewModel service, MutableState selectedState,
                               MutableState errorState, ChatAction onSend,
                               KeyFocusActionHandler onCancel, ChatAction onRetry,
                               MutableState pendingState, MainActionHandler dialogState,
                               MainActionHandler sheetState, ActionContinuation onAttach,
                               ChatAction onDismiss, ChatAction onSelect,
                               BackActionHandler onBack, SnackbarHostState menuState,
                               LifecycleOwner lifecycleOwner, MutableState historyState, LatestMarkerStore extras) {
        super(2);
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.draftText = draftText;
        this.attachments = attachments;
        this.isSending = isSending;
        this.isLoading = isLoading;
        this.scrollState = scrollState;
        this.theme = theme;
        this.service = service;
        this.selectedState = selectedState;
        this.errorState = errorState;
        this.onSend = onSend;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.pendingState = pendingState;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.onAttach = onAttach;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.menuState = menuState;
        this.lifecycleOwner = lifecycleOwner;
        this.historyState = historyState;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer4 = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // This is the Compose test for unchanged inputs. When the masked change bits read 2 and
        // the composer is skipping, the whole body is skipped through skipToGroupEnd; otherwise
        // every slot is rebuilt.
        if ((($changed & 11) != 2 || !composer4.getSkipping())) {
            // fillMaxSize comes first so the Scaffold takes the whole window. imePadding then
            // shrinks it by the keyboard's height so the composer bar stays visible.
            Modifier scaffoldModifier = WindowInsetsPadding_androidKt.imePadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // The container color is the theme background, read through Bridges.getBackground from
            // ThemeDefaults.colorScheme.
            long containerColor = Bridges.getBackground(ThemeDefaults.colorScheme);
            State attachments = this.attachments;
            MutableState attachmentsState = (MutableState) attachments;
            CoroutineScope scrollState = this.scrollState;
            CoroutineScope topBarScrollState = (CoroutineScope) scrollState;
            MutableState selectedState = (MutableState) this.selectedState;
            MutableState errorState = (MutableState) this.errorState;
            // Each rememberComposableLambda call uses its own fixed key. The keys must stay
            // distinct and unchanged so Compose finds the same remembered lambda on every
            // recomposition and only refreshes its captured values. The top bar receives the
            // title, subtitle, draft, sending and loading states, along with both view models and
            // the coroutine scope.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1881068276, true, new UpdateBannerLambda(this.titleState, this.subtitleState,
                    this.viewModel, this.navigator, this.draftText, attachmentsState, this.isSending,
                    this.isLoading, topBarScrollState, this.theme,
                    this.service, selectedState, errorState), composer4, 54);
            ChatAction onSend = (ChatAction) this.onSend;
            KeyFocusActionHandler onCancel = (KeyFocusActionHandler) this.onCancel;
            ChatAction onRetry = (ChatAction) this.onRetry;
            MutableState composerAttachments = (MutableState) attachments;
            ActionContinuation onAttach = (ActionContinuation) this.onAttach;
            ChatAction onDismiss = (ChatAction) this.onDismiss;
            ChatAction onSelect = (ChatAction) this.onSelect;
            BackActionHandler onBack = (BackActionHandler) this.onBack;
            CoroutineScope bottomBarScrollState = (CoroutineScope) scrollState;
            // The bottom bar receives the send, cancel, retry, attach, dismiss, select and back
            // callbacks, together with the shared subtitle and attachments states and the pending
            // state.
            ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(545694547, true, new ComposerScreenContent(this.service, onSend,
                    onCancel, onRetry, this.subtitleState, composerAttachments, this.pendingState,
                    this.dialogState, this.sheetState, onAttach, onDismiss,
                    onSelect, onBack, bottomBarScrollState,
                    this.theme), composer4, 54);
            // The snackbar host is a MenuLambda over menuState, the SnackbarHostState the screen
            // shows messages through.
            ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(-789679182, true, new MenuLambda(10, this.menuState), composer4, 54);
            MutableState contentAttachments = (MutableState) attachments;
            MutableState historyState = (MutableState) this.historyState;
            // The chat body fills the Scaffold's content slot as a three-argument lambda. It
            // receives the consultation view model, subtitle state, drawer state, lifecycle owner,
            // attachments and history states, and the marker store.
            Bridges.Scaffold(scaffoldModifier, (Function2) topBar, (Function2) bottomBar, (Function2) snackbarHost, null, 0, containerColor, 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1454049865, true, new ChatScreenContent(this.service, this.subtitleState, this.theme,
                            this.lifecycleOwner, contentAttachments, historyState, this.extras), composer4, 54), composer4, 805309872, 432);
        } else {
            composer4.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
