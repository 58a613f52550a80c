package app.ui;

import K.A2_2;
import K.u2_2;
import K.v1_2;
import K.z2_2;

import app.chat.MarkdownKt;
import app.chat.ModelOptionDto;
import app.chat.Table;
import app.chat.ThemeDefaults;
import app.chat.ThreadGoalDto;
import app.chat.ThreadSummaryDto;
import app.chat.ZoomPanState;

import java.util.List;

// Several composable lambdas merged into one class; lambdaIndex selects the body to run.
public final class ComposeLambda extends y2.k_2 implements x2.f_2 {
    /**
     * Values 0 to 11 select a body in m, and any other value runs the default branch.
     */
    public final int lambdaIndex;
    public final Object captured;

    public ComposeLambda(int lambdaIndex, Object captured) {
        super(3);
        this.lambdaIndex = lambdaIndex;
        this.captured = captured;
    }

    @Override
    public final Object m(Object arg0, Object arg1, Object arg2) {
        Z.n_2 emptyModifier = Z.n_2.b;
        N.X_2 empty = N.m_2.a;
        k2.z_2 unit = k2.z_2.a;
        // The type of captured depends on lambdaIndex and each branch casts it, so a mismatched
        // pair fails with ClassCastException.
        Object captured = this.captured;
        switch (this.lambdaIndex) {
            case 0:
                {
                    v0.L_2 measureScope = (v0.L_2) arg0;
                    v0.I measurable = (v0.I) arg1;
                    long constraints = ((S0.a_2) arg2).a;
                    // minSize packs two ints into one long. The upper 32 bits go with the width
                    // bounds S0.a_2.j and h, and the lower 32 bits go with the height bounds i and
                    // g. For example, 0x0000007800000028 yields 120 and 40.
                    long minSize = ((B.g1_2) captured).f;
                    v0.T_2 placeable = measurable.a(S0.a_2.a(constraints,
                            h3.l_2.K((int) (minSize >> 32), S0.a_2.j(constraints), S0.a_2.h(constraints)), 0,
                            h3.l_2.K((int) (minSize & 0xffffffffL), S0.a_2.i(constraints), S0.a_2.g(constraints)), 0, 10));
                    return measureScope.p0(placeable.j, placeable.k, l2.u_2.j, new B.h1_2(placeable, 0));
                }
            case 1:
                {
                    Z.q_2 modifier = (Z.q_2) arg0;
                    N.q_2 composer = (N.q_2) arg1;
                    ((Number) arg2).intValue();
                    composer.Z(1582736677);
                    S0.b_2 density = (S0.b_2) composer.l(y0.h0_2.f);
                    L0.d_2 fontFamilyResolver = (L0.d_2) composer.l(y0.h0_2.i);
                    S0.k_2 fontScale = (S0.k_2) composer.l(y0.h0_2.l);
                    G0.M_2 baseConfig = (G0.M_2) captured;
                    // The non-short-circuit | makes both composer.g calls run on every pass. With
                    // ||, the second call would be skipped whenever the first returned true. The
                    // same holds at the next dirty check.
                    boolean dirty = composer.g(baseConfig) | composer.g(fontScale);
                    Object next = composer.O();
                    if (dirty || next == empty) {
                        next = N1.f_2.K(baseConfig, fontScale);
                        composer.j0(next);
                    }
                    G0.M_2 mergedRequestConfig = (G0.M_2) next;
                    boolean dirty2 = composer.g(fontFamilyResolver) | composer.g(mergedRequestConfig);
                    Object next2 = composer.O();
                    if (dirty2 || next2 == empty) {
                        G0.D_2 spanStyle = mergedRequestConfig.a;
                        L0.q_2 family = spanStyle.f;
                        L0.k_2 weight = spanStyle.c;
                        // Missing span attributes get defaults before resolving: weight becomes
                        // L0.k_2.l, style becomes 0 and synthesis becomes 1.
                        if (weight == null) {
                            weight = L0.k_2.l;
                        }
                        L0.i_2 style = spanStyle.d;
                        int defaultStyle = style != null ? style.a : 0;
                        L0.j_2 synthesis = spanStyle.e;
                        int syntheticBold = synthesis != null ? synthesis.a : 1;
                        next2 = ((L0.e_2) fontFamilyResolver).b(family, weight, defaultStyle, syntheticBold);
                        composer.j0(next2);
                    }
                    N.U0 fontLoadState = (N.U0) next2;
                    Object next3 = composer.O();
                    // contentSizeState is built only when its slot is empty, and it is built from
                    // baseConfig rather than mergedRequestConfig. On that first pass the check
                    // below therefore recomputes f unless the two configs match under y2.j_2.a.
                    if (next3 == empty) {
                        Object value = fontLoadState.getValue();
                        B.g1_2 newState = new B.g1_2();
                        newState.a = fontScale;
                        newState.b = density;
                        newState.c = fontFamilyResolver;
                        newState.d = baseConfig;
                        newState.e = value;
                        newState.f = B.P0_2.b(baseConfig, density, fontFamilyResolver);
                        next3 = newState;
                        composer.j0(next3);
                    }
                    B.g1_2 contentSizeState = (B.g1_2) next3;
                    Object value2 = fontLoadState.getValue();
                    // The cached state's fields are overwritten in place, not replaced. fontScale
                    // is compared by reference and the other four inputs with y2.j_2.a, and f is
                    // recomputed only when one of them differs.
                    if (fontScale != contentSizeState.a
                            || !y2.j_2.a(density, contentSizeState.b)
                            || !y2.j_2.a(fontFamilyResolver, contentSizeState.c)
                            || !y2.j_2.a(mergedRequestConfig, contentSizeState.d)
                            || !y2.j_2.a(value2, contentSizeState.e)) {
                        contentSizeState.a = fontScale;
                        contentSizeState.b = density;
                        contentSizeState.c = fontFamilyResolver;
                        contentSizeState.d = mergedRequestConfig;
                        contentSizeState.e = value2;
                        contentSizeState.f = B.P0_2.b(mergedRequestConfig, density, fontFamilyResolver);
                    }
                    // The state object is mutated in place, so the case 0 measure body created
                    // below keeps reading the current f through the same captured instance.
                    boolean dirty3 = composer.i(contentSizeState);
                    Object next4 = composer.O();
                    if (dirty3 || next4 == empty) {
                        // Index 0 selects the measure body above, which takes its minimum size
                        // from contentSizeState.f.
                        next4 = new ComposeLambda(0, contentSizeState);
                        composer.j0(next4);
                    }
                    Z.q_2 resultModifier = androidx.compose.ui.layout.a_2.b((x2.f_2) next4);
                    // Every branch that opens with composer.Z(key) calls composer.r(false) before
                    // returning. Keep the two paired when adding an early exit.
                    composer.r(false);
                    return resultModifier;
                }
            case 2:
                {
                    Z.q_2 modifier = (Z.q_2) arg0;
                    N.q_2 composer = (N.q_2) arg1;
                    ((Number) arg2).intValue();
                    composer.Z(-1914520728);
                    S0.b_2 density = (S0.b_2) composer.l(y0.h0_2.f);
                    Object next = composer.O();
                    if (next == empty) {
                        // Cases 2 and 3 share this shape. They differ only in the callback type
                        // and in the ints passed to B.n_2 (3 or 4) and F.j0_2 (1 or 3). The text
                        // state starts from S0.j_2(0L) and is created once.
                        next = N.d_2.P(new S0.j_2(0L), N.X_2.o);
                        composer.j0(next);
                    }
                    N.c0_2 textState = (N.c0_2) next;
                    F.f0_2 callback = (F.f0_2) captured;
                    boolean dirty = composer.i(callback);
                    Object next2 = composer.O();
                    if (dirty || next2 == empty) {
                        next2 = new B.n_2(callback, 3, textState);
                        composer.j0(next2);
                    }
                    x2.a_2 textChangedActionCallback = (x2.a_2) next2;
                    // The size-changed handler is rebuilt only when density changes, and the
                    // text-changed handler only when callback does. Both share textState.
                    boolean dirty2 = composer.g(density);
                    Object next3 = composer.O();
                    if (dirty2 || next3 == empty) {
                        next3 = new F.j0_2(density, textState, 1);
                        composer.j0(next3);
                    }
                    x2.c_2 textFieldSizeChanged = (x2.c_2) next3;
                    o.o_2 options = F.Y_2.a;
                    Z.q_2 resultModifier = Z.a_2.b(modifier, new B.a1_2(1, textChangedActionCallback, textFieldSizeChanged));
                    composer.r(false);
                    return resultModifier;
                }
            case 3:
                {
                    Z.q_2 modifier = (Z.q_2) arg0;
                    N.q_2 composer = (N.q_2) arg1;
                    ((Number) arg2).intValue();
                    composer.Z(1980580247);
                    S0.b_2 density = (S0.b_2) composer.l(y0.h0_2.f);
                    Object next = composer.O();
                    if (next == empty) {
                        next = N.d_2.P(new S0.j_2(0L), N.X_2.o);
                        composer.j0(next);
                    }
                    N.c0_2 textState = (N.c0_2) next;
                    F.t0_2 callback = (F.t0_2) captured;
                    boolean dirty = composer.i(callback);
                    Object next2 = composer.O();
                    if (dirty || next2 == empty) {
                        next2 = new B.n_2(callback, 4, textState);
                        composer.j0(next2);
                    }
                    x2.a_2 textChangedActionCallback = (x2.a_2) next2;
                    boolean dirty2 = composer.g(density);
                    Object next3 = composer.O();
                    if (dirty2 || next3 == empty) {
                        next3 = new F.j0_2(density, textState, 3);
                        composer.j0(next3);
                    }
                    x2.c_2 textFieldSizeChanged = (x2.c_2) next3;
                    o.o_2 options = F.Y_2.a;
                    Z.q_2 resultModifier = Z.a_2.b(modifier, new B.a1_2(1, textChangedActionCallback, textFieldSizeChanged));
                    composer.r(false);
                    return resultModifier;
                }
            case 4:
                {
                    v.p0_2 buttonScope = (v.p0_2) arg0;
                    N.q_2 composer = (N.q_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    y2.j_2.e(buttonScope, "$this$TextButton");
                    // The body is skipped only when changed & 0x51 equals 16 and composer.D() is
                    // true; otherwise the label is emitted. Cases 5 to 8 repeat this test.
                    if ((changed & 0x51) == 16 && composer.D()) {
                        composer.T();
                    } else {
                        ThreadSummaryDto result = (ThreadSummaryDto) captured;
                        String text = result.name;
                        // Only a null name falls back, so an empty name is shown as it is. preview
                        // goes to G2.h_2.h0 without a null check, and threadId is used when that
                        // call returns true.
                        if (text == null) {
                            text = result.preview;
                            if (G2.h_2.h0(text)) {
                                text = result.threadId;
                            }
                        }
                        u2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null,
                                composer, 0, 3120, 120830);
                    }
                    return unit;
                }
            case 5:
                {
                    v.p0_2 buttonScope = (v.p0_2) arg0;
                    N.q_2 composer = (N.q_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    y2.j_2.e(buttonScope, "$this$FilledTonalButton");
                    if ((changed & 0x51) == 16 && composer.D()) {
                        composer.T();
                    } else {
                        // The label is the fixed text followed by the list size, so three entries
                        // show "응답 대기 3".
                        u2_2.b("응답 대기 " + ((List) captured).size(), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 6:
                {
                    v.p0_2 buttonScope = (v.p0_2) arg0;
                    N.q_2 composer = (N.q_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    y2.j_2.e(buttonScope, "$this$TextButton");
                    if ((changed & 0x51) == 16 && composer.D()) {
                        composer.T();
                    } else {
                        K.B0_2.a(a.a_2.t(), "모델 목록으로 돌아가기", null, 0L, composer, 48, 12);
                        v.g_2.b(composer, androidx.compose.foundation.layout.c_2.n(emptyModifier, (float) 8));
                        u2_2.b(((ModelOptionDto) captured).id, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 7:
                {
                    v.p0_2 buttonScope = (v.p0_2) arg0;
                    N.q_2 composer = (N.q_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    y2.j_2.e(buttonScope, "$this$TextButton");
                    if ((changed & 0x51) == 16 && composer.D()) {
                        composer.T();
                    } else {
                        ZoomPanState gestureState = (ZoomPanState) captured;
                        // The scale is multiplied by 100 before A2.a_2.T, so a scale of 1.25
                        // passes 125.0, and the result is followed by "%".
                        u2_2.b(A2.a_2.T(gestureState.getScale() * 100) + "%", null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 8:
                {
                    v.p0_2 buttonScope = (v.p0_2) arg0;
                    N.q_2 composer = (N.q_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    y2.j_2.e(buttonScope, "$this$Button");
                    if ((changed & 0x51) == 16 && composer.D()) {
                        composer.T();
                    } else {
                        ThreadGoalDto goal = (ThreadGoalDto) captured;
                        // A null goal selects the first label, and any non-null goal selects the
                        // second.
                        u2_2.b(goal == null ? "목표 시작" : "수정 저장", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 9:
                {
                    v.v_2 constraintsScope = (v.v_2) arg0;
                    N.q_2 composer = (N.q_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    y2.j_2.e(constraintsScope, "$this$BoxWithConstraints");
                    // When the bits in changed & 0xe are unset, 2 or 4 is added depending on
                    // composer.g(constraintsScope). The body is then skipped only if the masked
                    // flags equal 18 and composer.D() is true.
                    if ((((changed & 0xe) == 0 ? changed | (!composer.g(constraintsScope) ? 2 : 4) : changed) & 0x5b) == 18
                            && composer.D()) {
                        composer.T();
                    } else {
                        long constraints = constraintsScope.b;
                        float availableWidth;
                        // Bounded constraints convert the max width through w0, while unbounded
                        // ones leave availableWidth infinite and the clamp below decides the
                        // column width.
                        if (S0.a_2.d(constraints)) {
                            int maxWidthPx = S0.a_2.h(constraints);
                            availableWidth = constraintsScope.a.w0(maxWidthPx);
                        } else {
                            availableWidth = Float.POSITIVE_INFINITY;
                        }
                        Table table = (Table) captured;
                        // header.size() is the divisor, so an empty header is a float division by
                        // zero and gives infinity or NaN instead of throwing. With 720 available
                        // and 4 columns, each column gets 180. 600 over 2 columns gives 300, which
                        // is cut to 240, and 600 over 8 gives 75, which is raised to 100.
                        S0.e_2 width = new S0.e_2(availableWidth / table.header.size());
                        S0.e_2 minColumnWidth = new S0.e_2(100);
                        S0.e_2 maxColumnWidth = new S0.e_2(240);
                        if (minColumnWidth.compareTo(maxColumnWidth) > 0) {
                            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum "
                                    + maxColumnWidth + " is less than minimum " + minColumnWidth + ".");
                        }
                        if (width.compareTo(minColumnWidth) < 0) {
                            width = minColumnWidth;
                        } else if (width.compareTo(maxColumnWidth) > 0) {
                            width = maxColumnWidth;
                        }
                        Z.q_2 horizontalScroll = p.x0_2.g(p.x0_2.h(composer));
                        List header = table.header;
                        float columnCount = header.size();
                        float cellWidth = width.j;
                        // Total table width is the column count times the clamped cell width, for
                        // example 5 × 240 = 1200. It is applied after horizontalScroll.
                        Z.q_2 tableModifier = androidx.compose.foundation.layout.c_2.n(horizontalScroll, columnCount * cellWidth);
                        v.x_2 arrangement = v.w_2.a(v.n_2.c, Z.b_2.v, composer, 0);
                        int compositeKey = composer.P;
                        N.o0_2 compositionLocalMap = composer.n();
                        Z.q_2 composed = Z.a_2.d(composer, tableModifier);
                        x0.i_2 constructor = x0.j_2.b;
                        // build is computed once and rechecked before every node. If composer.a is
                        // not an N.e_2, N.d_2.K() runs and throw null follows.
                        boolean build = composer.a instanceof N.e_2;
                        if (!build) {
                            N.d_2.K();
                            throw null;
                        }
                        composer.d0();
                        // composer.O_3 chooses between creating the node from the constructor and
                        // calling m0.
                        if (composer.O_3) {
                            composer.m(constructor);
                        } else {
                            composer.m0();
                        }
                        N.d_2.W(composer, arrangement, x0.j_2.f);
                        N.d_2.W(composer, compositionLocalMap, x0.j_2.e);
                        x0.h_2 setCompositeKey = x0.j_2.g;
                        // The composite key is written only when O_3 is set or the stored value
                        // differs from it.
                        if (composer.O_3 || !y2.j_2.a(composer.O(), compositeKey)) {
                            p.u_2.d(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        N.d_2.W(composer, composed, x0.j_2.d);
                        composer.Z(-815139732);
                        int index = 0;
                        // The header row first, then the data rows.
                        for (Object item : l2.l_2.I0(F1.x_2.f0(header), table.rows)) {
                            int row = index + 1;
                            // index can go negative only through int overflow, past
                            // Integer.MAX_VALUE rows.
                            if (index < 0) {
                                l2.m_2.s0();
                                throw null;
                            }
                            Iterable rowCells = (List) item;
                            v.o0_2 rowPolicy = v.m0_2.b(v.n_2.a, Z.b_2.s, composer, 0);
                            int rowKey = composer.P;
                            N.o0_2 compositionLocalMap2 = composer.n();
                            Z.q_2 composed2 = Z.a_2.d(composer, emptyModifier);
                            x0.i_2 constructor2 = x0.j_2.b;
                            if (!build) {
                                N.d_2.K();
                                throw null;
                            }
                            composer.d0();
                            if (composer.O_3) {
                                composer.m(constructor2);
                            } else {
                                composer.m0();
                            }
                            N.d_2.W(composer, rowPolicy, x0.j_2.f);
                            N.d_2.W(composer, compositionLocalMap2, x0.j_2.e);
                            x0.h_2 setRowKey = x0.j_2.g;
                            if (composer.O_3 || !y2.j_2.a(composer.O(), rowKey)) {
                                p.u_2.d(rowKey, composer, rowKey, setRowKey);
                            }
                            N.d_2.W(composer, composed2, x0.j_2.d);
                            composer.Z(1302626513);
                            for (String element : (Iterable<String>) rowCells) {
                                Z.q_2 cellModifier = androidx.compose.foundation.layout.c_2.n(emptyModifier, cellWidth);
                                float paddingValue = 6;
                                Z.q_2 padded = androidx.compose.foundation.layout.a_2.h(cellModifier, paddingValue, paddingValue);
                                v0.J_2 layoutMeasurePolicy = v.r_2.e(Z.b_2.j, false);
                                int cellKey = composer.P;
                                N.o0_2 compositionLocalMap3 = composer.n();
                                Z.q_2 composed3 = Z.a_2.d(composer, padded);
                                x0.i_2 constructor3 = x0.j_2.b;
                                if (!build) {
                                    N.d_2.K();
                                    throw null;
                                }
                                composer.d0();
                                if (composer.O_3) {
                                    composer.m(constructor3);
                                } else {
                                    composer.m0();
                                }
                                N.d_2.W(composer, layoutMeasurePolicy, x0.j_2.f);
                                N.d_2.W(composer, compositionLocalMap3, x0.j_2.e);
                                x0.h_2 setCellKey = x0.j_2.g;
                                if (composer.O_3 || !y2.j_2.a(composer.O(), cellKey)) {
                                    p.u_2.d(cellKey, composer, cellKey, setCellKey);
                                }
                                N.d_2.W(composer, composed3, x0.j_2.d);
                                G0.M_2 cellStyle;
                                // Header cells use style i and data cells use style k, each read
                                // inside its own keyed group.
                                if (index == 0) {
                                    composer.Z(84673316);
                                    cellStyle = ((z2_2) composer.l(A2_2.a)).i;
                                    composer.r(false);
                                } else {
                                    composer.Z(84675652);
                                    cellStyle = ((z2_2) composer.l(A2_2.a)).k;
                                    composer.r(false);
                                }
                                MarkdownKt.MarkdownText(element, cellStyle, composer, 0, 0);
                                // This closes the cell node opened with composer.d0().
                                composer.r(true);
                            }
                            // This closes the group keyed 1302626513, then the row node. Keep this
                            // order.
                            composer.r(false);
                            composer.r(true);
                            // A divider follows every row, including the header and the last row.
                            v1_2.e(null, 0.0F, ThemeDefaults.colorScheme.B, composer, 0, 3);
                            index = row;
                        }
                        // This closes the group keyed -815139732, then the table node.
                        composer.r(false);
                        composer.r(true);
                    }
                    return unit;
                }
            case 10:
                {
                    Z.q_2 modifier = (Z.q_2) arg0;
                    N.q_2 composer = (N.q_2) arg1;
                    ((Number) arg2).intValue();
                    composer.Z(114694318);
                    v.f0_2 callbackRouter = (v.f0_2) captured;
                    // The wrapper is rebuilt only when callbackRouter changes. modifier is
                    // ignored, and the cached v.g0_2 is returned as it is.
                    boolean dirty = composer.g(callbackRouter);
                    Object next = composer.O();
                    if (dirty || next == empty) {
                        next = new v.g0_2(callbackRouter);
                        composer.j0(next);
                    }
                    v.g0_2 bridge = (v.g0_2) next;
                    composer.r(false);
                    return bridge;
                }
            case 11:
                {
                    Z.q_2 modifier = (Z.q_2) arg0;
                    N.q_2 composer = (N.q_2) arg1;
                    ((Number) arg2).intValue();
                    composer.Z(-1415685722);
                    v.x0_2 scope = (v.x0_2) captured;
                    // The v.X_2 instance is rebuilt only when scope changes. modifier is ignored
                    // here too.
                    boolean dirty = composer.g(scope);
                    Object next = composer.O();
                    if (dirty || next == empty) {
                        next = new v.X_2(scope);
                        composer.j0(next);
                    }
                    v.X_2 animations = (v.X_2) next;
                    composer.r(false);
                    return animations;
                }
            default:
                {
                    // Any lambdaIndex outside 0 to 11 lands here. compositeKey and the composed
                    // modifier are read from composer but written into node, whose a0 group is
                    // closed by node.r(false).
                    N.q_2 node = ((N.E0_2) arg0).a;
                    N.q_2 composer = (N.q_2) arg1;
                    ((Number) arg2).intValue();
                    int compositeKey = composer.P;
                    Z.q_2 composed = Z.a_2.d(composer, (Z.q_2) captured);
                    node.a0(509942095);
                    N.d_2.W(node, composed, x0.j_2.d);
                    x0.h_2 setCompositeKey = x0.j_2.g;
                    if (node.O_3 || !y2.j_2.a(node.O(), compositeKey)) {
                        p.u_2.d(compositeKey, node, compositeKey, setCompositeKey);
                    }
                    node.r(false);
                    return unit;
                }
        }
    }
}
