package app.chat;

import app.actions.ActionContinuation;
import app.common.PaddingModifierLambda;
import app.common.RetryLoadLambda;
import app.common.StateUpdateLambda;
import app.references.MethodReference;
import app.terminal.TerminalView;
import app.thread.ThreadView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Shared composable lambda: variant 0 is the chat scaffold content, any other variant fills the overflow dropdown menu.
public final class ChatScreenContent extends Lambda implements Function3 {
	public final int variant;
	public final N.c0_2 flagState;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;
	public final Object sixth;

	/**
	 * Menu layout. flagState holds the expanded flag, and first to sixth hold the six item actions
	 * in menu order. first must be a ViewModelAction and fourth to sixth MethodReferences, because
	 * the menu branch casts them to those types.
	 */
	public ChatScreenContent(N.c0_2 menuExpanded, ViewModelAction firstAction, Function0 secondAction,
			Function0 thirdAction, MethodReference fourthAction, MethodReference fifthAction,
			MethodReference sixthAction) {
		super(3);
		variant = 1;
		flagState = menuExpanded;
		first = firstAction;
		second = secondAction;
		third = thirdAction;
		fourth = fourthAction;
		fifth = fifthAction;
		sixth = sixthAction;
	}

	/**
	 * Scaffold layout. flagState holds the terminal flag, and first holds the view model that
	 * every view-model cast in variant 0 reads.
	 */
	public ChatScreenContent(ConversationViewModel viewModel, N.c0_2 terminalOpen, K.g0_2 drawerState,
			androidx.lifecycle.t_2 lifecycleOwner, N.c0_2 uiState, N.c0_2 overlayVisible,
			ReadMarkerStore readMarkerStore) {
		super(3);
		variant = 0;
		first = viewModel;
		flagState = terminalOpen;
		second = drawerState;
		third = lifecycleOwner;
		fourth = uiState;
		fifth = overlayVisible;
		sixth = readMarkerStore;
	}

	@Override
	public final Object invoke(Object scope, Object composerObj, Object changedObj) {
		Unit unit = Unit.INSTANCE;
		Object sixth = this.sixth;
		Object fifth = this.fifth;
		Object fourth = this.fourth;
		Object third = this.third;
		Object second = this.second;
		N.X_2 emptyMarker = N.m_2.a;
		N.c0_2 flagState = this.flagState;
		Object first = this.first;
		switch (this.variant) {
			case 0: {
				v.f0_2 innerPadding = (v.f0_2) scope;
				N.q_2 composer = (N.q_2) composerObj;
				int changed = ((Number) changedObj).intValue();
				// Skip test. When bits 0xe of changed are clear, they are filled in from
				// innerPadding as 4 or 2. For example, changed = 16 and innerPadding gives 2, so
				// 18 & 0x5b = 18 and the skip branch can be taken. With changed = 0, the result is
				// 2 and the content is always composed.
				if ((((changed & 0xe) == 0 ? changed | (composer.g(innerPadding) ? 4 : 2) : changed) & 0x5b) == 18
						&& composer.D()) {
					composer.T();
				} else {
					N.c0_2 uiState = (N.c0_2) fourth;
					ThreadViewDto thread = ((ChatUiState) uiState.getValue()).thread;
					// The terminal panel replaces the whole chat content while the flag is true,
					// so thread, empty and error states are never shown alongside it.
					if ((Boolean) flagState.getValue()) {
						composer.Z(-234057211);
						ConversationViewModel viewModel = (ConversationViewModel) first;
						ActionContinuation openTerminal = new ActionContinuation(2, viewModel,
								ConversationViewModel.class, "openTerminal",
								"openTerminal$app_release(Lokhttp3/WebSocketListener;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
								0, 2);
						Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2
								.f(androidx.compose.foundation.layout.c_2.c, innerPadding);
						w0.h_2 insets = v.A0_2.a;
						Z.q_2 terminalModifier = Z.a_2.b(paddedModifier, new PaddingModifierLambda(10, innerPadding));
						composer.Z(1793574600);
						boolean stateChanged = composer.g(flagState);
						Object onClose = composer.O();
						// The close callback is rebuilt only when flagState changed or the slot
						// holds emptyMarker. Otherwise the stored instance is reused.
						if (stateChanged || onClose == emptyMarker) {
							onClose = new StateUpdateLambda(flagState, 3);
							composer.j0(onClose);
						}
						Function0 closeTerminal = (Function0) onClose;
						composer.r(false);
						TerminalView.TerminalPanel(openTerminal, terminalModifier, closeTerminal, composer, 8);
						composer.r(false);
					} else {
						Z.n_2 modifierCompanion = Z.n_2.b;
						ConversationViewModel viewModel = (ConversationViewModel) first;
						if (thread == null) {
							composer.Z(-233635394);
							Z.q_2 boxModifier = androidx.compose.foundation.layout.a_2
									.f(androidx.compose.foundation.layout.c_2.c, innerPadding);
							v0.J_2 boxPolicy = v.r_2.e(Z.b_2.n, false);
							int boxKeyHash = composer.P;
							N.o0_2 boxLocals = composer.n();
							Z.q_2 boxMaterialized = Z.a_2.d(composer, boxModifier);
							x0.i_2 nodeConstructor = x0.j_2.b;
							boolean validApplier = composer.a instanceof N.e_2;
							if (!validApplier) {
								N.d_2.K();
								throw null;
							}
							composer.d0();
							if (composer.O_3) {
								composer.m(nodeConstructor);
							} else {
								composer.m0();
							}
							x0.h_2 setMeasurePolicy = x0.j_2.f;
							N.d_2.W(composer, boxPolicy, setMeasurePolicy);
							x0.h_2 setLocals = x0.j_2.e;
							N.d_2.W(composer, boxLocals, setLocals);
							x0.h_2 setKeyHash = x0.j_2.g;
							if (composer.O_3 || !Intrinsics.areEqual(composer.O(), Integer.valueOf(boxKeyHash))) {
								p.u_2.d(boxKeyHash, composer, boxKeyHash, setKeyHash);
							}
							x0.h_2 setModifier = x0.j_2.d;
							N.d_2.W(composer, boxMaterialized, setModifier);
							String selectedThreadId = ((ChatUiState) uiState.getValue()).selectedThreadId;
							// loadFailed is 1 when the overall status is Failed, or when the
							// selected thread id is non-null and equals failedThreadId. A null
							// selection can only fail through the status.
							int loadFailed = ((ChatUiState) uiState.getValue()).loadStatus != LoadStatus.Failed
									&& (selectedThreadId == null || !Intrinsics
											.areEqual(((ChatUiState) uiState.getValue()).failedThreadId, selectedThreadId))
													? 0
													: 1;
							// The error column with retry appears only once loading has finished.
							// While loading, the branch below shows its second message even if a
							// failure is recorded.
							if (!((ChatUiState) uiState.getValue()).loading && loadFailed != 0) {
								composer.Z(-522954120);
								Z.g_2 horizontalAlignment = Z.b_2.w;
								v.x_2 columnPolicy = v.w_2.a(v.n_2.c, horizontalAlignment, composer, 48);
								int columnKeyHash = composer.P;
								N.o0_2 columnLocals = composer.n();
								Z.q_2 columnModifier = Z.a_2.d(composer, modifierCompanion);
								if (!validApplier) {
									N.d_2.K();
									throw null;
								}
								composer.d0();
								if (composer.O_3) {
									composer.m(nodeConstructor);
								} else {
									composer.m0();
								}
								N.d_2.W(composer, columnPolicy, setMeasurePolicy);
								N.d_2.W(composer, columnLocals, setLocals);
								if (composer.O_3 || !Intrinsics.areEqual(composer.O(), Integer.valueOf(columnKeyHash))) {
									p.u_2.d(columnKeyHash, composer, columnKeyHash, setKeyHash);
								}
								N.d_2.W(composer, columnModifier, setModifier);
								K.u2_2.b("\ub300\ud654\ub97c \ubd88\ub7ec\uc62c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.", null,
										AppTheme.colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
										0, 0, null, null, composer, 6, 0, 131066);
								// selectedThreadId can be null here when the failure came from
								// loadStatus alone.
								K.v1_2.h(new RetryLoadLambda(selectedThreadId, viewModel, uiState, 4), null, false, null,
										null, null, null, null, null, ChatScreenComposables.retryButtonContent, composer,
										805306368, 510);
								composer.r(true);
								composer.r(false);
							} else {
								composer.Z(-522421850);
								// The first message is shown only when not loading and no thread
								// is selected. Every other case, including a selected thread that
								// has not failed, shows the second.
								K.u2_2.b(!((ChatUiState) uiState.getValue()).loading && selectedThreadId == null
										? "\ucd5c\uadfc \ub300\ud654\ub97c \uc5f4\uac70\ub098 \uc0c8 \ub300\ud654\ub97c \uc2dc\uc791\ud558\uc138\uc694."
										: "\ubd88\ub7ec\uc624\ub294 \uc911\u2026", null, AppTheme.colors.secondaryText, 0L,
										null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
										131066);
								composer.r(false);
							}
							composer.r(true);
							composer.r(false);
						} else {
							composer.Z(-232412320);
							composer.X(1793618690, thread.header.id);
							composer.Z(1793621876);
							TaskReadMarker readMarker = thread.readMarker;
							int shouldMarkRead;
							// Marking read needs all of these: a read marker, the marker's userId
							// matching the current user, the fifth state being false, the drawer
							// being Closed, and the last check returning true. A null marker
							// always skips the effect.
							if (readMarker != null) {
								String currentUserId = ((ChatUiState) uiState.getValue()).currentUser.id;
								if (Intrinsics.areEqual(readMarker.userId, currentUserId)
										&& !(Boolean) ((N.c0_2) fifth).getValue()
										&& (K.h0_2) ((K.g0_2) second).a.f.getValue() == K.h0_2.Closed
										&& ((y0.Z0_2) composer.l(y0.h0_2.r)).a()) {
									shouldMarkRead = 1;
								} else {
									shouldMarkRead = 0;
								}
							} else {
								shouldMarkRead = 0;
							}
							composer.r(false);
							// This is re-evaluated on every composition, so when any condition
							// stops holding, the effect call is no longer made.
							if (shouldMarkRead != 0) {
								ReadMarkerStore readMarkerStore = (ReadMarkerStore) sixth;
								androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) third;
								ConversationViewModel markingViewModel = (ConversationViewModel) first;
								N.d_2.h(lifecycleOwner, readMarker, new MarkReadEffect(lifecycleOwner, markingViewModel,
										readMarkerStore, thread, readMarker, null), composer);
							}
							String conversationId = ((ChatUiState) uiState.getValue()).conversationId;
							// The conversation id is read from the current state on each
							// composition, so callbacks always carry the latest value.
							ThreadCallbacks callbacks = new ThreadCallbacks(viewModel, 1, conversationId);
							Z.q_2 threadModifier = androidx.compose.foundation.layout.a_2.f(modifierCompanion,
									innerPadding);
							ConversationViewModel loadingViewModel = (ConversationViewModel) first;
							ThreadView.ThreadMessages(thread, callbacks, threadModifier,
									new MethodReference(0, loadingViewModel, ConversationViewModel.class,
											"loadOlderMessages", "loadOlderMessages()V", 0, 16),
									composer, 8);
							composer.r(false);
							composer.r(false);
						}
					}
				}
				return unit;
			}
			default: {
				N.q_2 composer = (N.q_2) composerObj;
				int changed = ((Number) changedObj).intValue();
				// Menu skip test: only bit 16 may be set among 0x51. For example, changed = 16
				// gives 16, so the skip branch can be taken. With changed = 17, the items are
				// always composed.
				if ((changed & 0x51) == 16 && composer.D()) {
					composer.T();
				} else {
					V.b_2 firstText = ChatMenuComposables.firstItemText;
					composer.Z(-1706232111);
					boolean firstStateChanged = composer.g(flagState);
					Function0 firstFunction = (Function0) first;
					boolean firstInvalid = firstStateChanged | composer.g(firstFunction);
					Object firstClick = composer.O();
					// Each item's click lambda is rebuilt only when the expanded state or that
					// item's action changed, or the slot holds emptyMarker. Each one wraps the
					// action together with flagState.
					if (firstInvalid || firstClick == emptyMarker) {
						ViewModelAction firstAction = (ViewModelAction) firstFunction;
						// Tags 5 to 10 tell the six DismissAction wrappers apart. Keep them
						// distinct and in this order if items are added or moved.
						firstClick = new DismissAction(firstAction, flagState, 5);
						composer.j0(firstClick);
					}
					Function0 onFirstClick = (Function0) firstClick;
					composer.r(false);
					K.p_2.b(firstText, onFirstClick, null, ChatMenuComposables.firstItemIcon, null, false, null, null,
							null, composer, 3078, 500);
					V.b_2 secondText = ChatMenuComposables.secondItemText;
					composer.Z(-1706226474);
					boolean secondStateChanged = composer.g(flagState);
					Function0 secondFunction = (Function0) second;
					boolean secondInvalid = secondStateChanged | composer.g(secondFunction);
					Object secondClick = composer.O();
					if (secondInvalid || secondClick == emptyMarker) {
						secondClick = new DismissAction(secondFunction, flagState, 6);
						composer.j0(secondClick);
					}
					Function0 onSecondClick = (Function0) secondClick;
					composer.r(false);
					K.p_2.b(secondText, onSecondClick, null, ChatMenuComposables.secondItemIcon, null, false, null,
							null, null, composer, 3078, 500);
					V.b_2 thirdText = ChatMenuComposables.thirdItemText;
					composer.Z(-1706218087);
					boolean thirdStateChanged = composer.g(flagState);
					Function0 thirdFunction = (Function0) third;
					boolean thirdInvalid = thirdStateChanged | composer.g(thirdFunction);
					Object thirdClick = composer.O();
					if (thirdInvalid || thirdClick == emptyMarker) {
						thirdClick = new DismissAction(thirdFunction, flagState, 7);
						composer.j0(thirdClick);
					}
					Function0 onThirdClick = (Function0) thirdClick;
					composer.r(false);
					K.p_2.b(thirdText, onThirdClick, null, ChatMenuComposables.thirdItemIcon, null, false, null, null,
							null, composer, 3078, 500);
					V.b_2 fourthText = ChatMenuComposables.fourthItemText;
					composer.Z(-1706206980);
					boolean fourthStateChanged = composer.g(flagState);
					Function0 fourthFunction = (Function0) fourth;
					boolean fourthInvalid = fourthStateChanged | composer.g(fourthFunction);
					Object fourthClick = composer.O();
					if (fourthInvalid || fourthClick == emptyMarker) {
						MethodReference fourthReference = (MethodReference) fourthFunction;
						fourthClick = new DismissAction(fourthReference, flagState, 8);
						composer.j0(fourthClick);
					}
					Function0 onFourthClick = (Function0) fourthClick;
					composer.r(false);
					K.p_2.b(fourthText, onFourthClick, null, ChatMenuComposables.fourthItemIcon, null, false, null,
							null, null, composer, 3078, 500);
					V.b_2 fifthText = ChatMenuComposables.fifthItemText;
					composer.Z(-1706195426);
					boolean fifthStateChanged = composer.g(flagState);
					Function0 fifthFunction = (Function0) fifth;
					boolean fifthInvalid = fifthStateChanged | composer.g(fifthFunction);
					Object fifthClick = composer.O();
					if (fifthInvalid || fifthClick == emptyMarker) {
						MethodReference fifthReference = (MethodReference) fifthFunction;
						fifthClick = new DismissAction(fifthReference, flagState, 9);
						composer.j0(fifthClick);
					}
					Function0 onFifthClick = (Function0) fifthClick;
					composer.r(false);
					K.p_2.b(fifthText, onFifthClick, null, ChatMenuComposables.fifthItemIcon, null, false, null, null,
							null, composer, 3078, 500);
					V.b_2 sixthText = ChatMenuComposables.sixthItemText;
					composer.Z(-1706183913);
					boolean sixthStateChanged = composer.g(flagState);
					Function0 sixthFunction = (Function0) sixth;
					boolean sixthInvalid = sixthStateChanged | composer.g(sixthFunction);
					Object sixthClick = composer.O();
					if (sixthInvalid || sixthClick == emptyMarker) {
						MethodReference sixthReference = (MethodReference) sixthFunction;
						sixthClick = new DismissAction(sixthReference, flagState, 10);
						composer.j0(sixthClick);
					}
					Function0 onSixthClick = (Function0) sixthClick;
					composer.r(false);
					K.p_2.b(sixthText, onSixthClick, null, ChatMenuComposables.sixthItemIcon, null, false, null, null,
							null, composer, 3078, 500);
				}
				return unit;
			}
		}
	}
}
