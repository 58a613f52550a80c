package app.chat;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 renders markdown blocks as a column with spacing 12. Any other kind places each Function2
 * in items inside its own node.
 */
public final class ItemListContent2 extends Lambda implements Function2 {
    public final int kind;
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
                N.q_2 composer = (N.q_2) obj;
                int intValue = ((Number) obj2).intValue();
                // The body runs unless the bits under mask 11 equal 2 and composer.D() is true.
                if ((intValue & 11) != 2 || !composer.D()) {
                    v.k_2 spacing = v.n_2.g(12);
                    Z.n_2 modifier = Z.n_2.b;
                    v.x_2 columnPolicy = v.w_2.a(spacing, Z.b_2.v, composer, 6);
                    int keyHash = composer.P;
                    N.o0_2 locals = composer.n();
                    Z.q_2 materialized = Z.a_2.d(composer, modifier);
                    x0.k_2.h.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    // If composer.a is not an N.e_2, execution never continues: N.d_2.K() runs
                    // and, should it return, throw null raises a NullPointerException.
                    if (!(composer.a instanceof N.e_2)) {
                        N.d_2.K();
                        throw null;
                    }
                    composer.d0();
                    // composer.O_3 chooses between composer.m(nodeFactory) and composer.m0().
                    // Every composer.d0() here is closed later by a composer.r(true).
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    N.d_2.W(composer, columnPolicy, x0.j_2.f);
                    N.d_2.W(composer, locals, x0.j_2.e);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    // The key hash is written only for a new node or when the stored value differs
                    // from keyHash, so unchanged nodes skip the write.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.O(), Integer.valueOf(keyHash))) {
                        p.u_2.d(keyHash, composer, keyHash, setKeyHash);
                    }
                    N.d_2.W(composer, materialized, x0.j_2.d);
                    composer.Z(1537661390);
                    // Block types are tested in order. Anything not listed renders nothing but
                    // still opens and closes its own group.
                    for (UiMarker uiMarker : (List<UiMarker>) this.items) {
                        if (uiMarker instanceof Paragraph) {
                            composer.Z(-907106736);
                            MarkdownKt.MarkdownText(((Paragraph) uiMarker).text, null, composer, 0, 2);
                            composer.r(false);
                        } else if (uiMarker instanceof Heading) {
                            composer.Z(-907104154);
                            Heading heading = (Heading) uiMarker;
                            String str = heading.text;
                            int level = heading.level;
                            G0.M_2 style;
                            // Levels 1 and 2 get styles f and g. Every other level, including 0
                            // and anything above 2, falls back to h.
                            if (level != 1) {
                                if (level != 2) {
                                    composer.Z(-907096861);
                                    style = ((K.z2_2) composer.l(K.A2_2.a)).h;
                                    composer.r(false);
                                } else {
                                    composer.Z(-907099038);
                                    style = ((K.z2_2) composer.l(K.A2_2.a)).g;
                                    composer.r(false);
                                }
                            } else {
                                composer.Z(-907101211);
                                style = ((K.z2_2) composer.l(K.A2_2.a)).f;
                                composer.r(false);
                            }
                            MarkdownKt.MarkdownText(str, style, composer, 0, 0);
                            composer.r(false);
                        } else if (uiMarker instanceof ItemList) {
                            composer.Z(-907093758);
                            v.x_2 listPolicy = v.w_2.a(v.n_2.g(4), Z.b_2.v, composer, 6);
                            int listKeyHash = composer.P;
                            N.o0_2 listLocals = composer.n();
                            Z.q_2 listModifier = Z.a_2.d(composer, modifier);
                            x0.k_2.h.getClass();
                            x0.i_2 listNodeFactory = x0.j_2.b;
                            if (!(composer.a instanceof N.e_2)) {
                                N.d_2.K();
                                throw null;
                            }
                            composer.d0();
                            if (composer.O_3) {
                                composer.m(listNodeFactory);
                            } else {
                                composer.m0();
                            }
                            N.d_2.W(composer, listPolicy, x0.j_2.f);
                            N.d_2.W(composer, listLocals, x0.j_2.e);
                            x0.h_2 listSetKeyHash = x0.j_2.g;
                            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), Integer.valueOf(listKeyHash))) {
                                p.u_2.d(listKeyHash, composer, listKeyHash, listSetKeyHash);
                            }
                            N.d_2.W(composer, listModifier, x0.j_2.d);
                            composer.Z(-1448025492);
                            for (ListItem listItem : (List<ListItem>) ((ItemList) uiMarker).items) {
                                int indent = listItem.indent;
                                // Indent is capped at 6 and scaled by 6, so padding is at most 36.
                                // For example, indent 9 gives 36 and indent 2 gives 12. A negative
                                // indent is not clamped.
                                if (indent > 6) {
                                    indent = 6;
                                }
                                Z.q_2 padded = androidx.compose.foundation.layout.a_2.k(modifier, indent * 6, 0.0f, 0.0f, 0.0f, 14);
                                // Each list item is a row holding the marker in markerText colour,
                                // then its markdown text, spaced 8 apart.
                                v.o0_2 rowPolicy = v.m0_2.b(v.n_2.g(8), Z.b_2.s, composer, 6);
                                int rowKeyHash = composer.P;
                                N.o0_2 rowLocals = composer.n();
                                Z.q_2 rowModifier = Z.a_2.d(composer, padded);
                                x0.k_2.h.getClass();
                                x0.i_2 rowNodeFactory = x0.j_2.b;
                                if (!(composer.a instanceof N.e_2)) {
                                    N.d_2.K();
                                    throw null;
                                }
                                composer.d0();
                                if (composer.O_3) {
                                    composer.m(rowNodeFactory);
                                } else {
                                    composer.m0();
                                }
                                N.d_2.W(composer, rowPolicy, x0.j_2.f);
                                N.d_2.W(composer, rowLocals, x0.j_2.e);
                                x0.h_2 rowSetKeyHash = x0.j_2.g;
                                if (composer.O_3 || !Intrinsics.areEqual(composer.O(), Integer.valueOf(rowKeyHash))) {
                                    p.u_2.d(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                                }
                                N.d_2.W(composer, rowModifier, x0.j_2.d);
                                K.u2_2.b(listItem.marker, null, AppColors.palette.markerText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                                MarkdownKt.MarkdownText(listItem.text, null, composer, 0, 2);
                                composer.r(true);
                            }
                            // Closing mirrors opening: r(false) for the item loop group, r(true)
                            // for the list column node, then r(false) for the list branch group.
                            composer.r(false);
                            composer.r(true);
                            composer.r(false);
                        } else if (uiMarker instanceof Table) {
                            composer.Z(-907076052);
                            MarkdownKt.MarkdownTable((Table) uiMarker, composer, 8);
                            composer.r(false);
                        } else if (uiMarker instanceof Code) {
                            composer.Z(-907073944);
                            MarkdownKt.CodeBlock((Code) uiMarker, composer, 0);
                            composer.r(false);
                        } else {
                            composer.Z(1945512042);
                            composer.r(false);
                        }
                    }
                    // r(false) closes the block loop group and r(true) closes the outer column
                    // node opened above.
                    composer.r(false);
                    composer.r(true);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            default: {
                N.q_2 composer = (N.q_2) obj;
                int intValue = ((Number) obj2).intValue();
                // This kind tests mask 3 instead of 11, and the body runs unless those bits equal
                // 2 and composer.D() is true.
                if ((intValue & 3) != 2 || !composer.D()) {
                    List content = this.items;
                    int size = content.size();
                    // Each entry is a Function2 placed in a node built from x0.j_2.c, not
                    // x0.j_2.b.
                    for (int i = 0; i < size; i++) {
                        Function2 function2 = (Function2) content.get(i);
                        int keyHash = composer.P;
                        x0.k_2.h.getClass();
                        x0.i_2 nodeFactory = x0.j_2.c;
                        if (!(composer.a instanceof N.e_2)) {
                            N.d_2.K();
                            throw null;
                        }
                        composer.d0();
                        if (composer.O_3) {
                            composer.m(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.O(), Integer.valueOf(keyHash))) {
                            p.u_2.d(keyHash, composer, keyHash, setKeyHash);
                        }
                        // The entry is called after its node is opened and before r(true) closes
                        // it, so its output lands inside that node.
                        function2.invoke(composer, 0);
                        composer.r(true);
                    }
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
