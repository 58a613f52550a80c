package app.chat;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.codex.ui.CodexComposables;
import foundationbase.CompositeKeys;
import functions.Function1;
import functions.Function2;
import jvminternal.Intrinsics;
import jvminternal.Lambda;
import kotlincore.Unit;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.RowMeasurePolicy;
import layout.Rows;
import app.hub.compose.AppChipGroup;
import app.hub.compose.AppText;
import material.AppTypography;
import material.TypographyLocals;
import node.ComposeUiNode;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import platform.MessageStore;
import runtime.Applier;
import runtime.ComposeHelpers;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.ProvidableCompositionLocal;
import app.ui.ActionContinuation;
import strings.TextUtils;
import text.TextStyle;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;

import java.util.Iterator;
import java.util.List;
import app.hub.compose.Bridges;

/**
 * Lays out one chat message. A header row shows the sender title and an optional action chip. An
 * optional details summary and toggle follow, then image attachments, then the text content.
 */
public final class CodexMessageContent extends Lambda implements Function2 {
    public final boolean isUser;
    public final boolean isWorkLog;
    public final boolean hasDetails;
    public final String summary;
    public final MessageDto message;
    public final String actionText;
    public final MessageStore messageStore;
    public final Context context;
    public final MutableState detailsExpanded;
    public final Function1 onImageClick;

    public CodexMessageContent(boolean isUser, boolean isWorkLog, boolean hasDetails, String summary, MessageDto message, String actionText, MessageStore messageStore, Context context, MutableState detailsExpanded, Function1 onImageClick) {
        super(2);
        this.isUser = isUser;
        this.isWorkLog = isWorkLog;
        this.hasDetails = hasDetails;
        this.summary = summary;
        this.message = message;
        this.actionText = actionText;
        this.messageStore = messageStore;
        this.context = context;
        this.detailsExpanded = detailsExpanded;
        this.onImageClick = onImageClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        // Skips when the caller reports no change and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isUser = this.isUser;
            boolean isWorkLog = this.isWorkLog;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The first argument is 14 for user and work-log messages and 0 for all others.
            Modifier columnModifier = Bridges.padding(modifier, (isUser || isWorkLog) ? 14 : 0, 6);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(4), Alignments.START, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Both node emissions below depend on this check, so it is computed once and reused.
            boolean hasApplier = composer.applier instanceof Applier;
            if (!hasApplier) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the layout node is created. On recomposition the existing node
            // is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeHelpers.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            ComposeHelpers.set(composer, columnLocals, setLocals);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when inserting or when the stored hash differs, which
            // avoids a redundant update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                CompositeKeys.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeHelpers.set(composer, columnMaterialized, setModifier);
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materializeModifier(composer, modifier);
            if (!hasApplier) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, rowPolicy, setMeasurePolicy);
            ComposeHelpers.set(composer, rowLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                CompositeKeys.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeHelpers.set(composer, rowMaterialized, setModifier);
            MessageDto message = this.message;
            // Pending wins over every other state, so a pending message always gets the "sending"
            // title, even if it is not a user message. Otherwise the order is user, then work log,
            // then "Codex".
            String title = message.pending ? "나 · 전송 중" : isUser ? "나" : isWorkLog ? "작업 기록" : "Codex";
            ProvidableCompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((AppTypography) composer.consume(typographyLocal)).labelStyle;
            long mutedColor = ThemeDefaults.colorScheme.mutedText;
            // The weight is the constant 1.0, so this check never throws.
            if (1.0f <= 0.0d) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The title takes weight 1 in the row, so it fills the width left over after the
            // action chip.
            AppText.text(title, new LayoutWeightElement(CodexComposables.minOfFloat(1.0f, Float.MAX_VALUE), true), mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
            composer.startReplaceGroup(484399990);
            String actionText = this.actionText;
            // The action chip appears only when actionText has non-whitespace content.
            if (!TextUtils.isBlank(actionText)) {
                AppChipGroup.button(new ActionContinuation(this.messageStore, this.context, actionText, 18), Bridges.size(modifier, 48), false, null, null, CodexMessageLambdas.fourthLambda, composer, 196656, 28);
            }
            composer.end(false);
            // Ends the row node; the matching end(true) further down closes the column.
            composer.end(true);
            composer.startReplaceGroup(-914901870);
            boolean hasDetails = this.hasDetails;
            MutableState detailsExpanded = this.detailsExpanded;
            // With details, the summary and an expand/collapse label are shown. The label text
            // follows the current expanded state.
            if (hasDetails) {
                AppText.text(this.summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyLocal)).bodyStyle, composer, 0, 0, 65534);
                String toggleLabel = ((Boolean) detailsExpanded.getValue()).booleanValue() ? "상세 접기" : "상세 보기";
                AppText.text(toggleLabel, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyLocal)).captionStyle, composer, 0, 0, 65530);
            }
            composer.end(false);
            composer.startReplaceGroup(-914888900);
            List parts = message.parts;
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                MessagePartDto part = (MessagePartDto) it.next();
                // Each part gets its own group, so parts of different types keep a stable slot
                // layout as the list changes.
                composer.startReplaceGroup(-914887740);
                if (Intrinsics.areEqual(part.type, "image")) {
                    CodexComposables.ShowImageAttachment(part, this.onImageClick, composer, 0);
                }
                composer.end(false);
            }
            composer.end(false);
            String bodyText = message.text;
            // With details, the full message text is rendered only while expanded and only when it
            // is not blank. Per-part text is never shown in this mode.
            if (hasDetails) {
                composer.startReplaceGroup(1703421262);
                if (((Boolean) detailsExpanded.getValue()).booleanValue() && !TextUtils.isBlank(bodyText)) {
                    MarkdownKt.Markdown(bodyText, composer, 0);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1703592599);
                composer.startReplaceGroup(-914875780);
                // Without details, every non-image part with non-blank text is rendered in list
                // order, after all images.
                Iterator it2 = parts.iterator();
                while (it2.hasNext()) {
                    MessagePartDto textPart = (MessagePartDto) it2.next();
                    composer.startReplaceGroup(-914874500);
                    if (!Intrinsics.areEqual(textPart.type, "image")) {
                        String partText = textPart.text;
                        if (partText != null && !TextUtils.isBlank(partText)) {
                            MarkdownKt.Markdown(partText, composer, 0);
                        }
                    }
                    composer.end(false);
                }
                composer.end(false);
                // message.text is a fallback used only when there are no parts at all. A message
                // whose parts are all images never shows it.
                if (parts.isEmpty() && !TextUtils.isBlank(bodyText)) {
                    MarkdownKt.Markdown(bodyText, composer, 0);
                }
                composer.end(false);
            }
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
