package app.chat;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core2.AppUtilKt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns Markdown text into block elements and renders them. Recognised blocks are fenced code,
 * headings, bullet or numbered lists, pipe tables and paragraphs.
 */
public abstract class MarkdownKt {
    /**
     * Allows up to three leading spaces and one to six hashes. Group 1 is the hash run, whose
     * length becomes the heading level, and group 2 is the heading text.
     */
    public static final G2.f_2 headingRegex = new G2.f_2("^ {0,3}(#{1,6})\\s+(.+)$");
    /**
     * Group 1 is the leading whitespace, group 2 the marker, and group 3 the item text. The marker
     * is -, * or +, or digits followed by . or ), so a bare number never counts as a bullet.
     */
    public static final G2.f_2 bulletRegex = new G2.f_2("^(\\s*)([-*+]|\\d+[.)])\\s+(.+)$");
    public static final G2.f_2 tableDividerRegex = new G2.f_2(":?-{3,}:?");

    public static final void Markdown(String content, N.q_2 composer, int changed) {
        composer.b0(1676876132);
        int dirty;
        // Bit value 4 means content differs from the last call and 2 means it is the same. The
        // equality check runs only when the caller left these bits at zero.
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The skip branch is taken only when the bits say content is unchanged.
        if ((dirty & 0xb) == 2 && composer.D()) {
            composer.T();
        } else {
            composer.Z(-1970346991);
            boolean contentChanged = (dirty & 0xe) == 4;
            Object cached = composer.O();
            // The parse reruns only when content changed or the stored value is the N.m_2.a
            // marker. Otherwise the earlier block list is reused.
            if (contentChanged || cached == N.m_2.a) {
                // Null content parses the same as an empty string.
                String source = content == null ? "" : content;
                m2.b_2 builder = F1.x_2.K();
                List lines = F2.m_2.R(G2.h_2.l0(source));
                ArrayList paragraph = new ArrayList<>();
                int index = 0;
                while (index < lines.size()) {
                    // By default the next pass resumes at the following line. Branches that
                    // consume several lines set index themselves and use continue to skip the
                    // assignment at the bottom.
                    int next = index + 1;
                    String line = (String) lines.get(index);
                    String trimmed = G2.h_2.F0(line).toString();
                    G2.e_2 headingMatch = headingRegex.a(line);
                    G2.f_2 bulletPattern = bulletRegex;
                    G2.e_2 bulletMatch = bulletPattern.a(line);
                    // This branch adds no block. It only ends the current paragraph, so two text
                    // runs separated here become two paragraphs.
                    if (G2.h_2.h0(line)) {
                        flushParagraph(paragraph, builder);
                    } else {
                        if (G2.o_2.S(trimmed, "```", false) || G2.o_2.S(trimmed, "~~~", false)) {
                            flushParagraph(paragraph, builder);
                            // The fence is the leading run of the opening character
                            int length = trimmed.length();
                            int position = 0;
                            String fence;
                            while (true) {
                                if (position >= length) {
                                    fence = trimmed;
                                    break;
                                }
                                if (trimmed.charAt(position) != G2.h_2.a0(trimmed)) {
                                    fence = trimmed.substring(0, position);
                                    break;
                                }
                                position++;
                            }
                            ArrayList codeLines = new ArrayList<>();
                            // If no closing fence is found, the block runs to the end of the
                            // input.
                            for (; next < lines.size(); next++) {
                                String candidate = G2.h_2.D0((String) lines.get(next)).toString();
                                // A closing fence is at least as long and made only of the fence character
                                if (candidate.length() >= fence.length()) {
                                    boolean closing = true;
                                    for (int i = 0; i < candidate.length(); i++) {
                                        if (candidate.charAt(i) != G2.h_2.a0(fence)) {
                                            closing = false;
                                            break;
                                        }
                                    }
                                    if (closing) {
                                        break;
                                    }
                                }
                                // Code lines are kept untrimmed, so indentation inside the block
                                // survives.
                                codeLines.add(lines.get(next));
                            }
                            // Steps past the closing fence only when one was found. An unclosed
                            // block has no closing line to skip.
                            if (next < lines.size()) {
                                next++;
                            }
                            index = next;
                            // The text after the fence becomes the language label. A bare fence
                            // gives an empty label, which CodeBlock replaces with 코드.
                            String language = G2.h_2.D0(G2.h_2.p0(trimmed, fence)).toString();
                            String code = l2.l_2.F0(codeLines, "\n", null, null, null, 62);
                            builder.add(new CodeBlockElement(language, code));
                            continue;
                        }
                        if (headingMatch != null) {
                            flushParagraph(paragraph, builder);
                            // For "### Title", group 1 is "###", so level is 3 and text is
                            // "Title".
                            int level = ((String) ((G2.d_2) headingMatch.a()).get(1)).length();
                            String text = (String) ((G2.d_2) headingMatch.a()).get(2);
                            builder.add(new HeadingElement(text, level));
                        } else {
                            if (bulletMatch != null) {
                                flushParagraph(paragraph, builder);
                                ArrayList items = new ArrayList<>();
                                // From here, index points at the line after the item being built.
                                // It only advances while that line also matches bulletRegex.
                                index = next;
                                while (bulletMatch != null) {
                                    G2.d_2 groups = (G2.d_2) bulletMatch.a();
                                    String indent = (String) groups.get(1);
                                    String bullet = (String) groups.get(2);
                                    String itemText = (String) groups.get(3);
                                    // Counts whitespace characters, so a tab counts as width 1,
                                    // the same as a space.
                                    int indentWidth = indent.length();
                                    // Single-character markers (-, * and +) are shown as a bullet.
                                    // Numbered markers such as "2." or "3)" keep their text.
                                    if (bullet.length() == 1) {
                                        bullet = "\u2022";
                                    }
                                    items.add(new ListItemElement(indentWidth, bullet, itemText));
                                    String following = (String) l2.l_2.C0(index, lines);
                                    if (following != null) {
                                        bulletMatch = bulletPattern.a(following);
                                    } else {
                                        bulletMatch = null;
                                    }
                                    if (bulletMatch != null) {
                                        index++;
                                    }
                                }
                                // The list ends at the first non-matching line. index already
                                // points there, so that line is parsed on the next pass.
                                builder.add(new ListElement(items));
                                continue;
                            }
                            tableCheck: {
                                // A table needs a second line. That line must split into as many
                                // cells as the header and contain only divider cells; otherwise
                                // the header line falls through as paragraph text.
                                if (G2.h_2.W(line, '|') && next < lines.size() && G2.h_2.W((CharSequence) lines.get(next), '|')) {
                                    ArrayList divider = splitTableRow((String) lines.get(next));
                                    if (divider.size() == splitTableRow(line).size()) {
                                        // Every divider cell must look like ---, :--- or ---:
                                        for (Object cell : divider) {
                                            if (!tableDividerRegex.b((CharSequence) cell)) {
                                                break tableCheck;
                                            }
                                        }
                                        flushParagraph(paragraph, builder);
                                        ArrayList header = splitTableRow(line);
                                        ArrayList rows = new ArrayList<>();
                                        // Skips the header and divider lines.
                                        index += 2;
                                        for (; index < lines.size() && G2.h_2.W((CharSequence) lines.get(index), '|'); index++) {
                                            ArrayList cells = splitTableRow((String) lines.get(index));
                                            int size = header.size();
                                            ArrayList row = new ArrayList<>(size);
                                            // Each body row is forced to the header width. With a
                                            // 3-cell header, "a|b" becomes a, b and "", and a
                                            // fourth cell is dropped.
                                            for (int column = 0; column < size; column++) {
                                                row.add((String) (column >= 0 && column < cells.size() ? cells.get(column) : ""));
                                            }
                                            rows.add(row);
                                        }
                                        builder.add(new TableElement(header, rows));
                                        continue;
                                    }
                                }
                            }
                            // Ordinary lines accumulate until a blank line or another block
                            // starts. flushParagraph then joins them with newlines.
                            paragraph.add(line);
                        }
                    }
                    index = next;
                }
                // Emits any paragraph still open after the last line.
                flushParagraph(paragraph, builder);
                cached = F1.x_2.x(builder);
                composer.j0(cached);
            }
            List blocks = (List) cached;
            composer.r(false);
            F.h0_2.c(null, V.c_2.b(-10270393, new R6(0, blocks), composer), composer, 48);
        }
        N.s0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new A3(content, changed, 1);
        }
    }

    /**
     * Shows a header row with the language label and an action, then the code text below it, all
     * inside a full-width padded column.
     */
    public static final void CodeBlock(CodeBlockElement block, N.q_2 composer, int changed) {
        composer.b0(-554868616);
        if ((((changed & 0xe) == 0 ? (composer.g(block) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.D()) {
            composer.T();
        } else {
            y0.d0_2 uriHandler = (y0.d0_2) composer.l(y0.h0_2.d);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            Z.n_2 modifier = Z.n_2.b;
            Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            K.L_2 colors = ThemeDefaults.colors;
            Z.q_2 background = androidx.compose.foundation.a_2.a(fillWidth, colors.p_3, ((K.F1_2) composer.l(K.G1_2.a)).c);
            float padding = 12;
            Z.q_2 padded = androidx.compose.foundation.layout.a_2.k(background, padding, 0.0F, 8, padding, 2);
            v.x_2 columnPolicy = v.w_2.a(v.n_2.c, Z.b_2.v, composer, 0);
            int columnKey = composer.P;
            N.o0_2 columnLocals = composer.n();
            Z.q_2 columnModifier = Z.a_2.d(composer, padded);
            x0.i_2 factory = x0.j_2.b;
            boolean validApplier = composer.a instanceof N.e_2;
            if (!validApplier) {
                N.d_2.K();
                throw null;
            }
            composer.d0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.m0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.W(composer, columnPolicy, setMeasurePolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.W(composer, columnLocals, setLocals);
            x0.h_2 setKeyHash = x0.j_2.g;
            if (composer.O_3 || !y2.j_2.a(composer.O(), columnKey)) {
                p.u_2.d(columnKey, composer, columnKey, setKeyHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.W(composer, columnModifier, setModifier);
            Z.h_2 centerVertically = Z.b_2.t;
            v.o0_2 rowPolicy = v.m0_2.b(v.n_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            N.o0_2 rowLocals = composer.n();
            Z.q_2 rowModifier = Z.a_2.d(composer, modifier);
            if (!validApplier) {
                N.d_2.K();
                throw null;
            }
            composer.d0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.m0();
            }
            N.d_2.W(composer, rowPolicy, setMeasurePolicy);
            N.d_2.W(composer, rowLocals, setLocals);
            if (composer.O_3 || !y2.j_2.a(composer.O(), rowKey)) {
                p.u_2.d(rowKey, composer, rowKey, setKeyHash);
            }
            N.d_2.W(composer, rowModifier, setModifier);
            String language = block.language;
            // Falls back to 코드 when the block has no language.
            String label = G2.h_2.h0(language) ? "코드" : language;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The label takes all remaining row width, which pushes the action to the row's end.
            LayoutWeightElement weight = new LayoutWeightElement(h3.l_2.G(1.0F, Float.MAX_VALUE), true);
            N.V0_2 typographyLocal = K.A2_2.a;
            G0.M_2 labelStyle = ((K.z2_2) composer.l(typographyLocal)).o;
            K.u2_2.b(label, weight, colors.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                    65528);
            // The action receives the URI handler, context and block.
            K.v1_2.f(new B.l1_2(uriHandler, context, block, 19), null, false, null, null, q1_2.a, composer, 196608, 30);
            // Closes the row opened after the column. The second call closes the column, so the
            // code text sits below the row inside the padded column.
            composer.r(true);
            Z.q_2 scrollModifier = p.x0_2.g(p.x0_2.h(composer));
            G0.M_2 codeStyle = ((K.z2_2) composer.l(typographyLocal)).k;
            L0.m_2 monospace = L0.q_2.c;
            K.u2_2.b(block.code, scrollModifier, 0L, 0L, null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, codeStyle, composer, 0, 384, 61372);
            composer.r(true);
        }
        N.s0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new B.h0_2(changed, 7, block);
        }
    }

    public static final void MarkdownText(String text, G0.M_2 style, N.q_2 composer, int changed, int defaults) {
        composer.b0(-338645643);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        G0.M_2 textStyle = style;
        // Bit 2 of defaults means the caller passed no style. The resolved default then replaces
        // style, and the style change bits are cleared.
        if ((changed & 0x70) == 0) {
            dirty |= (defaults & 2) == 0 && composer.g(style) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.D()) {
            composer.T();
        } else {
            composer.V();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.T();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                textStyle = ((K.z2_2) composer.l(K.A2_2.a)).j;
                dirty &= ~0x70;
            }
            composer.s();
            y0.W_2 linkHandler = (y0.W_2) composer.l(y0.h0_2.p);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.Z(2099080935);
            // The annotated string is rebuilt when text, linkHandler or context change, because
            // link listeners capture the last two.
            boolean invalid = (dirty & 0xe) == 4 | composer.g(linkHandler) | composer.g(context);
            Object cached = composer.O();
            if (invalid || cached == N.m_2.a) {
                G0.c_2 builder = new G0.c_2();
                appendInline(builder, AppUtilKt.parseMarkdown(text), new x_2(linkHandler, 10, context));
                cached = builder.e();
                composer.j0(cached);
            }
            G0.f_2 annotated = (G0.f_2) cached;
            composer.r(false);
            K.u2_2.c(annotated, null, ThemeDefaults.colors.q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, composer,
                    0, dirty << 18 & 0x1c00000);
        }
        N.s0_2 scope = composer.v();
        if (scope != null) {
            // Passes the resolved style, so a repeated call uses the same style even when the
            // default was used.
            scope.d = new Q6(text, textStyle, changed, defaults, 0);
        }
    }

    public static final void MarkdownTable(TableElement table, N.q_2 composer, int changed) {
        composer.b0(-1384193364);
        v.g_2.a(androidx.compose.foundation.layout.c_2.b(Z.n_2.b, 1.0F), null, false,
                V.c_2.b(1778271618, new B.i1_2(9, table), composer), composer, 3078, 6);
        N.s0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new B.h0_2(changed, 8, table);
        }
    }

    /**
     * Appends inline nodes to builder with nested styles. Node types not handled here add no text
     * at all.
     */
    public static final void appendInline(G0.c_2 builder, List nodes, x_2 linkHandler) {
        for (InlineNode node : (List<InlineNode>) nodes) {
            StringBuilder text = builder.a;
            if (node instanceof TextNode) {
                text.append(((TextNode) node).text);
            } else if (node instanceof StrongNode) {
                L0.k_2 weight = L0.k_2.o;
                // Bold applies to every child appended before the matching pop. The pop sits in
                // finally so pushes and pops stay paired if a nested append throws.
                int styleIndex = builder.d(new G0.D_2(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                try {
                    appendInline(builder, ((StrongNode) node).children, linkHandler);
                } finally {
                    builder.c(styleIndex);
                }
            } else if (node instanceof CodeSpanNode) {
                L0.m_2 monospace = L0.q_2.c;
                long fontSize = F1.x_2.j0((float) 0.9, 8589934592L);
                long background = ThemeDefaults.colors.r;
                int styleIndex = builder.d(new G0.D_2(0L, fontSize, null, null, null, monospace, null, 0L, null, null, null, background, null, null, 63453));
                try {
                    text.append(((CodeSpanNode) node).code);
                } finally {
                    builder.c(styleIndex);
                }
            } else if (node instanceof LinkNode) {
                String url = ((LinkNode) node).url;
                long linkColor = ThemeDefaults.colors.a;
                R0.j_2 underline = R0.j_2.c;
                G0.D_2 linkStyle = new G0.D_2(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438);
                G0.J_2 styles = new G0.J_2(linkStyle, null, null, null);
                LinkNode link = (LinkNode) node;
                P6 listener = new P6(linkHandler, link);
                G0.l_2 annotation = new G0.l_2(url, styles, listener);
                // The link range starts at the current text length. It is pushed by hand onto both
                // lists, and builder.c closes it by its stack index once the link text is in.
                int start = text.length();
                G0.b_2 range = new G0.b_2(annotation, start, 0, 12);
                ArrayList styleStack = builder.e;
                styleStack.add(range);
                builder.d.add(range);
                int linkIndex = styleStack.size() - 1;
                try {
                    text.append(((LinkNode) node).text);
                } finally {
                    builder.c(linkIndex);
                }
            }
        }
    }

    /**
     * Splits one table row into cells. A row with no unescaped separator yields a single cell.
     */
    public static final ArrayList splitTableRow(String row) {
        String inner = G2.h_2.q0(G2.h_2.p0(G2.h_2.D0(row).toString(), "|"), "|");
        // Split on pipes that are not escaped with a backslash
        Pattern pattern = Pattern.compile("(?<!\\\\)\\|");
        int start = 0;
        G2.h_2.s0(0);
        Matcher matcher = pattern.matcher(inner);
        Iterable parts;
        if (!matcher.find()) {
            parts = F1.x_2.f0(inner.toString());
        } else {
            ArrayList list = new ArrayList<>(10);
            do {
                list.add(inner.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            // The text after the last separator is always added, so n separators give n + 1 parts.
            list.add(inner.subSequence(start, inner.length()).toString());
            parts = list;
        }
        ArrayList cells = new ArrayList<>(l2.n_2.t0(parts, 10));
        for (String part : (Iterable<String>) parts) {
            cells.add(G2.o_2.Q(G2.h_2.D0(part).toString(), "\\|", "|"));
        }
        return cells;
    }

    /**
     * Adds nothing when no lines are pending. The list is cleared either way so it can be reused
     * for the next paragraph.
     */
    public static final void flushParagraph(ArrayList paragraph, m2.b_2 blocks) {
        if (!paragraph.isEmpty()) {
            blocks.add(new ParagraphElement(l2.l_2.F0(paragraph, "\n", null, null, null, 62)));
        }
        paragraph.clear();
    }
}
