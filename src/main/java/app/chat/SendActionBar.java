/*
 * Composable body of a round send button: a box of size 36 with a CircleShape background around an
 * upward-arrow icon. The background and the icon tint take their highlighted colors (primary and
 * surface) only when isEnabled and isLoading are both true; otherwise they use outlineVariant and
 * secondary. The box layout node is emitted by hand through the composer, so its start and end
 * calls must stay paired.
 */
package app.chat;

import app.codex.ui.CodexComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.hub.compose.Bridges;
import kotlin.jvm.functions.Function0;

public final class SendActionBar extends Lambda implements Function2 {
    public final boolean $isEnabled;
    public final boolean $isLoading;

    public SendActionBar(boolean z, boolean z2) {
        super(2);
        this.$isEnabled = z;
        this.$isLoading = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the changed flags masked with 11 equal 2 and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier sizedModifier = Bridges.size(Modifier.Companion, 36);
            boolean isLoading = this.$isLoading;
            boolean isEnabled = this.$isEnabled;
            // Example: isEnabled true and isLoading false give outlineVariant, the same as when
            // both are false.
            Modifier backgroundModifier = Bridges.background(sizedModifier, isEnabled && isLoading ? Bridges.getPrimary(ThemeDefaults.colorScheme) : Bridges.getOutlineVariant(ThemeDefaults.colorScheme), RoundedCornerShapeKt.getCircleShape());
            // Centers the child icon; false keeps the box from passing its minimum constraints
            // down to the child.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // If composer.getApplier() is not an Applier, ComposablesKt.invalidApplier() is called and rendering stops with an
            // exception.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode must be closed by endNode below. While inserting, a new node is
            // built from nodeFactory; otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written to the
            // node before the child icon is emitted.
            Bridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on the getInserting() path, or when the stored value differs from
            // compoundKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            Bridges.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The icon tint uses the same both-flags test as the background, so the two switch
            // together.
            Bridges.Icon(CodexComposables.getArrowUpwardIcon(), "\uBC1B\uC544\uC4F0\uACE0 \uC804\uC1A1", null, isEnabled && isLoading ? Bridges.getSurface(ThemeDefaults.colorScheme) : Bridges.getSecondary(ThemeDefaults.colorScheme), composer, 48, 4);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
