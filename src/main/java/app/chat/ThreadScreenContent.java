package app.chat;

import N.Composer;
import N.MutableState;
import N.State;
import app.ui.BackActionHandler;
import app.ui.KeyFocusActionHandler;
import app.ui.MenuLambda;
import k2.Unit;
import x2.Function2;
import y2.Lambda;

/**
 * Composable body of the thread screen. It assembles a scaffold from a top bar, bottom bar,
 * snackbar host and message content, all sharing the captured state.
 */
public final class ThreadScreenContent extends Lambda implements Function2 {
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final UpdatePanel viewModel;
    public final ConsultationPanel navigator;
    public final MutableState draftText;
    public final State attachments;
    public final MutableState isSending;
    public final MutableState isLoading;
    public final I2.y_2 scrollState;
    public final K.g0_2 theme;
    public final ConversationViewModel service;
    public final State selectedState;
    public final State errorState;
    public final x2.a_2 onSend;
    public final x2.c_2 onCancel;
    public final x2.a_2 onRetry;
    public final MutableState pendingState;
    public final d.i_2 dialogState;
    public final d.i_2 sheetState;
    public final x2.a_2 onAttach;
    public final x2.a_2 onDismiss;
    public final x2.a_2 onSelect;
    public final x2.c_2 onBack;
    public final K.O1_2 menuState;
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final State historyState;
    public final LatestMarkerStore extras;

    public ThreadScreenContent(MutableState titleState, MutableState subtitleState, UpdatePanel viewModel, ConsultationPanel navigator,
                               MutableState draftText, MutableState attachments, MutableState isSending,
                               MutableState isLoading, N2.e_2 scrollState,
                               K.g0_2 theme, ConversationViewModel service, MutableState selectedState,
                               MutableState errorState, ChatAction onSend,
                               KeyFocusActionHandler onCancel, ChatAction onRetry,
                               MutableState pendingState, d.i_2 dialogState,
                               d.i_2 sheetState, F.e0_2 onAttach,
                               ChatAction onDismiss, ChatAction onSelect,
                               BackActionHandler onBack, K.O1_2 menuState,
                               androidx.lifecycle.t_2 lifecycleOwner, MutableState historyState, LatestMarkerStore extras) {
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
        // When (changed & 11) == 2 the inputs are known unchanged. If the composer is also
        // skipping, the whole group is skipped.
        if ((($changed & 11) != 2 || !composer4.getSkipping())) {
            Z.q_2 scaffoldModifier = Z.a_2.b(androidx.compose.foundation.layout.c_2.c, new v.P_2(3, 3));
            long containerColor = h0_2.c.n;
            // attachments, selectedState and errorState are declared as State but the constructor
            // only accepts MutableState, so these casts hold. Widening the constructor parameter
            // types would break them.
            State attachments = this.attachments;
            MutableState attachmentsState = (MutableState) attachments;
            I2.y_2 scrollState = this.scrollState;
            N2.e_2 topBarScrollState = (N2.e_2) scrollState;
            MutableState selectedState = (MutableState) this.selectedState;
            MutableState errorState = (MutableState) this.errorState;
            V.b_2 topBar = V.c_2.b(1881068276, new UpdateBannerLambda(this.titleState, this.subtitleState,
                    this.viewModel, this.navigator, this.draftText, attachmentsState, this.isSending,
                    this.isLoading, topBarScrollState, this.theme,
                    this.service, selectedState, errorState), composer4);
            ChatAction onSend = (ChatAction) this.onSend;
            KeyFocusActionHandler onCancel = (KeyFocusActionHandler) this.onCancel;
            ChatAction onRetry = (ChatAction) this.onRetry;
            MutableState composerAttachments = (MutableState) attachments;
            F.e0_2 onAttach = (F.e0_2) this.onAttach;
            ChatAction onDismiss = (ChatAction) this.onDismiss;
            ChatAction onSelect = (ChatAction) this.onSelect;
            BackActionHandler onBack = (BackActionHandler) this.onBack;
            // The top and bottom bars receive the same scroll state object, so both react to one
            // scroll position.
            N2.e_2 bottomBarScrollState = (N2.e_2) scrollState;
            V.b_2 bottomBar = V.c_2.b(545694547, new ComposerScreenContent(this.service, onSend,
                    onCancel, onRetry, this.subtitleState, composerAttachments, this.pendingState,
                    this.dialogState, this.sheetState, onAttach, onDismiss,
                    onSelect, onBack, bottomBarScrollState,
                    this.theme), composer4);
            V.b_2 snackbarHost = V.c_2.b(-789679182, new MenuLambda(10, this.menuState), composer4);
            MutableState contentAttachments = (MutableState) attachments;
            MutableState historyState = (MutableState) this.historyState;
            // subtitleState, theme and service go to the top bar, bottom bar and content alike, so
            // all three observe identical state.
            K.C1_2.a(scaffoldModifier, topBar, bottomBar, snackbarHost, null, 0, containerColor, 0L, null,
                    V.c_2.b(1454049865, new ChatScreenContent(this.service, this.subtitleState, this.theme,
                            this.lifecycleOwner, contentAttachments, historyState, this.extras), composer4), composer4, 805309872);
        } else {
            // When skipped, nothing is rebuilt and the previously composed UI stays in place.
            composer4.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
