/*
 * Turns a markdown-like string into a list of blocks and draws them with Jetpack Compose. Markdown
 * parses the text line by line into Code, Heading, ItemList, Table and Paragraph blocks, using
 * flushParagraph to close pending paragraph lines and splitTableRow for table cells, and hands the
 * list to ItemListContent2 inside a SelectionContainer. CodeBlock and MarkdownTable draw single
 * blocks. MarkdownText relies on appendInline to turn parsed inline nodes into a styled
 * AnnotatedString with clickable links.
 */
package app.chat;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.core2.AppUtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.style.TextDecoration;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import app.ui.ActionContinuation;
import app.ui.ComposeLambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class MarkdownKt {
    /**
     * Matched against the whole raw line: up to three leading spaces, one to six hashes,
     * whitespace, then text. Example: "## Setup" gives group 1 "##" (level 2) and group 2 "Setup",
     * while seven hashes do not match at all.
     */
    public static final Regex headingRegex = new Regex("^ {0,3}(#{1,6})\\s+(.+)$");
    /**
     * Captures indent, marker and item text from the whole line; markers are -, *, + or digits
     * followed by . or ). Example: "  3) Run" yields indent "  ", marker "3)" and text "Run",
     * while "- " with no text does not match.
     */
    public static final Regex bulletRegex = new Regex("^(\\s*)([-*+]|\\d+[.)])\\s+(.+)$");
    /**
     * Used with matches, so an entire divider cell must be three or more dashes with an optional
     * colon at either end; ":---:" passes, "--" and "- -" do not.
     */
    public static final Regex tableDividerRegex = new Regex(":?-{3,}:?");

    /**
     * Restartable composable: it checks whether content changed, reparses only when needed, emits
     * a SelectionContainer holding the blocks, and registers itself for restart at the end.
     */
    public static final void Markdown(String content, Composer composer, int changed) {
        composer.startRestartGroup(1676876132);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1970346991);
            boolean contentChanged = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            // The parse reruns only when content changed or the stored value is the Composer.Companion.getEmpty()
            // marker. Otherwise the earlier block list is reused.
            if (contentChanged || cached == Composer.Companion.getEmpty()) {
                // Null content is treated as empty; an empty string yields one blank line, so the
                // block list ends up empty.
                String source = content == null ? "" : content;
                List builder = CollectionsKt.createListBuilder();
                List lines = SequencesKt.toList(StringsKt.lineSequence(source));
                ArrayList paragraph = new ArrayList<>();
                int index = 0;
                while (index < lines.size()) {
                    // next is the default position after this line; branches that consume more
                    // lines set index themselves and continue, bypassing the shared update at the
                    // end of the loop.
                    int next = index + 1;
                    String line = (String) lines.get(index);
                    String trimmed = StringsKt.trimStart(line).toString();
                    MatchResult headingMatch = headingRegex.matchEntire(line);
                    Regex bulletPattern = bulletRegex;
                    MatchResult bulletMatch = bulletPattern.matchEntire(line);
                    if (StringsKt.isBlank(line)) {
                        flushParagraph(paragraph, builder);
                    } else {
                        // Fences are tested first, on the copy with leading whitespace removed, so
                        // an indented fence still opens a code block and a fence line never
                        // becomes another block type. The closing test uses the same character, so
                        // ``` is not closed by ~~~.
                        if (StringsKt.startsWith(trimmed, "```", false) || StringsKt.startsWith(trimmed, "~~~", false)) {
                            flushParagraph(paragraph, builder);
                            // The fence is the leading run of the opening character
                            int length = trimmed.length();
                            int position = 0;
                            String fence;
                            while (true) {
                                // Example: for "````kotlin" the loop stops at position 4 on 'k',
                                // giving fence "````"; a line made only of backticks becomes the
                                // fence in full.
                                if (position >= length) {
                                    fence = trimmed;
                                    break;
                                }
                                if (trimmed.charAt(position) != StringsKt.first(trimmed)) {
                                    fence = trimmed.substring(0, position);
                                    break;
                                }
                                position++;
                            }
                            ArrayList codeLines = new ArrayList<>();
                            // Code lines are kept exactly as written, indentation included; only
                            // the closing check uses a trimmed copy, and an empty line never
                            // closes the block.
                            for (; next < lines.size(); next++) {
                                String candidate = StringsKt.trim((String) lines.get(next)).toString();
                                // A closing fence is at least as long and made only of the fence character
                                if (candidate.length() >= fence.length()) {
                                    boolean closing = true;
                                    for (int i = 0; i < candidate.length(); i++) {
                                        if (candidate.charAt(i) != StringsKt.first(fence)) {
                                            closing = false;
                                            break;
                                        }
                                    }
                                    if (closing) {
                                        break;
                                    }
                                }
                                codeLines.add(lines.get(next));
                            }
                            // With no closing fence the block runs to the end of the text and next
                            // already equals lines.size(); otherwise this also skips the closing
                            // line.
                            if (next < lines.size()) {
                                next++;
                            }
                            index = next;
                            // The info string is what follows the fence, trimmed: "```kotlin"
                            // gives "kotlin", and a bare fence gives an empty language.
                            String language = StringsKt.trim(StringsKt.removePrefix(trimmed, fence)).toString();
                            String code = CollectionsKt.joinToString(codeLines, "\n", "", "", -1, "...", null);
                            builder.add(new Code(language, code));
                            continue;
                        }
                        if (headingMatch != null) {
                            flushParagraph(paragraph, builder);
                            int level = ((String) ((List) headingMatch.getGroupValues()).get(1)).length();
                            String text = (String) ((List) headingMatch.getGroupValues()).get(2);
                            builder.add(new Heading(text, level));
                        } else {
                            if (bulletMatch != null) {
                                flushParagraph(paragraph, builder);
                                ArrayList items = new ArrayList<>();
                                // index moves to the line after the first item; the loop then
                                // peeks at lines.get(index) and advances only past lines that are
                                // further items.
                                index = next;
                                while (bulletMatch != null) {
                                    List groups = (List) bulletMatch.getGroupValues();
                                    String indent = (String) groups.get(1);
                                    String bullet = (String) groups.get(2);
                                    String itemText = (String) groups.get(3);
                                    int indentWidth = indent.length();
                                    // Single-character markers (-, * or +) are replaced by a
                                    // bullet dot, while numbered markers such as "2." are kept as
                                    // written.
                                    if (bullet.length() == 1) {
                                        bullet = "\u2022";
                                    }
                                    items.add(new ListItem(indentWidth, bullet, itemText));
                                    // getOrNull yields null past the last line, ending the list;
                                    // any non-matching line, blank or not, also ends it. Trace:
                                    // lines "- a", "- b", "text" produce items a and b, and
                                    // parsing continues at "text".
                                    String following = (String) CollectionsKt.getOrNull(lines, index);
                                    if (following != null) {
                                        bulletMatch = bulletPattern.matchEntire(following);
                                    } else {
                                        bulletMatch = null;
                                    }
                                    if (bulletMatch != null) {
                                        index++;
                                    }
                                }
                                builder.add(new ItemList(items));
                                continue;
                            }
                            tableCheck: {
                                // A table starts only where this line and the next both contain a
                                // pipe and the next splits into as many cells as this line.
                                if (StringsKt.contains(line, '|', false) && next < lines.size() && StringsKt.contains((CharSequence) lines.get(next), '|', false)) {
                                    ArrayList divider = splitTableRow((String) lines.get(next));
                                    if (divider.size() == splitTableRow(line).size()) {
                                        // Every divider cell must look like ---, :--- or ---:
                                        for (Object cell : divider) {
                                            if (!tableDividerRegex.matches((CharSequence) cell)) {
                                                // One bad divider cell leaves this block, and the
                                                // line falls through to join the current paragraph.
                                                break tableCheck;
                                            }
                                        }
                                        flushParagraph(paragraph, builder);
                                        ArrayList header = splitTableRow(line);
                                        ArrayList rows = new ArrayList<>();
                                        // Skips the header and divider; body rows run until a line
                                        // without a pipe or the end of the text, so a blank line
                                        // ends the table.
                                        index += 2;
                                        for (; index < lines.size() && StringsKt.contains((CharSequence) lines.get(index), '|', false); index++) {
                                            ArrayList cells = splitTableRow((String) lines.get(index));
                                            int size = header.size();
                                            ArrayList row = new ArrayList<>(size);
                                            // Rows are fitted to the header width: missing cells
                                            // become empty strings and extra cells are dropped.
                                            // Example: a three-column header with row "|a|b|"
                                            // gives [a, b, ""].
                                            for (int column = 0; column < size; column++) {
                                                row.add((String) (column >= 0 && column < cells.size() ? cells.get(column) : ""));
                                            }
                                            rows.add(row);
                                        }
                                        builder.add(new Table(header, rows));
                                        continue;
                                    }
                                }
                            }
                            // Any other non-blank line, including one that failed the table test,
                            // joins the open paragraph unchanged.
                            paragraph.add(line);
                        }
                    }
                    index = next;
                }
                // A final flush emits a paragraph that runs to the end of the text without a
                // trailing blank line.
                flushParagraph(paragraph, builder);
                cached = CollectionsKt.build(builder);
                composer.updateRememberedValue(cached);
            }
            List blocks = (List) cached;
            composer.endReplaceGroup();
            // The remembered block list is handed to ItemListContent2 in mode 0 as the content of
            // a SelectionContainer, so text across blocks can be selected.
            SelectionContainerKt.SelectionContainer(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-10270393, true, new ItemListContent2(0, blocks), composer, 54), composer, 48, 1);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registered on every pass, skipped or not, so Compose can rerun Markdown with the
            // same content when only this scope is invalidated.
            scope.updateScope((restartComposer, ignored) -> {
                Markdown(content, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out a column holding a header row and the code text. The row holds the language label
     * and an IconButton whose action is an ActionContinuation built from the clipboard manager,
     * context and block.
     */
    public static final void CodeBlock(Code block, Composer composer, int changed) {
        composer.startRestartGroup(-554868616);
        if ((((changed & 0xe) == 0 ? (composer.changed(block) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // uriHandler holds the ClipboardManager read from LocalClipboardManager; it is only
            // passed on to the button action.
            ClipboardManager uriHandler = (ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            ColorScheme colors = ThemeDefaults.colorScheme;
            Modifier background = Bridges.background(fillWidth, Bridges.getSurface(colors), ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getMedium());
            float padding = 12;
            Modifier padded = Bridges.paddingDefault(background, padding, 0.0F, 8, padding, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // validApplier is computed once and reused for the nested row node; without an
            // Applier, invalidApplier is called before any node is emitted.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.set(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is pushed to the node on insertion or when it differs from the
            // value remembered last time.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                composer.updateRememberedValue(Integer.valueOf(columnKey)); composer.apply(Integer.valueOf(columnKey), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.set(composer, columnModifier, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Bridges.set(composer, rowPolicy, setMeasurePolicy);
            Bridges.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                composer.updateRememberedValue(Integer.valueOf(rowKey)); composer.apply(Integer.valueOf(rowKey), setKeyHash);
            }
            Bridges.set(composer, rowModifier, setModifier);
            String language = block.language;
            // A blank language, as from a bare fence, shows a fixed fallback label instead.
            String label = StringsKt.isBlank(language) ? "코드" : language;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1.0 with fill makes the label take all the width left over by the button,
            // which pushes the button to the row's end; the constant weight never trips the check
            // above.
            LayoutWeightElement weight = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).getLabelSmall();
            AppText.Text(label, weight, Bridges.getOnSurfaceVariant(colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                    65528);
            IconButtonKt.IconButton(new ActionContinuation(uriHandler, context, block, 19), null, false, null, null, (Function2) ComposableSingletons3.lambdaHolder, composer, 196608, 30);
            // Closes the row; the code text that follows is a child of the column, and the last
            // endNode closes the column itself.
            composer.endNode();
            // A remembered scroll state that starts at offset 0 lets long code lines scroll
            // sideways instead of wrapping.
            Modifier scrollModifier = ScrollKt.horizontalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            TextStyle codeStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
            GenericFontFamily monospace = FontFamily.Companion.getMonospace();
            AppText.Text(block.text, scrollModifier, 0L, 0L, null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, codeStyle, composer, 0, 384, 61372);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                CodeBlock(block, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds one AnnotatedString from the inline nodes returned by AppUtilKt.parseMarkdown and
     * draws it in the onSurface color. Bit 2 of defaults means style was not supplied, and the
     * theme's bodyLarge is used instead.
     */
    public static final void MarkdownText(String text, TextStyle style, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-338645643);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        TextStyle textStyle = style;
        if ((changed & 0x70) == 0) {
            dirty |= (defaults & 2) == 0 && composer.changed(style) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a forced restart with valid defaults, the default computation is skipped; style
            // then already holds the value resolved earlier, which the restart lambda passes back.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                dirty &= ~0x70;
            }
            composer.endDefaults();
            UriHandler linkHandler = (UriHandler) composer.consume(CompositionLocalsKt.getLocalUriHandler());
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(2099080935);
            // The string is rebuilt when text changes or when the URI handler or context instance
            // changes, because the link action captures both; a style change alone reuses the
            // cached string.
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(linkHandler) | composer.changed(context);
            Object cached = composer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                appendInline(builder, AppUtilKt.parseMarkdown(text), new ActionLambda2(linkHandler, 10, context));
                cached = builder.toAnnotatedString();
                composer.updateRememberedValue(cached);
            }
            AnnotatedString annotated = (AnnotatedString) cached;
            composer.endReplaceGroup();
            AppText.Text(annotated, null, Bridges.getOnSurface(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, composer,
                    0, dirty << 18 & 0x1c00000, 131066);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            TextStyle resolvedStyle = textStyle;
            scope.updateScope((restartComposer, ignored) -> {
                MarkdownText(text, resolvedStyle, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Has no skip check of its own and always emits a full-width BoxWithConstraints; the table is
     * handed to ComposeLambda mode 9 as the box's content.
     */
    public static final void MarkdownTable(Table table, Composer composer, int changed) {
        composer.startRestartGroup(-1384193364);
        BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, false,
                (Function3) ComposableLambdaKt.rememberComposableLambda(1778271618, true, new ComposeLambda(9, table), composer, 54), composer, 3078, 6);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                MarkdownTable(table, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Appends nodes in order: TextValue as plain text, StrongNode children in bold, Code in the
     * monospace family on the surface-variant background, and LinkData as its label under a URL
     * link. Any other node type adds nothing. Bold nodes recurse into their children.
     */
    public static final void appendInline(AnnotatedString.Builder builder, List nodes, ActionLambda2 linkHandler) {
        for (Marker node : (List<Marker>) nodes) {
            if (node instanceof TextValue) {
                builder.append(((TextValue) node).value);
            } else if (node instanceof StrongNode) {
                FontWeight weight = FontWeight.Companion.getBold();
                int styleIndex = builder.pushStyle(Bridges.SpanStyleDefault(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                // try/finally pops the style even if a nested append throws, keeping pushes and
                // pops balanced; bold inside bold simply stacks two bold styles.
                try {
                    appendInline(builder, ((StrongNode) node).children, linkHandler);
                } finally {
                    builder.pop(styleIndex);
                }
            } else if (node instanceof Code) {
                GenericFontFamily monospace = FontFamily.Companion.getMonospace();
                long fontSize = Bridges.TextUnit((float) 0.9, 8589934592L);
                long background = Bridges.getSurfaceVariant(ThemeDefaults.colorScheme);
                int styleIndex = builder.pushStyle(Bridges.SpanStyleDefault(0L, fontSize, null, null, null, monospace, null, 0L, null, null, null, background, null, null, 63453));
                try {
                    builder.append(((Code) node).value);
                } finally {
                    builder.pop(styleIndex);
                }
            } else if (node instanceof LinkData) {
                String url = ((LinkData) node).url;
                long linkColor = Bridges.getPrimary(ThemeDefaults.colorScheme);
                TextDecoration underline = TextDecoration.Companion.getUnderline();
                SpanStyle linkStyle = Bridges.SpanStyleDefault(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438);
                TextLinkStyles styles = new TextLinkStyles(linkStyle, null, null, null);
                LinkData link = (LinkData) node;
                // Each link gets its own ConnectedLink pairing the shared handler with this node.
                ConnectedLink listener = new ConnectedLink(linkHandler, link);
                LinkAnnotation.Url annotation = new LinkAnnotation.Url(url, styles, listener);
                // The link starts at the current text length and is closed by its stack index once
                // the link text is in.
                int linkIndex = builder.pushLink(annotation);
                try {
                    builder.append(((LinkData) node).label);
                } finally {
                    builder.pop(linkIndex);
                }
            }
        }
    }

    /**
     * One leading and one trailing pipe are removed from the trimmed row, the rest is split on
     * pipes not preceded by a backslash, and each cell is trimmed with \| turned back into |.
     * Example: "| a \| b | c |" gives ["a | b", "c"].
     */
    public static final ArrayList splitTableRow(String row) {
        String inner = StringsKt.removeSuffix(StringsKt.removePrefix(StringsKt.trim(row).toString(), "|"), "|");
        // Split on pipes that are not escaped with a backslash
        Pattern pattern = Pattern.compile("(?<!\\\\)\\|");
        int start = 0;
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(inner);
        Iterable parts;
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(inner.toString());
        } else {
            // Text between matches is collected and the tail after the last match is added, so
            // "a||b" gives an empty middle cell, and every row yields at least one cell.
            ArrayList list = new ArrayList<>(10);
            do {
                list.add(inner.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            list.add(inner.subSequence(start, inner.length()).toString());
            parts = list;
        }
        ArrayList cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            cells.add(StringsKt.replace(StringsKt.trim(part).toString(), "\\|", "|", false));
        }
        return cells;
    }

    /**
     * Joins the pending lines with \n into one Paragraph, then always clears the buffer; with
     * nothing pending it adds no block, so repeated calls are harmless.
     */
    public static final void flushParagraph(ArrayList paragraph, List blocks) {
        if (!paragraph.isEmpty()) {
            blocks.add(new Paragraph(CollectionsKt.joinToString(paragraph, "\n", "", "", -1, "...", null)));
        }
        paragraph.clear();
    }
}
