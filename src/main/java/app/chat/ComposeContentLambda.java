/*
 * Implements a two-argument Kotlin lambda that receives a Composer and its changed flags, and
 * branches on a variant that each constructor fixes. Variant 0 builds a full-screen image viewer.
 * The viewer is a column padded for safe drawing, with a header row and a weighted box below it.
 * The header row holds the title, an extra text button shown while zoomedState is true, and a
 * close icon button. The box holds an async image whose size, gestures and graphics layer are all
 * bound to one ZoomPanState. Every other variant renders a single text button that runs a task
 * action. The Object-typed fields are slots that each branch casts back to its own types, so a
 * slot must hold what its variant expects.
 */
package app.chat;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.ui.ClickLambda;
import app.ui.ContentLambda;
import app.tasks.TaskActionLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeContentLambda extends Lambda implements Function2 {
    /**
     * Set to 1 by the first constructor and to 0 by the second; invoke switches on it.
     */
    public final int variant;
    /**
     * target holds a CoroutineScope in variant 1 and the ZoomPanState in variant 0; subject,
     * action and resource are reused the same way with types that differ per variant.
     */
    public final Object target;
    public final MutableState mutableState;
    public final Object subject;
    public final Object action;
    /**
     * In variant 0 its int value keys the movable group around the image, so a new value makes the
     * composer treat the image subtree as a different group rather than reusing its remembered
     * state.
     */
    public final MutableIntState stateHolder;
    public final Object resource;

    /**
     * Variant 1 stores the six values that the default branch hands to TaskActionLambda.
     */
    public ComposeContentLambda(CoroutineScope scope, MutableState state, Function2 handler, TrackedTask trackedTask, MutableIntState holder, MutableState secondState) {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.variant = 1;
        this.target = scope;
        this.mutableState = state;
        this.subject = handler;
        this.action = trackedTask;
        this.stateHolder = holder;
        this.resource = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the changed flags masked by 11 equal 2 and the composer allows skipping,
                // the group is skipped and nothing is emitted.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    // fillElement is kept because the image's graphics-layer modifier is built on
                    // it later, so the image fills its box the way the column fills the screen.
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    Modifier columnModifier = WindowInsetsPadding_androidKt.safeDrawingPadding(fillElement);
                    // Children are stacked from the top and aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Computed once and checked before each of the three nodes. The branch ends
                    // via throw null if ComposablesKt.invalidApplier returns.
                    boolean hasApplier = composer.getApplier() instanceof Applier;
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Each of the three layout nodes (column, row, box) follows the same order.
                    // The node is started and then created on insertion or reused, and its measure
                    // policy, composition locals, key hash and modifier are set. Its children are
                    // emitted, and it ends with endNode. That order must stay paired for the slot
                    // table to remain consistent.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Bridges.set(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Bridges.set(composer, columnLocals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is pushed to the node only on first insertion or when
                    // it differs from the remembered value, which avoids rewriting it on each
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Bridges.set(composer, columnMaterialized, setModifier);
                    Modifier rowModifier = Bridges.paddingDefault(SizeKt.fillMaxWidth(modifier, 1.0f), 16, 0.0f, 0.0f, 0.0f, 14);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Items in the header row are spaced 4 apart and centered vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Bridges.spacedBy(4), verticalAlignment, composer, 54);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Bridges.set(composer, rowPolicy, setMeasurePolicy);
                    Bridges.set(composer, rowLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
                    }
                    Bridges.set(composer, rowMaterialized, setModifier);
                    if (!(1.0f > 0.0)) {
                        String message = "invalid weight 1.0; must be greater than zero".toString();
                        throw new IllegalArgumentException(message);
                    }
                    // The weight is capped at Float.MAX_VALUE and fill is true, so the title is
                    // measured after the buttons and takes all the row width they leave.
                    float titleWeight = RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE);
                    LayoutWeightElement titleWeightElement = new LayoutWeightElement(titleWeight, true);
                    // The style is titleSmall from LocalTypography, so it follows the current
                    // Material theme.
                    TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                    String title = (String) this.subject;
                    AppText.Text(title, titleWeightElement, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55292);
                    // The conditional button sits in its own replace group, so showing or hiding
                    // it does not shift the slots of the close button that follows.
                    composer.startReplaceGroup(1443290295);
                    State zoomedState = this.mutableState;
                    // zoomedState is read during this composition, so a change to it recomposes
                    // this lambda and toggles the button.
                    boolean isZoomed = (Boolean) zoomedState.getValue();
                    ZoomPanState zoomPanState = (ZoomPanState) this.target;
                    if (isZoomed) {
                        ButtonKt.TextButton(new ClickLambda(28, zoomPanState), Bridges.widthInDefault(modifier, 64, 0.0f, 2), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1397029928, true, new ContentLambda(7, zoomPanState), composer, 54), composer, 805306416, 508);
                    }
                    composer.endReplaceGroup();
                    // The close icon content is a shared singleton lambda, and this.action is the
                    // click handler.
                    ComposableLambdaImpl closeContent = ComposableSingletons.lambda3;
                    IconButtonKt.IconButton((Function0) this.action, null, false, null, null, (Function2) closeContent, composer, 196608, 30);
                    // Closes the header row; the column stays open for the image box.
                    composer.endNode();
                    if (!(1.0f > 0.0)) {
                        String message = "invalid weight 1.0; must be greater than zero".toString();
                        throw new IllegalArgumentException(message);
                    }
                    // This second weight of 1.0 makes the box take the column height left after
                    // the header row.
                    float imageWeight = RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE);
                    // The image box takes the remaining column height with weight 1.0. It stacks
                    // the zoomPanState modifier lambda with a pointer handler and a gesture
                    // handler, all bound to the same zoomPanState. (Its test tag, a constant the
                    // minifier dropped, is left out.)
                    Modifier imageModifier = SuspendingPointerInputFilterKt.pointerInput(SuspendingPointerInputFilterKt.pointerInput(OnRemeasuredModifierKt.onSizeChanged(ClipKt.clipToBounds(SizeKt.fillMaxWidth(new LayoutWeightElement(imageWeight, true), 1.0f)), new TaskLayerBlock(zoomPanState, 0)), zoomPanState, new ZoomPointerInput(zoomPanState, null)), zoomPanState, new ZoomGestureInput(zoomPanState, null));
                    // Box children align to the top start, and false means the box's minimum
                    // constraints are not passed down to its children.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, imageModifier);
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Bridges.set(composer, boxPolicy, setMeasurePolicy);
                    Bridges.set(composer, boxLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(boxKeyHash)); composer.apply(Integer.valueOf(boxKeyHash), setKeyHash);
                    }
                    Bridges.set(composer, boxMaterialized, setModifier);
                    MutableIntState holder = this.stateHolder;
                    composer.startMovableGroup(1443317652, holder.getIntValue());
                    // The box reports its size to zoomPanState through TaskLayerBlock variant 0 in
                    // onSizeChanged, while this graphics layer is configured by variant 1 of the
                    // same state.
                    Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(fillElement, new TaskLayerBlock(zoomPanState, 1));
                    ComposableLambdaImpl loadingContent = ComposableSingletons.lambda1;
                    // rememberComposableLambda keeps one lambda instance across recompositions and
                    // updates what it captures, here the holder.
                    ComposableLambda stateContent = ComposableLambdaKt.rememberComposableLambda(1705997960, true, new ErrorImageContent(holder, 1), composer, 54);
                    ActionLambda2 onState = new ActionLambda2(zoomPanState, 4, zoomedState);
                    // The title is passed again here alongside the image resource. onState
                    // receives both zoomPanState and zoomedState.
                    // coil's SubcomposeAsyncImage: loading spinner, the error slot with its retry, onSuccess;
                    // the content scale is Fit (the minifier dropped the constant).
                    Bridges.SubcomposeAsyncImage((ImageRequest) this.resource, title, layerModifier, null, (Function4) loadingContent, null, (Function4) stateContent, null, onState, null, null, ContentScale.Companion.getFit(), 0.0f, null, 0, false, null, composer, 0, 0, 128680);
                    // endMovableGroup pairs with the keyed startMovableGroup call, then the two
                    // endNode calls match the box and the column; the row was matched after the
                    // close action.
                    composer.endMovableGroup();
                    composer.endNode();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here and expects the fields of the first constructor:
            // scope, handler, trackedTask and both states. It renders one ButtonKt.TextButton call whose
            // action is TaskActionLambda variant 2.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CoroutineScope scope = (CoroutineScope) this.target;
                    Function2 handler = (Function2) this.subject;
                    MutableState firstState = this.mutableState;
                    TrackedTask trackedTask = (TrackedTask) this.action;
                    MutableIntState holder = this.stateHolder;
                    MutableState secondState = (MutableState) this.resource;
                    // TaskActionLambda variant 2 takes the values in the order scope, firstState,
                    // handler, trackedTask, holder, secondState, which differs from the field
                    // order. The button label is the shared ComposableLambdas3.composableKey15.
                    ButtonKt.TextButton(new TaskActionLambda(scope, firstState, handler, trackedTask, holder, secondState, 2), null, false, null, null, null, null, null, null, (Function3) ComposableLambdas3.composableKey15, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 0 puts the title in subject, the close action in action and the image request in
     * resource; the case 0 branch casts each back from these slots.
     */
    public ComposeContentLambda(ZoomPanState zoomPanState, String title, Function0 onClose, MutableState zoomedState, ImageRequest image, MutableIntState holder) {
        super(2);
        this.variant = 0;
        this.target = zoomPanState;
        this.subject = title;
        this.action = onClose;
        this.mutableState = zoomedState;
        this.resource = image;
        this.stateHolder = holder;
    }
}
