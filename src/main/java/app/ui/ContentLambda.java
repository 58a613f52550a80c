/*
 * Packs many small Compose bodies and one text-span helper behind a single Lambda class, and $kind
 * picks the body when it is invoked. The two-argument invoke draws one line of text taken from the
 * captured object. The three-argument invoke builds pointer, magnifier and indication modifiers,
 * fills button, flow-row, lazy-item and context-menu content, applies a typeface span, or records
 * a velocity sample. Each kind casts captured and outer to its own types, so an object built with
 * the wrong types for its kind fails with a ClassCastException only when it is invoked.
 */
package app.ui;

import app.chat.LabelContent;

import android.graphics.Typeface;
import android.text.Spannable;

import app.chat.ActionLambda2;
import kotlin.text.StringsKt;
import app.chat.ZoomPanState;
import app.chat.CodexQuestionDto;
import app.chat.CodexRequestDto;
import app.chat.SessionDto;
import app.chat.MessageDto;
import app.chat.ThreadType;
import app.chat.ChatActionLambda;
import app.chat.ChatUiState;
import app.chat.PickedAttachment;
import app.chat.ResetCreditAttempt;
import app.chat.StateReaders;
import app.chat.StateUpdateLambda;
import app.codex.ui.CodexComposables;
import app.core.AppUtils;
import app.composer.ComposerFooterKt;
import app.shared.AppHelpersKt;

import java.util.List;
import java.util.Map;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CloseKt;
import androidx.compose.material.icons.rounded.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/* Several three-argument lambdas merged into one class; the kind picks the body. */
public final class ContentLambda extends Lambda implements Function3, Function2 {
    /**
     * Selects the switch branch in both invoke methods. Kinds 0 to 10 use the three-argument
     * invoke, 11 to 16 the two-argument one, and any other value falls into each method's default
     * branch.
     */
    public final int $kind;
    /**
     * The main input of the selected kind, for example a MutableInteractionSource, a Function0, a
     * state holder or a UI state. Each branch casts it to the one type that branch expects.
     */
    public final Object captured;
    /**
     * The second input of the kind, often a callback, a label or a state, and null when the
     * two-argument constructor builds the object. Kind 7 reads this null to choose its zoom-label
     * body.
     */
    public final Object outer;

    /**
     * This constructor requires outer to be a Function1. The other constructor takes outer first and
     * accepts any object.
     */
    public ContentLambda(int kind, Object captured, Function1 outer) {
        // Declares arity 3 to the Kotlin Lambda base, matching the three-argument invoke that
        // these kinds use.
        super(3);
        this.$kind = kind;
        this.captured = captured;
        this.outer = outer;
    }

    /**
     * Same fields as the first constructor, but outer is untyped here, so a String, Spannable,
     * MutableIntState or Indication can be passed for the kinds that cast to those types.
     */
    public ContentLambda(Object outer, int kind, Object captured) {
        super(3);
        this.$kind = kind;
        this.outer = outer;
        this.captured = captured;
    }

    /**
     * The slot labels and texts that take one value (a button label, a field label, a selectable
     * text): kind 7 is the image viewer's zoom label (Function3, a button's content), 11 to 15 are
     * Function2 contents. outer stays null, which tells these apart from the kinds above.
     */
    public ContentLambda(int kind, Object captured) {
        // Kind 7 reports arity 3 because its zoom label runs through the three-argument invoke.
        // Every other kind built here reports arity 2.
        super(kind == 7 ? 3 : 2);
        this.$kind = kind;
        this.captured = captured;
        this.outer = null;
    }

    /** The two-argument contents (composer, changed) of the second constructor. */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Compose passes change bits in the second argument. When the low two bits equal 2 and the
        // composer is skipping, nothing below needs to run. For example, changed = 6 gives 6 & 3 =
        // 2 and can skip, while changed = 7 gives 7 & 3 = 3 and always draws.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Filled by exactly one branch below. The value may still be null if the captured field is
        // null, and the Text call handles that case.
        String text;
        switch (this.$kind) {
            case 11:
                // The control dialog's text field label: what the kind takes (folder, new name).
                text = ((ThreadType) this.captured).argument;
                break;
            case 12:
                // The last answer, selectable, above the copy button.
                text = ((MessageDto) this.captured).text;
                break;
            case 13:
                // The session's working folder, selectable.
                text = ((SessionDto) this.captured).workspacePath;
                break;
            case 14:
                // The approval request's message, selectable.
                text = ((CodexRequestDto) this.captured).details;
                break;
            case 16:
                // The model menu's fast-mode item: it turns fast mode off while it is on.
                text = ((ChatUiState) this.captured).session.fastMode ? "Fast \ub044\uae30" : "Fast \ucf1c\uae30";
                break;
            default:
                // A question's field label: its header, else the question itself.
                CodexQuestionDto question = (CodexQuestionDto) this.captured;
                // A blank header, such as an empty string or only spaces, makes the question text
                // the label. For example, header "" with question "Pick one" shows "Pick one".
                text = StringsKt.isBlank(question.header) ? question.question : question.header;
                break;
        }
        // A null value from the captured object is drawn as an empty string, so the Text call
        // always receives a non-null string.
        AppText.Text(text == null ? "" : text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * $kind selects the body. Cases that return nothing fall through to the shared Unit.INSTANCE
     * result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kinds 0, 1 and 9 return a Modifier built here, and kind 2 returns Unit after setting a
        // span. The content kinds break out of the switch to the shared Unit result after they
        // emit UI.
        switch (this.$kind) {
            case 0: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The replace group wraps the remembered slots below. Those rememberedValue and
                // updateRememberedValue calls are positional, so they must run in the same order
                // on every composition or they will read each other's values.
                composer.startReplaceGroup(-102778667);
                // The first composition stores a canceller that owns a coroutine scope tied to
                // this composition. Later compositions reuse the same scope rather than creating a
                // new one.
                Object scopeHolder = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (scopeHolder == empty) {
                    CoroutineScope context = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                    CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(context);
                    composer.updateRememberedValue(holder);
                    scopeHolder = holder;
                }
                CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
                // Holds a state that starts as null. It is created once and handed to both the
                // dispose effect and the tap handler, so the two share one value.
                Object stateHolder = composer.rememberedValue();
                if (stateHolder == empty) {
                    stateHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(stateHolder);
                }
                MutableState mutableState = (MutableState) stateHolder;
                // Wrapping the outer Function1 in an updated state lets the remembered handler
                // read the newest callback. The State object itself stays the same across
                // compositions, so its changed check below normally does not force a rebuild.
                State latestCallback = SnapshotStateKt.rememberUpdatedState((Function1) this.outer, composer, 0);
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.captured;
                boolean sourceChanged = composer.changed(interactionSource);
                Object disposeEffect = composer.rememberedValue();
                // The effect lambda is rebuilt only when the interaction source changes, or on the
                // first composition.
                if (sourceChanged || disposeEffect == empty) {
                    disposeEffect = new EffectLambda(mutableState, 4, interactionSource);
                    composer.updateRememberedValue(disposeEffect);
                }
                // The DisposableEffect is keyed on the interaction source, so swapping the source
                // disposes the old effect and starts a new one with the rebuilt lambda.
                EffectsKt.DisposableEffect(interactionSource, (Function1) disposeEffect, composer, 0);
                Modifier.Companion companion = Modifier.Companion;
                // The tap handler is rebuilt when the scope instance, the interaction source or
                // the callback holder changes. Any of these would otherwise leave the handler
                // pointing at stale objects.
                boolean changed = composer.changedInstance(scope) | composer.changed(interactionSource) | composer.changed(latestCallback);
                Object pointerHandler = composer.rememberedValue();
                if (changed || pointerHandler == empty) {
                    MutableInteractionSource source = (MutableInteractionSource) this.captured;
                    CoroutineScope scopeContext = (CoroutineScope) scope;
                    TapPressHandler handler = new TapPressHandler(scopeContext, mutableState, source, latestCallback);
                    composer.updateRememberedValue(handler);
                    pointerHandler = handler;
                }
                // pointerInput is keyed on the interaction source, so its gesture coroutine
                // restarts when the source changes. The handler's suspend body runs inside that
                // coroutine.
                Modifier result = SuspendingPointerInputFilterKt.pointerInput(companion, interactionSource, (Function2) pointerHandler);
                composer.endReplaceGroup();
                return result;
            }
            case 1: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startReplaceGroup(759876635);
                Object derivedHolder = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (derivedHolder == empty) {
                    // The derived state is remembered once from the captured Function0 and is
                    // never rebuilt, so later reads of positionState always go through that first
                    // function.
                    derivedHolder = SnapshotStateKt.derivedStateOf((Function0) this.captured);
                    composer.updateRememberedValue(derivedHolder);
                }
                State positionState = (State) derivedHolder;
                Object animatableHolder = composer.rememberedValue();
                // The animatable starts from the position at first composition, with the offset
                // displacement threshold as its threshold. It is never rebuilt, so later position
                // changes reach it only through the effect below.
                if (animatableHolder == empty) {
                    long initialValue = Bridges.unbox((Offset) positionState.getValue());
                    Offset initialOffset = Bridges.offsetBox(initialValue);
                    long thresholdValue = SelectionMagnifierKt.getOffsetDisplacementThreshold();
                    Offset thresholdOffset = Bridges.offsetBox(thresholdValue);
                    TwoWayConverter converter = SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter();
                    animatableHolder = new Animatable(initialOffset, converter, thresholdOffset, "Animatable");
                    composer.updateRememberedValue(animatableHolder);
                }
                Animatable animatable = (Animatable) animatableHolder;
                Unit unit = Unit.INSTANCE;
                // The Animatable is remembered without keys, so this check is false after the
                // first composition and the effect is built only once.
                boolean animatableChanged = composer.changedInstance(animatable);
                Object effect = composer.rememberedValue();
                if (animatableChanged || effect == empty) {
                    effect = new MagnifierPositionEffect(positionState, animatable);
                    composer.updateRememberedValue(effect);
                }
                // Keyed on Unit, so the effect launches once when this composition enters and is
                // cancelled only when it leaves. It does not restart on recomposition.
                EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 0);
                AnimationState animationState = animatable.getInternalState$animation_core_release();
                boolean stateChanged = composer.changed(animationState);
                Object providerHolder = composer.rememberedValue();
                if (stateChanged || providerHolder == empty) {
                    // The provider is rebuilt only when the Animatable's internal AnimationState
                    // object changes. That object comes from the remembered Animatable, so in
                    // practice it keeps one provider.
                    providerHolder = new ValueLambda(animationState, 1);
                    composer.updateRememberedValue(providerHolder);
                }
                Function0 valueProvider = (Function0) providerHolder;
                // The outer Function1 turns the value provider into the magnifier modifier that
                // this kind returns. No magnifier is created here directly.
                Modifier result = (Modifier) ((Function1) this.outer).invoke(valueProvider);
                composer.endReplaceGroup();
                return result;
            }
            case 2: {
                SpanStyle spanStyle = (SpanStyle) obj;
                int start = ((Number) obj2).intValue();
                int end = ((Number) obj3).intValue();
                // fontFamily is passed to the resolver unchanged, so it can be null, while weight,
                // style and synthesis are replaced with defaults when they are missing.
                FontFamily fontFamily = spanStyle.getFontFamily();
                FontWeight weight = spanStyle.getFontWeight();
                // Null fields in the span style get fixed defaults: weight becomes FontWeight.Normal, style
                // becomes 0 and synthesis becomes 1. The lambda therefore always receives four
                // non-null arguments.
                FontWeight fontWeight = weight == null ? FontWeight.Companion.getNormal() : weight;
                FontStyle style = Bridges.fontStyleOf(spanStyle);
                int styleValue = style != null ? style.getValue() : 0;
                FontStyle fontStyle = Bridges.fontStyleBox(styleValue);
                FontSynthesis synthesis = Bridges.fontSynthesisOf(spanStyle);
                FontSynthesis fontSynthesis = synthesis != null ? synthesis : Bridges.fontSynthesisBox(1);
                // The captured Function4 resolves the four font attributes into a platform
                // Typeface. The span below then wraps that Typeface.
                Typeface typeface = (Typeface) ((Function4) this.captured).invoke(fontFamily, fontWeight, fontStyle, fontSynthesis);
                TypefaceSpan typefaceSpan = new TypefaceSpan(typeface);
                Spannable spannable = (Spannable) this.outer;
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays
                // outside the span. start and end index the captured Spannable, and Android's
                // setSpan throws if they fall outside its length or if start is greater than end.
                spannable.setSpan(typefaceSpan, start, end, 33);
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // The body is skipped only when the flags masked with 81 (bits 0, 4 and 6) equal
                // exactly 16 and getSkipping() is true. For example, 18 & 81 = 16 can skip, while 17 & 81 =
                // 17 always runs the body. Cases 4 to 8 repeat this test.
                if ((changedFlags & 81) != 16 || !composer.getSkipping()) {
                    // While the captured state reads as checked, the button shows a fixed busy
                    // label. Otherwise it shows the outer String passed through the second
                    // constructor.
                    AppText.Text(StateReaders.isChecked((MutableState) this.captured) ? "전송 중…" : (String) this.outer, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changedFlags & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Emits one chip per attachment in list order. An empty list emits nothing
                    // inside the FlowRow.
                    for (PickedAttachment pickedAttachment : (List<PickedAttachment>) ((ChatUiState) this.captured).attachments) {
                        String name = pickedAttachment.displayName;
                        // Limits each chip's width to at most 180 dp so that a long file name
                        // cannot push the other chips out of the row.
                        Modifier chipModifier = Bridges.widthInDefault(Modifier.Companion, 0.0f, 180, 1);
                        ImageVector icon = pickedAttachment.isImage ? ImageKt.getImage(Icons.Rounded.INSTANCE) : AppHelpersKt.insertDriveFileIcon();
                        ImageVector removeIcon = CloseKt.getClose(Icons.Rounded.INSTANCE);
                        composer.startReplaceGroup(1138680445);
                        Function1 onRemove = (Function1) this.outer;
                        // The remove action is remembered per attachment inside a replace group
                        // with the same key on each pass of the loop. It is rebuilt when either
                        // the callback or that attachment changes, so a click removes the
                        // attachment the chip shows.
                        boolean changed = composer.changed(onRemove) | composer.changed(pickedAttachment);
                        Object removeHolder = composer.rememberedValue();
                        if (changed || removeHolder == Composer.Companion.getEmpty()) {
                            removeHolder = new ItemActionLambda(onRemove, 17, pickedAttachment);
                            composer.updateRememberedValue(removeHolder);
                        }
                        Function0 removeAction = (Function0) removeHolder;
                        composer.endReplaceGroup();
                        ComposerFooterKt.ComposerFooter(name, removeAction, chipModifier, null, false, icon, removeIcon, "첨부 제거", composer, 12583296, 24);
                    }
                    break;
                }
            }
            case 5: {
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changedFlags & 81) != 16 || !composer.getSkipping()) {
                    // Three fixed options map a stored value to its shown label. The value is what
                    // onSelect receives, and the label is only displayed.
                    for (Pair option : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair("thread_consultation", "대화"), new Pair("workspace_inquiry", "프로젝트"), new Pair("mixed", "둘 다")})) {
                        String value = (String) option.getFirst();
                        String label = (String) option.getSecond();
                        composer.startReplaceGroup(1565949898);
                        Function1 onSelect = (Function1) this.outer;
                        boolean changed = composer.changed(onSelect) | composer.changed(value);
                        Object selectHolder = composer.rememberedValue();
                        if (changed || selectHolder == Composer.Companion.getEmpty()) {
                            // A click hands the option's value to onSelect.
                            selectHolder = new ChatActionLambda(1, onSelect, value);
                            composer.updateRememberedValue(selectHolder);
                        }
                        Function0 selectAction = (Function0) selectHolder;
                        composer.endReplaceGroup();
                        // A button is enabled only when its value differs from the captured
                        // current value, so the selected option shows as disabled. For example, if
                        // captured is "mixed", only the third button is disabled. The label is
                        // drawn by a remembered composable lambda.
                        ButtonKt.TextButton(selectAction, null, !Intrinsics.areEqual((String) this.captured, value), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-977141012, true, new LabelContent(label, 6), composer, 54), composer, 805306368, 506);
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 6: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changedFlags & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String filter = (String) this.outer;
                    // "active" and "recent" each pick their own empty-list message. Any other
                    // filter, including null, which Intrinsics.areEqual compares without throwing,
                    // gets the third message.
                    String message = Intrinsics.areEqual(filter, "active") ? "실행 중인 작업이 없습니다." : Intrinsics.areEqual(filter, "recent") ? "종료 기록이 없습니다." : "확인이 필요한 작업이 없습니다.";
                    Modifier paddedModifier = Bridges.paddingDefault(Modifier.Companion, 16, 0.0f, 0.0f, 4, 6);
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    AppText.Text(message, paddedModifier, Bridges.getOnSurfaceVariant((ColorScheme) this.captured), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                }
                break;
            }
            case 7: {
                // Distinguishes the zoom label from the list-item use of kind 7. Only the
                // two-argument constructor leaves outer null, and the zoom label is not called
                // with a LazyItemScope receiver.
                if (this.outer == null && !(obj instanceof LazyItemScope)) {
                    // The image viewer's zoom button: the current zoom in percent (the button
                    // resets it).
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 81) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The scale is shown as a rounded percent. For example, scale 1.25 gives
                        // 125, shown as "125%", and scale 0.333 gives 33.3, which rounds to "33%".
                        AppText.Text(Math.round(((ZoomPanState) this.captured).getScale() * 100.0f) + "%", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changedFlags & 81) != 16 || !composer.getSkipping()) {
                    // Emits a Row layout node by hand: a full-width modifier with horizontal
                    // padding, the Row measure policy with start arrangement and top alignment,
                    // and then the node setters below.
                    Modifier rowModifier = Bridges.paddingDefault(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 8, 0.0f, 2);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Nodes can only be emitted while the composer's applier is a UI applier.
                    // Otherwise invalidApplier throws.
                    if (composer.getApplier() instanceof Applier) {
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Bridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Bridges.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The compound key hash is written to the node only when the node is first
                        // inserted, or when it differs from the value remembered in this slot.
                        // This avoids a node update on every recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
                        }
                        Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        Pair[] periods = new Pair[4];
                        Integer allPeriod = 0;
                        periods[0] = new Pair(allPeriod, "전체 기간");
                        Integer lastDay = 1;
                        periods[1] = new Pair(lastDay, "최근 24시간");
                        Integer lastWeek = 7;
                        periods[2] = new Pair(lastWeek, "최근 7일");
                        Integer lastMonth = 30;
                        periods[3] = new Pair(lastMonth, "최근 30일");
                        // mapOf keeps insertion order, so the label list follows 0, 1, 7 and 30.
                        // getValue throws NoSuchElementException if the int state holds any other
                        // number, for example 14.
                        Map periodLabels = MapsKt.mapOf(periods);
                        MutableIntState periodState = (MutableIntState) this.outer;
                        // The section shows the label for the current period and offers all four
                        // labels. The action built from the map and the int state handles the
                        // pick.
                        AppUtils.ListSection((String) MapsKt.getValue(periodLabels, Integer.valueOf(periodState.getIntValue())), CollectionsKt.toList((Iterable) periodLabels.values()), new ActionLambda2(periodLabels, 11, periodState), composer, 64);
                        Pair[] statuses = new Pair[10];
                        // A null key stands for "no status filter", so a state holding null still
                        // finds its label. As with the period map, getValue throws for a status
                        // string that is not among the ten keys.
                        statuses[0] = new Pair(null, "모든 상태");
                        statuses[1] = new Pair("running", "진행 중");
                        statuses[2] = new Pair("waiting", "응답·승인 대기");
                        statuses[3] = new Pair("completed", "정상 완료");
                        statuses[4] = new Pair("stopped", "중단됨");
                        statuses[5] = new Pair("ended", "종료됨 · 원인 불명");
                        Pair failed = new Pair("failed", "실패");
                        Pair unknown = new Pair("unknown", "상태 확인 불가");
                        Pair paused = new Pair("paused", "일시정지");
                        Pair blocked = new Pair("blocked", "목표 진행 차단");
                        statuses[6] = failed;
                        statuses[7] = unknown;
                        statuses[8] = paused;
                        statuses[9] = blocked;
                        Map statusLabels = MapsKt.mapOf(statuses);
                        State statusState = (MutableState) this.captured;
                        // The status section works like the period section but reads and updates
                        // the captured MutableState.
                        AppUtils.ListSection((String) MapsKt.getValue(statusLabels, (String) statusState.getValue()), CollectionsKt.toList((Iterable) statusLabels.values()), new ActionLambda2(statusLabels, 12, statusState), composer, 64);
                        // Closes the node opened by startReusableNode. It must pair with that
                        // call, or the composer's group structure breaks.
                        composer.endNode();
                    } else {
                        // invalidApplier always throws, so the following throw statement is never
                        // reached.
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changedFlags & 81) != 16 || !composer.getSkipping()) {
                    // The checked state takes priority. Otherwise, a non-null ResetCreditAttempt
                    // in outer picks the retry label, and a null one picks the label for spending
                    // a credit.
                    AppText.Text(StateReaders.isChecked((MutableState) this.captured) ? "처리 중…" : ((ResetCreditAttempt) this.outer) != null ? "같은 요청 다시 시도" : "크레딧 1개 사용", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 9: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startReplaceGroup(-353972293);
                // The outer Indication creates an instance for the captured interaction source.
                // The Indication updates that instance itself as the source emits interactions.
                IndicationInstance indicationInstance = ((Indication) this.outer).rememberUpdatedInstance((MutableInteractionSource) this.captured, composer, 0);
                boolean changed = composer.changed(indicationInstance);
                Object elementHolder = composer.rememberedValue();
                // The draw modifier is rebuilt only when the indication hands back a different
                // instance, so press effects keep their state across recompositions.
                if (changed || elementHolder == Composer.Companion.getEmpty()) {
                    elementHolder = new IndicationDrawModifier(indicationInstance);
                    composer.updateRememberedValue(elementHolder);
                }
                IndicationDrawModifier indicationElement = (IndicationDrawModifier) elementHolder;
                composer.endReplaceGroup();
                // The returned object becomes this kind's Modifier result. The incoming modifier
                // in obj is not chained into it.
                return indicationElement;
            }
            case 10: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // This test uses mask 17 (bits 0 and 4) instead of 81. For example, flags of 16
                // can skip, while 17 & 17 = 17 always runs the body.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    Object builderHolder = composer.rememberedValue();
                    if (builderHolder == Composer.Companion.getEmpty()) {
                        builderHolder = new ContextMenuScope();
                        composer.updateRememberedValue(builderHolder);
                    }
                    ContextMenuScope builder = (ContextMenuScope) builderHolder;
                    // The menu scope is remembered once and reused, so it is cleared before the
                    // outer builder adds items again. Without the clear, each recomposition would
                    // append duplicate items.
                    builder.clear$foundation_release();
                    ((Function1) this.outer).invoke(builder);
                    // Renders the items that the builder just added, using the captured menu
                    // colors.
                    builder.Content$foundation_release((ContextMenuColors) this.captured, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                PointerInputChange change = (PointerInputChange) obj;
                PointerInputChange nextChange = (PointerInputChange) obj2;
                // Unboxes the drag offset. Only the first change is recorded below, while
                // nextChange and the offset are read but not used further.
                long offset = Bridges.unbox((Offset) obj3);
                DragGestureNode dragNode = (DragGestureNode) this.outer;
                // compose-foundation DragGestureNode's onDrag (library code; the app never builds
                // this kind). The node's canDrag check, its drag-event channel and the coroutine
                // that drains it are private with no public entry: only the velocity sample is kept.
                VelocityTrackerKt.addPointerInputChange((VelocityTracker) this.captured, change);
                break;
            }
        }
        // Content kinds and the span kind all end here, so every three-argument call returns a
        // non-null value.
        return Unit.INSTANCE;
    }
}
