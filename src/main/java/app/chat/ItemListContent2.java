/*
 * Renders composable content from a stored list, with kind choosing how the list is read. Kind 0
 * treats the list as UiMarker blocks and lays them out in a column spaced 12. It turns paragraphs,
 * headings, lists, tables and code into Markdown composables, using a nested column of rows for
 * list items. Any other kind treats the list as Function2 entries and calls each one inside its
 * own virtual node. Both bodies follow the same node steps: capture the key hash, then open a
 * reusable node, create it or reuse it, set its properties, emit its children and end it.
 */
package app.chat;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.jvm.functions.Function0;

public final class ItemListContent2 extends Lambda implements Function2 {
    /**
     * A value of 0 selects the markdown block body, and every other value runs the Function2 body.
     */
    public final int kind;
    /**
     * The element type depends on kind: UiMarker for 0 and Function2 for the rest. A mismatched
     * element fails at its cast inside invoke.
     */
    public final List items;

    public ItemListContent2(int i, List items) {
        super(2);
        this.kind = i;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body runs unless the bits under mask 11 equal 2 and composer.getSkipping() is true.
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    // Blocks are start-aligned and separated by 12; list items later use 4 and row
                    // cells use 8.
                    Arrangement.HorizontalOrVertical spacing = Bridges.spacedBy(12);
                    Modifier.Companion modifier = Modifier.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
                    // The key hash, composition locals and materialized modifier are captured
                    // before the node is opened and are then applied to it through Bridges.set.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    // The node factory comes from ComposeUiNode's constructor and is used only
                    // when the composer is inserting.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // If composer.getApplier() is not an Applier, execution never continues: ComposablesKt.invalidApplier() runs
                    // and, should it return, throw null raises a NullPointerException.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // composer.getInserting() chooses between composer.createNode(nodeFactory) and composer.useNode().
                    // Every composer.startReusableNode() here is closed later by a composer.endNode().
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Bridges.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is stored and applied only on insertion or when it differs from
                    // the remembered value. For example, a remembered 42 and a current 42 during
                    // recomposition skip composer.apply.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    // The modifier is applied last, after the measure policy, the locals and the
                    // key hash.
                    Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    composer.startReplaceGroup(1537661390);
                    // Blocks render in list order, and an empty list yields an empty column.
                    for (UiMarker uiMarker : (List<UiMarker>) this.items) {
                        // Each block type opens a group with its own key, so a block that changes
                        // type at the same position is composed as a replacement rather than
                        // reused.
                        if (uiMarker instanceof Paragraph) {
                            composer.startReplaceGroup(-907106736);
                            // Paragraph text goes to MarkdownText with a null style.
                            MarkdownKt.MarkdownText(((Paragraph) uiMarker).text, null, composer, 0, 2);
                            composer.endReplaceGroup();
                        } else if (uiMarker instanceof Heading) {
                            composer.startReplaceGroup(-907104154);
                            Heading heading = (Heading) uiMarker;
                            String str = heading.text;
                            int level = heading.level;
                            TextStyle style;
                            // The heading style depends on level: 1 gives headlineSmall, 2 gives
                            // titleLarge, and any other level, such as 3 or 0, gives titleMedium.
                            // Each typography read sits in its own group.
                            if (level != 1) {
                                if (level != 2) {
                                    composer.startReplaceGroup(-907096861);
                                    // The style is read from LocalTypography through the composer,
                                    // so it follows the nearest typography provider.
                                    style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-907099038);
                                    style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                                    composer.endReplaceGroup();
                                }
                            } else {
                                composer.startReplaceGroup(-907101211);
                                style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
                                composer.endReplaceGroup();
                            }
                            // The heading then renders through the same MarkdownText as
                            // paragraphs, only with the chosen style.
                            MarkdownKt.MarkdownText(str, style, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else if (uiMarker instanceof ItemList) {
                            composer.startReplaceGroup(-907093758);
                            // A list builds a nested column with the same node steps as the outer
                            // column, spaced 4 and using the plain Modifier.
                            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(Bridges.spacedBy(4), Alignment.Companion.getStart(), composer, 6);
                            int listKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                            Modifier listModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 listNodeFactory = ComposeUiNode.Companion.getConstructor();
                            if (!(composer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(listNodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Bridges.set(composer, listPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            Bridges.set(composer, listLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 listSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            // This is the same key-hash check as the outer column, applied to the
                            // list column's position.
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(listKeyHash))) {
                                composer.updateRememberedValue(Integer.valueOf(listKeyHash)); composer.apply(Integer.valueOf(listKeyHash), listSetKeyHash);
                            }
                            Bridges.set(composer, listModifier, ComposeUiNode.Companion.getSetModifier());
                            composer.startReplaceGroup(-1448025492);
                            // Items render in list order, each as a row node inside the list
                            // column.
                            for (ListItem listItem : (List<ListItem>) ((ItemList) uiMarker).items) {
                                // Indent is capped at 6 before it is scaled by 6, so indent 2
                                // gives 12 and indent 9 gives 36, the same as indent 6; only the
                                // upper bound is limited.
                                int indent = listItem.indent;
                                if (indent > 6) {
                                    indent = 6;
                                }
                                // The scaled indent is the first of the four padding values passed
                                // to Bridges.paddingDefault, and the other three are zero.
                                Modifier padded = Bridges.paddingDefault(modifier, indent * 6, 0.0f, 0.0f, 0.0f, 14);
                                // Each row places the marker and the text side by side, 8 apart
                                // and aligned to the top.
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Bridges.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                                int rowKeyHash = composer.getCompoundKeyHash();
                                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
                                ComposeUiNode.Companion.getClass();
                                Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                                if (!(composer.getApplier() instanceof Applier)) {
                                    ComposablesKt.invalidApplier();
                                    throw null;
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(rowNodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                Bridges.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                Bridges.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                                    composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                                }
                                Bridges.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                                // The marker is drawn as plain text in the theme's
                                // onSurfaceVariant color, separate from the Markdown text beside
                                // it.
                                AppText.Text(listItem.marker, null, Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                                MarkdownKt.MarkdownText(listItem.text, null, composer, 0, 2);
                                // This call closes the item's row node, so each row is opened and
                                // closed exactly once.
                                composer.endNode();
                            }
                            // Closing mirrors opening: endReplaceGroup() for the item loop group, endNode()
                            // for the list column node, then endReplaceGroup() for the list branch group.
                            composer.endReplaceGroup();
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (uiMarker instanceof Table) {
                            composer.startReplaceGroup(-907076052);
                            // Tables and code blocks are handed whole to their Markdown
                            // composables.
                            MarkdownKt.MarkdownTable((Table) uiMarker, composer, 8);
                            composer.endReplaceGroup();
                        } else if (uiMarker instanceof Code) {
                            composer.startReplaceGroup(-907073944);
                            MarkdownKt.CodeBlock((Code) uiMarker, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // Any other UiMarker renders nothing but still opens and closes a
                            // group, which keeps one group per block.
                            composer.startReplaceGroup(1945512042);
                            composer.endReplaceGroup();
                        }
                    }
                    // endReplaceGroup() closes the block loop group and endNode() closes the outer column
                    // node opened above.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // This kind tests mask 3 instead of 11, and the body runs unless those bits equal
                // 2 and composer.getSkipping() is true.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The size is read once before the loop, and entries are then fetched by
                    // index.
                    List content = this.items;
                    int size = content.size();
                    // Each entry is a Function2 placed in a node built from ComposeUiNode.Companion.getVirtualConstructor(), not
                    // ComposeUiNode.Companion.getConstructor().
                    for (int i = 0; i < size; i++) {
                        // An entry that is not a Function2 fails this cast.
                        Function2 function2 = (Function2) content.get(i);
                        // The key hash is read for each entry before its node is opened.
                        int keyHash = composer.getCompoundKeyHash();
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getVirtualConstructor();
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Opening and closing follow the markdown body, but this node receives
                        // only the key hash, with no measure policy, locals or modifier.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
                        }
                        // The entry is called after its node is opened and before endNode() closes
                        // it, so its output lands inside that node.
                        function2.invoke(composer, 0);
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
