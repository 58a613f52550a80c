/*
 * Composes one chat message as a padded column. The column holds a header row with a title and an
 * optional action button, then, in details mode, a summary and a toggle label, then the message's
 * image attachments, and finally its Markdown text. The instance captures everything it reads at
 * construction, and Compose invokes it with a Composer and the changed flags. detailsExpanded is
 * shared MutableState read during composition, so a change to it recomposes the toggle label and
 * decides whether the body text appears. The column and row nodes are opened and closed by hand,
 * so every start call needs its matching end in the same order.
 */
package app.chat;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.codex.ui.CodexComposables;
import app.hub.compose.AppText;

import java.util.Iterator;
import java.util.List;
import app.hub.compose.Bridges;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import app.ui.ActionContinuation;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CodexMessageContent extends Lambda implements Function2 {
    public final boolean isUser;
    public final boolean isWorkLog;
    public final boolean hasDetails;
    public final String summary;
    public final MessageDto message;
    public final String actionText;
    public final ClipboardManager messageStore;
    public final Context context;
    /**
     * Read during composition. True flips the toggle label and, in details mode, lets message.text
     * be drawn.
     */
    public final MutableState detailsExpanded;
    /**
     * Handed unchanged to each image attachment. What it receives is decided by
     * ShowImageAttachment.
     */
    public final Function1 onImageClick;

    public CodexMessageContent(boolean isUser, boolean isWorkLog, boolean hasDetails, String summary, MessageDto message, String actionText, ClipboardManager messageStore, Context context, MutableState detailsExpanded, Function1 onImageClick) {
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
        Composer composer = (Composer) obj;
        // When the caller's flags report no change and the composer allows skipping, the whole
        // content is skipped and the previous output stays in place.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isUser = this.isUser;
            boolean isWorkLog = this.isWorkLog;
            Modifier.Companion modifier = Modifier.Companion;
            // The first padding value is 14 for user or work-log messages and 0 for all others,
            // and the second is always 6. Children are spaced 4 apart and aligned to the start.
            Modifier columnModifier = Bridges.padding(modifier, (isUser || isWorkLog) ? 14 : 0, 6);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Bridges.spacedBy(4), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted through a UI applier. invalidApplier throws, so the throw
            // after it is never reached.
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first composition a new layout node is created. On later passes the existing
            // node is reused, and only its changed properties are set below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.set(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value, so an unchanged hash costs no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.set(composer, columnMaterialized, setModifier);
            // The header row nests inside the column node just opened and centers its children
            // vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.set(composer, rowPolicy, setMeasurePolicy);
            Bridges.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
            }
            Bridges.set(composer, rowMaterialized, setModifier);
            MessageDto message = this.message;
            // The first matching case wins. A pending message gets the pending label whatever
            // isUser and isWorkLog say; otherwise user, then work log, and anything else is titled
            // Codex.
            String title = message.isPending ? "나 · 전송 중" : isUser ? "나" : isWorkLog ? "작업 기록" : "Codex";
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getLabelMedium();
            long mutedColor = Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme);
            if (1.0f <= 0.0d) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The title takes weight 1 with fill, so it stretches across the row and pushes the
            // optional action button to the trailing edge.
            AppText.Text(title, new LayoutWeightElement(CodexComposables.minOfFloat(1.0f, Float.MAX_VALUE), true), mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
            // The replace group wraps the conditional button, so the slot table keeps the same
            // shape whether or not the button is emitted.
            composer.startReplaceGroup(484399990);
            String actionText = this.actionText;
            // A blank action text, whether empty or only whitespace, shows no button. Otherwise
            // the button is 48 square, and its click is an ActionContinuation built from
            // messageStore, the context and the action text.
            if (!StringsKt.isBlank(actionText)) {
                IconButtonKt.IconButton(new ActionContinuation(this.messageStore, this.context, actionText, 18), Bridges.size(modifier, 48), false, null, null, CodexMessageLambdas.fourthLambda, composer, 196656, 28);
            }
            composer.endReplaceGroup();
            // Closes the header row. Everything composed below becomes further children of the
            // column, stacked under the header.
            composer.endNode();
            composer.startReplaceGroup(-914901870);
            boolean hasDetails = this.hasDetails;
            MutableState detailsExpanded = this.detailsExpanded;
            // In details mode the summary is always shown. It is followed by a muted label whose
            // text flips with detailsExpanded.
            if (hasDetails) {
                AppText.Text(this.summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getBodyMedium(), composer, 0, 0, 65534);
                String toggleLabel = ((Boolean) detailsExpanded.getValue()).booleanValue() ? "상세 접기" : "상세 보기";
                AppText.Text(toggleLabel, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-914888900);
            // Image parts come first, in list order, in both modes, so attachments always sit
            // above the text.
            List parts = message.parts;
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                MessagePartDto part = (MessagePartDto) it.next();
                composer.startReplaceGroup(-914887740);
                if (Intrinsics.areEqual(part.type, "image")) {
                    CodexComposables.ShowImageAttachment(part, this.onImageClick, composer, 0);
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            String bodyText = message.text;
            // In details mode the per-part text is never drawn. Only message.text is drawn, and
            // only while expanded and not blank.
            if (hasDetails) {
                composer.startReplaceGroup(1703421262);
                if (((Boolean) detailsExpanded.getValue()).booleanValue() && !StringsKt.isBlank(bodyText)) {
                    MarkdownKt.Markdown(bodyText, composer, 0);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1703592599);
                composer.startReplaceGroup(-914875780);
                // Each non-image part with non-null, non-blank text becomes its own Markdown block
                // in list order. For parts [image, text "hi", text "  "], the image is drawn
                // above, then "hi", and the blank part draws nothing.
                Iterator it2 = parts.iterator();
                while (it2.hasNext()) {
                    MessagePartDto textPart = (MessagePartDto) it2.next();
                    composer.startReplaceGroup(-914874500);
                    if (!Intrinsics.areEqual(textPart.type, "image")) {
                        String partText = textPart.text;
                        if (partText != null && !StringsKt.isBlank(partText)) {
                            MarkdownKt.Markdown(partText, composer, 0);
                        }
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // message.text is a fallback only for a message with no parts at all. A message
                // whose parts are all images never shows its text here.
                if (parts.isEmpty() && !StringsKt.isBlank(bodyText)) {
                    MarkdownKt.Markdown(bodyText, composer, 0);
                }
                composer.endReplaceGroup();
            }
            // Closes the column opened at the start, after all header, detail, image and text
            // children have been emitted.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
