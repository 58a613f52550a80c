/*
 * Draws either the chat screen body or the entries of its overflow menu, with the branch fixed by
 * the variant each constructor sets. In the body branch the PaddingValues argument pads every
 * layout, and flagState chooses between a full-screen terminal panel and the thread area. The
 * thread area shows a centered status box when ChatUiState has no current thread, or a SessionCard
 * otherwise, and starts a read-marking effect only when several screen conditions all hold. In the
 * menu branch six DropdownMenuItems are emitted in a fixed order, each with a remembered click
 * callback that pairs its stored action with flagState.
 */
package app.chat;

import app.actions.ActionContinuation;
import app.refs.Function2Ref;
import app.terminal.TerminalView;
import app.codex.ui.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.lifecycle.LifecycleOwner;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.jvm.functions.Function2;

// Shared composable lambda: variant 0 is the chat scaffold content, any other variant fills the overflow dropdown menu.
public final class ChatScreenContent extends Lambda implements Function3 {
	/**
	 * Chooses the branch in invoke: 0 for the scaffold body (second constructor), 1 for the menu
	 * (first constructor); any value other than 0 runs the menu branch.
	 */
	public final int variant;
	/**
	 * Shared boolean state: the terminal-open flag in the body variant, the expanded flag in the
	 * menu variant; in the menu branch every click callback is rebuilt when this instance changes.
	 */
	public final MutableState flagState;
	/**
	 * The six slots hold different types per variant, so every read in invoke casts to the type
	 * its branch expects; mixing constructors and branches would raise ClassCastException.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;
	public final Object sixth;

	/**
	 * Menu layout. flagState holds the expanded flag, and first to sixth hold the six item actions
	 * in menu order. first must be a ViewModelAction and fourth to sixth ActionContinuations, because
	 * the menu branch casts them to those types.
	 */
	public ChatScreenContent(MutableState menuExpanded, ViewModelAction firstAction, Function0 secondAction,
			Function0 thirdAction, ActionContinuation fourthAction, ActionContinuation fifthAction,
			ActionContinuation sixthAction) {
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
	 * Body layout: first is the view model, flagState the terminal flag, second the drawer, third
	 * the lifecycle owner, fourth the ChatUiState holder, fifth the overlay flag and sixth the
	 * read-marker store.
	 */
	public ChatScreenContent(ConsultationViewModel viewModel, MutableState terminalOpen, DrawerState drawerState,
			LifecycleOwner lifecycleOwner, MutableState uiState, MutableState overlayVisible,
			LatestMarkerStore readMarkerStore) {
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

	/**
	 * Runs as a three-argument composable: scope is the PaddingValues in the body branch and
	 * unused in the menu branch, composerObj is the Composer and changedObj the change bitmask.
	 */
	@Override
	public final Object invoke(Object scope, Object composerObj, Object changedObj) {
		Unit unit = Unit.INSTANCE;
		Object sixth = this.sixth;
		Object fifth = this.fifth;
		Object fourth = this.fourth;
		Object third = this.third;
		Object second = this.second;
		Object emptyMarker = Composer.Companion.getEmpty();
		MutableState flagState = this.flagState;
		Object first = this.first;
		switch (this.variant) {
			case 0: {
				PaddingValues innerPadding = (PaddingValues) scope;
				Composer composer = (Composer) composerObj;
				int changed = ((Number) changedObj).intValue();
				// If the caller has not settled bits 0xe for innerPadding, they are set by
				// comparison: 4 if it changed, 2 if not. The body is skipped only when the masked
				// value is 18; for example changed=16 with unchanged padding gives 16|2=18, so a
				// skipping composer jumps to the group end, while changed=0 gives 2 and
				// recomposes.
				if ((((changed & 0xe) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 0x5b) == 18
						&& composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					MutableState uiState = (MutableState) fourth;
					// Read once per composition; a null current thread selects the status box
					// below.
					ThreadViewDto thread = ((ChatUiState) uiState.getValue()).currentThread;
					// When the terminal flag is set, the terminal panel replaces the whole thread
					// area.
					if ((Boolean) flagState.getValue()) {
						composer.startReplaceGroup(-234057211);
						ConsultationViewModel viewModel = (ConsultationViewModel) first;
						// Bound reference to the view model's openTerminal member, handed to
						// TerminalPanel as its two-argument function.
						Function2Ref openTerminal = new Function2Ref(2, viewModel,
								ConsultationViewModel.class, "openTerminal",
								"openTerminal$mobile(Lokhttp3/WebSocketListener;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
								0, 2);
						Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), innerPadding);
						// Consuming the same insets used as padding stops the terminal's own inset
						// handling from padding them a second time.
						Modifier terminalModifier = WindowInsetsPaddingKt.consumeWindowInsets(paddedModifier, innerPadding);
						composer.startReplaceGroup(1793574600);
						boolean stateChanged = composer.changed(flagState);
						Object onClose = composer.rememberedValue();
						// The close callback is rebuilt only when flagState is a different
						// instance or nothing is remembered yet, so TerminalPanel receives the
						// same object across recompositions.
						if (stateChanged || onClose == emptyMarker) {
							onClose = new StateToggleAction(flagState, 3);
							composer.updateRememberedValue(onClose);
						}
						Function0 closeTerminal = (Function0) onClose;
						composer.endReplaceGroup();
						TerminalView.TerminalPanel(openTerminal, terminalModifier, closeTerminal, composer, 8);
						composer.endReplaceGroup();
					} else {
						Modifier.Companion modifierCompanion = Modifier.Companion;
						ConsultationViewModel viewModel = (ConsultationViewModel) first;
						// No current thread: a centered Box holds either a failure layout or a
						// single status text.
						if (thread == null) {
							composer.startReplaceGroup(-233635394);
							Modifier boxModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), innerPadding);
							MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
							int boxKeyHash = composer.getCompoundKeyHash();
							CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
							Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
							Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
							// Checked once and reused for the nested column node below, which
							// shares this composer's applier.
							boolean validApplier = composer.getApplier() instanceof Applier;
							if (!validApplier) {
								ComposablesKt.invalidApplier();
								throw null;
							}
							composer.startReusableNode();
							// A new layout node is created on first insertion; on recomposition
							// the existing node is reused and only its properties are reapplied.
							if (composer.getInserting()) {
								composer.createNode(nodeConstructor);
							} else {
								composer.useNode();
							}
							Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
							Bridges.set(composer, boxPolicy, setMeasurePolicy);
							Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
							Bridges.set(composer, boxLocals, setLocals);
							Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
							// The key hash is written to the node only on insertion or when it
							// differs from the remembered value, which avoids redundant apply
							// calls.
							if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
								composer.updateRememberedValue(Integer.valueOf(boxKeyHash)); composer.apply(Integer.valueOf(boxKeyHash), setKeyHash);
							}
							Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
							Bridges.set(composer, boxMaterialized, setModifier);
							String selectedThreadId = ((ChatUiState) uiState.getValue()).selectedThreadId;
							// loadFailed is 1 when the thread list failed, or when a thread is
							// selected and it equals failedThreadId. Example: status not Failed,
							// selected "a", failed "a" gives 1; status not Failed with no
							// selection gives 0.
							int loadFailed = ((ChatUiState) uiState.getValue()).threadListStatus != LoadState.Failed
									&& (selectedThreadId == null || !Intrinsics
											.areEqual(((ChatUiState) uiState.getValue()).failedThreadId, selectedThreadId))
													? 0
													: 1;
							// The failure column appears only once loading has stopped; while
							// isLoading is true the status text branch runs even if loadFailed is
							// 1.
							if (!((ChatUiState) uiState.getValue()).isLoading && loadFailed != 0) {
								composer.startReplaceGroup(-522954120);
								Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
								MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
								int columnKeyHash = composer.getCompoundKeyHash();
								CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
								Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
								if (!validApplier) {
									ComposablesKt.invalidApplier();
									throw null;
								}
								composer.startReusableNode();
								if (composer.getInserting()) {
									composer.createNode(nodeConstructor);
								} else {
									composer.useNode();
								}
								Bridges.set(composer, columnPolicy, setMeasurePolicy);
								Bridges.set(composer, columnLocals, setLocals);
								if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
									composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
								}
								Bridges.set(composer, columnModifier, setModifier);
								AppText.Text("\ub300\ud654\ub97c \ubd88\ub7ec\uc62c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.", null,
										Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false,
										0, 0, null, null, composer, 6, 0, 131066);
								// The button's click action captures the selected id, the view
								// model and the ui state holder, so it acts on the selection as it
								// was at this composition.
								ButtonKt.TextButton(new app.ui.ActionContinuation(selectedThreadId, viewModel, uiState, 4), null, false, null,
										null, null, null, null, null, (Function3) ThreadComposables.lambda, composer,
										805306368, 510);
								// Closes the column node; the Box node is closed after both
								// branches.
								composer.endNode();
								composer.endReplaceGroup();
							} else {
								composer.startReplaceGroup(-522421850);
								// The first text is shown only when not loading and no thread is
								// selected; loading, or a selected thread that has not failed,
								// shows the second text.
								AppText.Text(!((ChatUiState) uiState.getValue()).isLoading && selectedThreadId == null
										? "\ucd5c\uadfc \ub300\ud654\ub97c \uc5f4\uac70\ub098 \uc0c8 \ub300\ud654\ub97c \uc2dc\uc791\ud558\uc138\uc694."
										: "\ubd88\ub7ec\uc624\ub294 \uc911\u2026", null, Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme), 0L,
										null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
										131066);
								composer.endReplaceGroup();
							}
							composer.endNode();
							composer.endReplaceGroup();
						} else {
							composer.startReplaceGroup(-232412320);
							// Keying the group by thread id makes a switch to another thread start
							// a separate group instead of reusing the previous thread's remembered
							// state.
							composer.startMovableGroup(1793618690, thread.thread.threadId);
							composer.startReplaceGroup(1793621876);
							TaskReadMarker readMarker = thread.taskReadMarker;
							int shouldMarkRead;
							// Marking as read requires a marker whose account equals the active
							// profile id, a hidden overlay, a closed drawer and a focused window;
							// any one failing sets 0.
							if (readMarker != null) {
								String currentUserId = ((ChatUiState) uiState.getValue()).session.activeCodexHomeProfileId;
								if (Intrinsics.areEqual(readMarker.account, currentUserId)
										&& !(Boolean) ((MutableState) fifth).getValue()
										&& ((DrawerState) second).getCurrentValue() == DrawerValue.Closed
										&& ((WindowInfo) composer.consume(CompositionLocalsKt.getLocalWindowInfo())).isWindowFocused()) {
									shouldMarkRead = 1;
								} else {
									shouldMarkRead = 0;
								}
							} else {
								shouldMarkRead = 0;
							}
							composer.endReplaceGroup();
							if (shouldMarkRead != 0) {
								LatestMarkerStore readMarkerStore = (LatestMarkerStore) sixth;
								LifecycleOwner lifecycleOwner = (LifecycleOwner) third;
								ConsultationViewModel markingViewModel = (ConsultationViewModel) first;
								// Keyed on lifecycleOwner and readMarker, so the effect restarts
								// when either changes, and it is cancelled when a later
								// composition no longer meets the conditions and skips this call.
								EffectsKt.LaunchedEffect(lifecycleOwner, readMarker, new MarkReadEffect(lifecycleOwner, markingViewModel,
										readMarkerStore, thread, readMarker, null), composer, 0);
							}
							String conversationId = ((ChatUiState) uiState.getValue()).serverUrl;
							// Built from the view model and the serverUrl taken from the current
							// state, then passed to SessionCard as its callbacks.
							ActionLambda2 callbacks = new ActionLambda2(viewModel, 1, conversationId);
							Modifier threadModifier = PaddingKt.padding(modifierCompanion,
									innerPadding);
							ConsultationViewModel loadingViewModel = (ConsultationViewModel) first;
							// The last argument is a bound reference to the view model's
							// loadOlderMessages, letting the card request earlier messages.
							AppUtils.SessionCard(thread, callbacks, threadModifier,
									new ActionContinuation(0, loadingViewModel, ConsultationViewModel.class,
											"loadOlderMessages", "loadOlderMessages()V", 0, 16),
									composer, 8);
							// Closes the movable group and then the outer replace group, matching
							// the two starts above it.
							composer.endReplaceGroup();
							composer.endReplaceGroup();
						}
					}
				}
				return unit;
			}
			default: {
				Composer composer = (Composer) composerObj;
				int changed = ((Number) changedObj).intValue();
				// Skips only when bits 0x51 of changed equal 16 and the composer is skipping; any
				// other value redraws all six items.
				if ((changed & 0x51) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Each of the six items repeats one pattern: a text lambda and an icon lambda
					// from ChatActionKeys, and a click callback cached in its own replace group.
					ComposableLambdaImpl firstText = ChatActionKeys.refresh;
					composer.startReplaceGroup(-1706232111);
					boolean firstStateChanged = composer.changed(flagState);
					Function0 firstFunction = (Function0) first;
					// The callback becomes invalid when either flagState or this item's action is
					// a different instance.
					boolean firstInvalid = firstStateChanged | composer.changed(firstFunction);
					Object firstClick = composer.rememberedValue();
					if (firstInvalid || firstClick == emptyMarker) {
						// Cast to ViewModelAction because the DismissAction built here takes that
						// type; a different object in first fails with ClassCastException.
						ViewModelAction firstAction = (ViewModelAction) firstFunction;
						firstClick = new DismissAction(firstAction, flagState, 5);
						composer.updateRememberedValue(firstClick);
					}
					Function0 onFirstClick = (Function0) firstClick;
					composer.endReplaceGroup();
					AndroidMenu_androidKt.DropdownMenuItem((Function2) firstText, onFirstClick, null, (Function2) ChatActionKeys.refreshIcon, null, false, null, null,
							null, composer, 3078, 500);
					// Second item: second is used as a plain Function0 with no narrower cast.
					ComposableLambdaImpl secondText = ChatActionKeys.terminal;
					composer.startReplaceGroup(-1706226474);
					boolean secondStateChanged = composer.changed(flagState);
					Function0 secondFunction = (Function0) second;
					boolean secondInvalid = secondStateChanged | composer.changed(secondFunction);
					Object secondClick = composer.rememberedValue();
					if (secondInvalid || secondClick == emptyMarker) {
						secondClick = new DismissAction(secondFunction, flagState, 6);
						composer.updateRememberedValue(secondClick);
					}
					Function0 onSecondClick = (Function0) secondClick;
					composer.endReplaceGroup();
					AndroidMenu_androidKt.DropdownMenuItem((Function2) secondText, onSecondClick, null, (Function2) ChatActionKeys.codeIcon, null, false, null,
							null, null, composer, 3078, 500);
					// Third item: like the second, third is wrapped as a plain Function0.
					ComposableLambdaImpl thirdText = ChatActionKeys.serverConnection;
					composer.startReplaceGroup(-1706218087);
					boolean thirdStateChanged = composer.changed(flagState);
					Function0 thirdFunction = (Function0) third;
					boolean thirdInvalid = thirdStateChanged | composer.changed(thirdFunction);
					Object thirdClick = composer.rememberedValue();
					if (thirdInvalid || thirdClick == emptyMarker) {
						thirdClick = new DismissAction(thirdFunction, flagState, 7);
						composer.updateRememberedValue(thirdClick);
					}
					Function0 onThirdClick = (Function0) thirdClick;
					composer.endReplaceGroup();
					AndroidMenu_androidKt.DropdownMenuItem((Function2) thirdText, onThirdClick, null, (Function2) ChatActionKeys.dnsIcon, null, false, null, null,
							null, composer, 3078, 500);
					// Fourth to sixth items cast their actions to ActionContinuation before
					// wrapping, so the menu constructor's parameter types must hold.
					ComposableLambdaImpl fourthText = ChatActionKeys.defaultContent;
					composer.startReplaceGroup(-1706206980);
					boolean fourthStateChanged = composer.changed(flagState);
					Function0 fourthFunction = (Function0) fourth;
					boolean fourthInvalid = fourthStateChanged | composer.changed(fourthFunction);
					Object fourthClick = composer.rememberedValue();
					if (fourthInvalid || fourthClick == emptyMarker) {
						ActionContinuation fourthReference = (ActionContinuation) fourthFunction;
						fourthClick = new DismissAction(fourthReference, flagState, 8);
						composer.updateRememberedValue(fourthClick);
					}
					Function0 onFourthClick = (Function0) fourthClick;
					composer.endReplaceGroup();
					AndroidMenu_androidKt.DropdownMenuItem((Function2) fourthText, onFourthClick, null, (Function2) ChatActionKeys.appsIcon, null, false, null,
							null, null, composer, 3078, 500);
					// Fifth item: same caching and cast as the fourth, with its own group key and
					// tag.
					ComposableLambdaImpl fifthText = ChatActionKeys.contextHub;
					composer.startReplaceGroup(-1706195426);
					boolean fifthStateChanged = composer.changed(flagState);
					Function0 fifthFunction = (Function0) fifth;
					boolean fifthInvalid = fifthStateChanged | composer.changed(fifthFunction);
					Object fifthClick = composer.rememberedValue();
					if (fifthInvalid || fifthClick == emptyMarker) {
						ActionContinuation fifthReference = (ActionContinuation) fifthFunction;
						fifthClick = new DismissAction(fifthReference, flagState, 9);
						composer.updateRememberedValue(fifthClick);
					}
					Function0 onFifthClick = (Function0) fifthClick;
					composer.endReplaceGroup();
					AndroidMenu_androidKt.DropdownMenuItem((Function2) fifthText, onFifthClick, null, (Function2) ChatActionKeys.folderOpenIcon, null, false, null, null,
							null, composer, 3078, 500);
					// Sixth and last item; its position in the menu follows from the order of
					// these calls.
					ComposableLambdaImpl sixthText = ChatActionKeys.appUpdateNotice;
					composer.startReplaceGroup(-1706183913);
					boolean sixthStateChanged = composer.changed(flagState);
					Function0 sixthFunction = (Function0) sixth;
					boolean sixthInvalid = sixthStateChanged | composer.changed(sixthFunction);
					Object sixthClick = composer.rememberedValue();
					if (sixthInvalid || sixthClick == emptyMarker) {
						ActionContinuation sixthReference = (ActionContinuation) sixthFunction;
						sixthClick = new DismissAction(sixthReference, flagState, 10);
						composer.updateRememberedValue(sixthClick);
					}
					Function0 onSixthClick = (Function0) sixthClick;
					composer.endReplaceGroup();
					AndroidMenu_androidKt.DropdownMenuItem((Function2) sixthText, onSixthClick, null, (Function2) ChatActionKeys.systemUpdateIcon, null, false, null, null,
							null, composer, 3078, 500);
				}
				// Both branches return Unit, as the Function3 contract expects a result object.
				return unit;
			}
		}
	}
}
