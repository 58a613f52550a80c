package app.chat;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

public final class ReviewScreenLambda extends y2.k_2 implements x2.e_2 {
    public final int classId;
    public final Object $score$delegate;
    public final Object $uiState;
    public final Object $voiceState$delegate;
    public final Object $selectedSection$delegate;
    public final Object $voiceReview$delegate;
    public final Object $context;
    public final k2.e_2 $onAction;

    public ReviewScreenLambda(N.c0_2 stateHolder, ConsultationsDialogState uiState, N.c0_2 valueState, N.c0_2 errorMessageState, y0.d0_2 scaffoldState, Context appContext, X2.l_2 onAction, int caseIndex) {
        super(2);
        this.classId = caseIndex;
        this.$score$delegate = stateHolder;
        this.$uiState = uiState;
        this.$voiceState$delegate = valueState;
        this.$selectedSection$delegate = errorMessageState;
        this.$voiceReview$delegate = scaffoldState;
        this.$context = appContext;
        this.$onAction = onAction;
    }

    public ReviewScreenLambda(ConsultationViewModel viewModel, F.e0_2 discardAction, MainActionHandler onPrimary, MainActionHandler onSecondary, N.c0_2 uiStateHolder, B.a_2 appCallback, MainActionHandler onDismiss) {
        super(2);
        this.classId = 2;
        this.$score$delegate = viewModel;
        this.$voiceState$delegate = discardAction;
        this.$selectedSection$delegate = onPrimary;
        this.$uiState = onSecondary;
        this.$voiceReview$delegate = uiStateHolder;
        this.$context = appCallback;
        this.$onAction = onDismiss;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (classId) {
            case 0: {
                N.q_2 composer = (N.q_2) obj;
                // The bits masked with 11 (binary 1011) equal 2 only when bit 1 is set and bits 0
                // and 3 are clear. Only then, and only if composer.D() agrees, is the whole body
                // skipped.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.T();
                } else {
                    Z.n_2 modifier = Z.n_2.b;
                    Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 16);
                    v.h_2 arrangement = v.n_2.c;
                    Z.g_2 alignment = Z.b_2.v;
                    v.x_2 columnPolicy = v.w_2.a(arrangement, alignment, composer, 0);
                    int compositeKey = composer.P;
                    N.o0_2 localMap = composer.n();
                    Z.q_2 columnModifier = Z.a_2.d(composer, paddedModifier);
                    x0.i_2 nodeFactory = x0.j_2.b;
                    // Both column nodes below are emitted only after this same applier check
                    // passes.
                    boolean hasApplier = composer.a instanceof N.e_2;
                    if (!hasApplier) {
                        N.d_2.K();
                        throw null;
                    }
                    // Outer column node
                    composer.d0();
                    // While inserting, the node is created with the factory; on recomposition the
                    // existing node is reused instead.
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d_2.W(composer, columnPolicy, setMeasurePolicy);
                    x0.h_2 setLocalMap = x0.j_2.e;
                    N.d_2.W(composer, localMap, setLocalMap);
                    x0.h_2 setCompositeKey = x0.j_2.g;
                    // The composite key is written only on insert or when the stored value
                    // differs, which avoids a redundant update on every recomposition.
                    if (composer.O_3 || !y2.j_2.a(composer.O(), compositeKey)) {
                        p.u_2.d(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d_2.W(composer, columnModifier, setModifier);
                    // Every Z(key) group opened in this method is closed by a matching r(false) on
                    // all paths, including the branches where nothing is drawn.
                    composer.Z(-1244370973);
                    N.c0_2 scoreState = (N.c0_2) this.$score$delegate;
                    boolean changed = composer.g(scoreState);
                    Object remembered = composer.O();
                    // The header callback is rebuilt only when the score state object changed or
                    // nothing was stored yet. Otherwise the stored instance is reused, so the
                    // button receives the same callback across recompositions.
                    if (changed || remembered == N.m_2.a) {
                        remembered = new B.x_2(scoreState, 18);
                        composer.j0(remembered);
                    }
                    x2.a_2 onHeaderClick = (x2.a_2) remembered;
                    composer.r(false);
                    K.v1_2.h(onHeaderClick, null, false, null, null, null, null, null, null, ConsultationComposables.headerButtonContent, composer, 805306368, 510);
                    // Scrollable inner column with the details
                    Z.q_2 scrollModifier = p.x0_2.i(modifier, p.x0_2.h(composer));
                    v.x_2 innerPolicy = v.w_2.a(v.n_2.g(12), alignment, composer, 6);
                    int innerKey = composer.P;
                    N.o0_2 innerLocalMap = composer.n();
                    Z.q_2 innerModifier = Z.a_2.d(composer, scrollModifier);
                    if (!hasApplier) {
                        N.d_2.K();
                        throw null;
                    }
                    composer.d0();
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    N.d_2.W(composer, innerPolicy, setMeasurePolicy);
                    N.d_2.W(composer, innerLocalMap, setLocalMap);
                    if (composer.O_3 || !y2.j_2.a(composer.O(), innerKey)) {
                        p.u_2.d(innerKey, composer, innerKey, setCompositeKey);
                    }
                    N.d_2.W(composer, innerModifier, setModifier);
                    // A null detail means nothing has loaded yet. The else branch then shows the
                    // message from $selectedSection$delegate, or a fixed fallback text when that
                    // is also null.
                    ConsultationDetail detail = (ConsultationDetail) ((N.c0_2) this.$voiceState$delegate).getValue();
                    if (detail != null) {
                        composer.Z(1297620836);
                        N.V0_2 typographyLocal = K.A2_2.a;
                        G0.M_2 titleStyle = ((K.z2_2) composer.l(typographyLocal)).m;
                        K.u2_2.b(detail.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 65534);
                        G0.M_2 bodyStyle = ((K.z2_2) composer.l(typographyLocal)).h;
                        K.u2_2.b(detail.summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                bodyStyle, composer, 0, 0, 65534);
                        K.v1_2.h(new B.l1_2((y0.d0_2) this.$voiceReview$delegate, (Context) this.$context, detail, 15), null, false, null,
                                null, null, null, null, null, ConsultationComposables.detailButtonContent, composer, 805306368, 510);
                        // This group is opened and closed whether or not the list is empty, so the
                        // group structure does not change when entries arrive.
                        composer.Z(1565894116);
                        List entries = detail.entries;
                        if (entries.isEmpty()) {
                            K.u2_2.b("\uc800\uc7a5\ub41c \uc790\ubb38\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.", null, 0L,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                                    131070);
                        }
                        composer.r(false);
                        composer.Z(1565897804);
                        Iterator iterator = entries.iterator();
                        ConsultationsDialogState uiState = (ConsultationsDialogState) this.$uiState;
                        while (iterator.hasNext()) {
                            ConsultationEntry entry = (ConsultationEntry) iterator.next();
                            K.u2_2.b(A2.a_2.A(entry.createdAt), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composer, 0, 0, 131070);
                            EntryViews.EntryContent(entry.content, composer, 0);
                            // One group is opened per entry and closed inside the loop, so each
                            // iteration is balanced on its own.
                            composer.Z(1565903881);
                            String targetId = detail.targetId;
                            // Only entries not yet applied get an action button
                            if (targetId != null && !G2.h_2.h0(targetId) && entry.appliedAt == null) {
                                // While an action is pending, every entry button is disabled, so
                                // only one entry action can be in flight at a time.
                                boolean enabled = uiState.pendingAction == null;
                                K.v1_2.h(new B.l1_2((X2.l_2) (x2.e_2) this.$onAction, detail, entry, 16), null, enabled, null, null,
                                        null, null, null, null, ConsultationComposables.entryButtonContent, composer, 805306368, 506);
                            }
                            composer.r(false);
                        }
                        composer.r(false);
                        String errorMessage = uiState.errorMessage;
                        // The error text is drawn after all entries and only when the state
                        // carries one.
                        if (errorMessage != null) {
                            K.u2_2.b(errorMessage, null, ThemeDefaults.colorScheme.w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 0, 0, 131066);
                        }
                        composer.r(false);
                    } else {
                        composer.Z(1565877159);
                        String message = (String) ((N.c0_2) this.$selectedSection$delegate).getValue();
                        K.u2_2.b(message == null ? "\ubd88\ub7ec\uc624\ub294 \uc911\u2026" : message, null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.r(false);
                    }
                    composer.r(true);
                    composer.r(true);
                }
                return k2.z_2.a;
            }
            case 1: {
                N.q_2 composer2 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.D()) {
                    composer2.T();
                } else {
                    // This case draws a full-size surface and puts case 0 inside it. It passes the
                    // same fields through, so the fields of a classId 1 instance must hold the
                    // types that case 0 casts them to.
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    K.L_2 colors = ThemeDefaults.colorScheme;
                    long containerColor = colors.p_3;
                    X2.l_2 onAction = (X2.l_2) (x2.e_2) this.$onAction;
                    V.b_2 content = V.c_2.b(-1588469608,
                            new ReviewScreenLambda((N.c0_2) this.$score$delegate, (ConsultationsDialogState) this.$uiState, (N.c0_2) this.$voiceState$delegate, (N.c0_2) this.$selectedSection$delegate, (y0.d0_2) this.$voiceReview$delegate,
                            (Context) this.$context, onAction, 0), composer2);
                    K.d2_2.a(fillElement, null, containerColor, colors.q, 0.0F, 0.0F, null, content, composer2, 12582918, 114);
                }
                return k2.z_2.a;
            }
            // The second constructor sets classId 2, so this branch reads that constructor's field
            // layout: viewModel in $score$delegate, the two action handlers in
            // $selectedSection$delegate and $uiState, and the state holder in
            // $voiceReview$delegate.
            default: {
                N.q_2 composer3 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.D()) {
                    composer3.T();
                } else {
                    N.U0 state = (N.U0) this.$voiceReview$delegate;
                    // The recording panel is shown while recording or processing. Otherwise the
                    // review sheet is drawn only when a voiceReview exists, and the group stays
                    // empty if it does not.
                    if (!((ChatUiState) state.getValue()).isRecording && !((ChatUiState) state.getValue()).isProcessing) {
                        composer3.Z(1922712886);
                        VoiceReview review = ((ChatUiState) state.getValue()).voiceReview;
                        if (review != null) {
                            String transcript = ((ChatUiState) state.getValue()).transcript;
                            ConsultationViewModel viewModel = (ConsultationViewModel) this.$score$delegate;
                            ChatInputCallback chatInputCallback = new ChatInputCallback(viewModel, 0);
                            // This callback is null unless h0 holds for the current input text and
                            // the view model can send, so ReviewSheet gets no such action in every
                            // other case.
                            ChatInputCallback chatInputCallback2 = G2.h_2.h0(((ChatUiState) state.getValue()).inputText()) && viewModel.canSend() ? new ChatInputCallback(viewModel, 1) : null;
                            ChatInputCallback chatInputCallback3 = new ChatInputCallback(viewModel, 2);
                            F.e0_2 discard = new F.e0_2(0, viewModel, ConsultationViewModel.class, "discardVoiceReview", "discardVoiceReview()V",
                                    0, 13);
                            VoiceScreens.ReviewSheet(review, transcript, chatInputCallback, chatInputCallback2, chatInputCallback3, (B.a_2) this.$context, (MainActionHandler) (x2.a_2) this.$onAction, discard, composer3, 8);
                        }
                        composer3.r(false);
                    } else {
                        composer3.Z(1922696397);
                        ConsultationViewModel viewModel = (ConsultationViewModel) this.$score$delegate;
                        RollingMaxBuckets levelBuckets = viewModel.levelBuckets;
                        ChatUiState chatUiState = (ChatUiState) state.getValue();
                        String text;
                        // Live input prefers the text kept in the input cache
                        if (((ChatUiState) state.getValue()).isLive) {
                            ChatUiState current = viewModel.state.p();
                            D.w_2 inputCache = viewModel.inputCache;
                            if (inputCache != null) {
                                M0.A_2 cached = inputCache.f(current.inputKey);
                                if (cached != null) {
                                    text = cached.a.a;
                                    if (text == null) {
                                        text = current.inputText();
                                    }
                                } else {
                                    text = current.inputText();
                                }
                            } else {
                                text = current.inputText();
                            }
                        } else {
                            text = ((ChatUiState) state.getValue()).inputText();
                        }
                        boolean canSend = viewModel.canSend();
                        VoiceScreens.RecordingPanel(levelBuckets, chatUiState, text, (F.e0_2) this.$voiceState$delegate, (MainActionHandler) this.$selectedSection$delegate, (MainActionHandler) this.$uiState, canSend, composer3, 72);
                        composer3.r(false);
                    }
                }
                return k2.z_2.a;
            }
        }
    }
}
