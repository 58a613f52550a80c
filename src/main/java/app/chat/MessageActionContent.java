/*
 * Emits one centered Box layout node by hand, then an Icon inside it. The node's background
 * colour, icon, tint and label depend on the streaming, highlight and commands values captured at
 * construction. The node is created on first insertion and reused afterwards. Measure policy,
 * composition locals, key hash and modifier are set on it before the icon is placed and the node
 * is closed.
 */
package app.chat;

import app.codex.ui.CodexComposables;
import app.shared.AppHelpersKt;
import java.util.ArrayList;
import java.util.List;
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

public final class MessageActionContent extends Lambda implements Function2 {
    public final boolean $isStreaming;
    public final boolean $isHighlighted;
    /**
     * Only whether this is null is read: when it is non-null, the label is the command one
     * whatever the other flags say.
     */
    public final List $commands;

    public MessageActionContent(boolean $isStreaming, boolean $isHighlighted, ArrayList $commands) {
        // Arity 2: composer and changed flags.
        super(2);
        this.$isStreaming = $isStreaming;
        this.$isHighlighted = $isHighlighted;
        this.$commands = $commands;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer)$composer;
        // When the masked changed bits equal 2 and composer.getSkipping() holds, the short branch runs and
        // none of the box below is emitted.
        if ((((Number)$changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 36dp round button box holding the send / stop / run icon
            Modifier sizedModifier = Bridges.size(Modifier.Companion, 36);
            boolean isHighlighted = this.$isHighlighted;
            boolean isStreaming = this.$isStreaming;
            // Colour precedence: streaming wins with the error colour, then highlighted with
            // primary, else outline variant. With streaming and highlighted both true, the error
            // colour is used.
            Modifier backgroundModifier = Bridges.background(sizedModifier,
                    isStreaming ? Bridges.getError(ThemeDefaults.colorScheme)
                    : isHighlighted ? Bridges.getPrimary(ThemeDefaults.colorScheme) : Bridges.getOutlineVariant(ThemeDefaults.colorScheme),
                    RoundedCornerShapeKt.getCircleShape());
            // Children are centered, and minimum constraints are not passed down to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // If the composer's applier is not an Applier, invalidApplier throws and nothing is
            // emitted.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is built only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Bridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value, which avoids a redundant update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Bridges.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Label precedence: non-null commands first, then streaming, else the third label.
            String label = $commands != null ? "명령 실행" : isStreaming ? "응답 중지" : "메시지 전송";
            // The icon follows streaming only, and the tint follows the highlight flag only. With
            // commands set and streaming true, the stop icon shows beside the command label.
            Bridges.Icon(isStreaming ? AppHelpersKt.stopIcon() : CodexComposables.getArrowUpwardIcon(), label, null,
                    isHighlighted ? Bridges.getOnPrimary(ThemeDefaults.colorScheme) : Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme), composer, 0, 4);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
