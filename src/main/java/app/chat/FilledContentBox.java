/*
 * Composes a full-size Box centered on its content, emitting the layout node by hand. It writes
 * the measure policy, composition locals, key hash and modifier into the node, then adds two
 * children. The first child fills the Box and handles pointer input through a SubscriptionStarter
 * remembered from content. The second is a Surface sheet: padded by 12, passed through
 * Bridges.widthInDefault with 504, full width, and passed to Bridges.heightInDefault with the
 * height field, using the theme's extra-large shape and surface colors. The sheet's content is a
 * remembered UsageSectionLambda built from body, footer, content and enabled.
 */
package app.chat;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;

public final class FilledContentBox extends Lambda implements Function2 {
    public final Function0 content;
    public final float height;
    /**
     * Set only from the constructor's ComposableLambdaImpl parameter, which is why invoke can cast
     * it back to ComposableLambdaImpl.
     */
    public final Function2 body;
    public final Function0 footer;
    public final boolean enabled;

    public FilledContentBox(Function0 content, float f, ComposableLambdaImpl body, Function0 footer, boolean z) {
        super(2);
        this.content = content;
        this.height = f;
        this.body = body;
        this.footer = footer;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        Composer composer = (Composer) object;
        // This is Compose's skip check. When the changed flags masked with 0xb equal 2 and the
        // composer allows skipping, nothing below runs and the earlier output stays.
        if ((((Number) object1).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier companion5 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Center alignment, with false so that minimum constraints are not passed on to the
            // children.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, from the enclosing group, and are written into the node below.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion5);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // The node is emitted only when composer.getApplier() is an Applier. Otherwise ComposablesKt.invalidApplier is called
            // and throw null ends the call.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // When getInserting() is true the node is created with nodeConstructor. Otherwise useNode is called.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // These setters apply to the node just created or reused, so they must stay between
            // startReusableNode() and endNode().
            Bridges.set(composer, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.set(composer, currentCompositeLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting, or when it differs from the value read
            // from composer.rememberedValue().
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // matchParentSize sizes this child to the Box after the other child is measured, so it
            // covers the Box's area without adding to the Box's size.
            Modifier contentModifier = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            // Pairs with endReplaceGroup() below; the remember call must stay between the two.
            composer.startReplaceGroup(-828899945);
            Function0 content3 = this.content;
            // SubscriptionStarter is rebuilt only when content changes or the slot holds Composer.Companion.getEmpty().
            boolean changed = composer.changed(content3);
            Object cached = composer.rememberedValue();
            if (changed || cached == Composer.Companion.getEmpty()) {
                cached = new SubscriptionStarter(content3);
                composer.updateRememberedValue(cached);
            }
            Function2 pointerBlock = (Function2) cached;
            composer.endReplaceGroup();
            // The pointer modifier is keyed on content, so its handler restarts when content
            // changes, which is the same condition that rebuilds pointerBlock.
            BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(contentModifier, content3, pointerBlock), composer, 0);
            // The same 12 is passed for both arguments of Bridges.padding.
            float f = 12;
            // semantics is called with false and UiStateReducer.Transition18 as its block, so the
            // sheet adds its own semantics without merging its children's.
            Modifier sheetModifier = SemanticsModifierKt.semantics(Bridges.heightInDefault(
                    SizeKt.fillMaxWidth(Bridges.widthInDefault(
                            Bridges.padding(companion, f, f), 0.0F, 504, 1), 1.0F),
                    0.0F, this.height, 1), false, UiStateReducer.Transition18);
            // The shape comes from the composition's LocalShapes, while the colors come from the
            // static AppTheme.colors.
            CornerBasedShape shape = ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getExtraLarge();
            ColorScheme colors = AppTheme.colors;
            long containerColor = Bridges.getSurface(colors);
            // rememberComposableLambda keeps one wrapper across recompositions and swaps in the
            // new UsageSectionLambda each time, so the Surface gets the current body, footer,
            // content and enabled values.
            ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(658830086, true, new UsageSectionLambda((ComposableLambdaImpl) this.body, this.footer, content3, this.enabled, 2), composer, 54);
            Bridges.Surface(sheetModifier, shape, containerColor, Bridges.getOnSurface(colors), 0.0F, 0.0F, null, (Function2) sheetContent, composer,
                    12582912, 112);
            // Pairs with composer.startReusableNode() above. The remember group closes with endReplaceGroup(), and this
            // call closes with endNode().
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
