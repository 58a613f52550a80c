/*
 * Composes a conversation note as a Compose lambda taking a Composer and a changed-flags integer.
 * The full-card mode emits a column node by hand, padded by 14, then fills it with a label made
 * from the note's kind, a 4-high spacer and a SelectionContainer. That container's content is a
 * new mode-0 instance for the same note, so one outer instance drives the inner text body. Both
 * modes skip their work when the composer reports nothing has changed.
 */
package app.chat;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.CharsKt;

/**
 * Composable content for a conversation note. A mode of 0 draws the note's text, and any other mode
 * draws its kind as the title, a spacer, and then the text.
 */
public final class TitleBarContent extends Lambda implements Function2 {
    /**
     * 0 selects the text body only; any other value selects the full card, which builds its own
     * mode-0 instance for the body.
     */
    public final int mode;
    /**
     * The note shown; only its text and kind fields are read.
     */
    public final ConversationNoteDto item;

    public TitleBarContent(ConversationNoteDto item, int mode) {
        super(2);
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        ConversationNoteDto turnDtoCompanion = this.item;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Drawing is skipped and composer.skipToGroupEnd() runs only when the flags masked with 11
                // equal 2 and composer.getSkipping() is true.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // Draws item.text with the bodyMedium style read from LocalTypography.
                    AppText.Text(turnDtoCompanion.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Same skip test as mode 0; when it fails, the whole card is composed again.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier paddedModifier = Bridges.padding(modifier, 14);
                    // Children stack from the top and align to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    // The key hash, composition locals and materialized modifier are captured
                    // before the node starts, then applied to it below.
                    int compositeKey = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Any other applier type stops here, because ComposablesKt.invalidApplier() is followed by throw
                    // null.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Begins the column node that endNode closes at the end of this branch; the
                    // label, spacer and container emitted in between become its children.
                    composer2.startReusableNode();
                    // A new node is created when composer2.getInserting() is set. Otherwise the existing node
                    // is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy and the locals are set on the node only after it has been
                    // created or reused.
                    Bridges.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only for a new node or when it differs from the
                    // remembered value, which avoids repeating the update.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKey))) {
                        composer2.updateRememberedValue(Integer.valueOf(compositeKey)); composer2.apply(Integer.valueOf(compositeKey), setCompositeKey);
                    }
                    Bridges.set(composer2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    String str = turnDtoCompanion.kind;
                    // An empty kind is shown as it is; otherwise only the first character may
                    // change. E.g. note becomes Note, while Note or 1x stay unchanged.
                    if (str.length() > 0) {
                        StringBuilder sb = new StringBuilder();
                        char firstChar = str.charAt(0);
                        // Only a lowercase first character is titlecased; any other character is
                        // kept as a one-character string.
                        StringBuilder sbAppend = sb.append(Character.isLowerCase(firstChar) ? (Object) CharsKt.titlecase(firstChar) : (Object) String.valueOf(firstChar));
                        String rest = str.substring(1);
                        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                        str = sbAppend.append(rest).toString();
                    }
                    TextStyle textStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                    // The title uses the labelMedium style and the palette's secondaryText color.
                    AppText.Text(str, null, AppColors.palette.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                    // A gap of height 4 between the title and the body text.
                    SpacerKt.Spacer(Bridges.height(modifier, 4), composer2, 0);
                    // The body sits in a SelectionContainer so its text can be selected; the
                    // mode-0 lambda is remembered under a fixed key and reused across
                    // recompositions.
                    SelectionContainerKt.SelectionContainer(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1717482970, true, new TitleBarContent(turnDtoCompanion, 0), composer2, 54), composer2, 48, 1);
                    // Closes the node opened by startReusableNode.
                    composer2.endNode();
                } else {
                    // Nothing changed, so the composer keeps the card it already built.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
