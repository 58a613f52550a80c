package app.chat;

import java.util.ArrayList;

import app.codex.ui.CodexComposables;
import app.icons.IconCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Badge icon content: picks a playlist icon or a pending-actions icon from badgeCount and
 * threshold. The pending icon gets its own tint.
 */
public final class BadgedIconLambda extends Lambda implements Function3 {

    public final Integer badgeCount;

    public final int threshold;

    public BadgedIconLambda(Integer badgeCount, int threshold) {
        super(3);
        this.badgeCount = badgeCount;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        m0.d_2 imageVector;
        Unit unit = Unit.INSTANCE;
        v.u_2 badgedBoxScope = (v.u_2) p1;
        N.q_2 composer = (N.q_2) p2;
        int changedFlags = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(badgedBoxScope, "$this$BadgedBox");
        // Same mask test as usual: flags 16 or 18 pass, 17 does not.
        if ((changedFlags & 81) == 16 && composer.D()) {
            composer.T();
        } else {
            // pending becomes true only in the pending-actions branch below, and it drives the
            // tint choice.
            boolean pending = false;
            // The pending icon is shown only for a zero count with a positive threshold.
            if (this.badgeCount == null || this.badgeCount.intValue() != 0 || this.threshold <= 0) {
                // A null count, a count of 3, or a count of 0 with threshold 0 all land here.
                m0.d_2 imageVector2 = CodexComposables.cachedChevronDownIcon;
                // Built once and kept in the static CodexComposables.cachedChevronDownIcon field.
                // Later calls reuse it for the life of the class, so edits to the path data take
                // effect only when the cache is empty.
                if (imageVector2 == null) {
                    m0.c_2 builder = new m0.c_2("AutoMirrored.Rounded.PlaylistPlay", true);
                    int vectorDefault = m0.x_2.a;
                    g0.P_2 brushBlack = new g0.P_2(g0.u_2.b);
                    N.T0_2 pathBuilder = new N.T0_2(2);
                    pathBuilder.k(5.0f, 10.0f);
                    pathBuilder.h(10.0f);
                    pathBuilder.f(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.l(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.i(5.0f, 12.0f);
                    pathBuilder.f(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.l(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.d();
                    pathBuilder.k(5.0f, 6.0f);
                    pathBuilder.h(10.0f);
                    pathBuilder.f(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.l(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.i(5.0f, 8.0f);
                    pathBuilder.f(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.l(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.d();
                    pathBuilder.k(5.0f, 14.0f);
                    pathBuilder.h(6.0f);
                    pathBuilder.f(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.l(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.i(5.0f, 16.0f);
                    pathBuilder.f(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.l(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.d();
                    pathBuilder.k(14.0f, 14.88f);
                    pathBuilder.o(4.23f);
                    pathBuilder.f(0.0f, 0.39f, 0.42f, 0.63f, 0.76f, 0.43f);
                    pathBuilder.j(3.53f, -2.12f);
                    pathBuilder.f(0.32f, -0.19f, 0.32f, -0.66f, 0.0f, -0.86f);
                    pathBuilder.j(-3.53f, -2.12f);
                    pathBuilder.f(-0.34f, -0.19f, -0.76f, 0.05f, -0.76f, 0.44f);
                    pathBuilder.d();
                    m0.c_2.a(builder, pathBuilder.a, brushBlack);
                    m0.d_2 imageVectorBuild = builder.b();
                    CodexComposables.cachedChevronDownIcon = imageVectorBuild;
                    imageVector = imageVectorBuild;
                } else {
                    imageVector = imageVector2;
                }
            } else {
                // The same build-once caching applies here, stored in IconCache.tertiaryCache.
                m0.d_2 imageVector3 = IconCache.tertiaryCache;
                if (imageVector3 == null) {
                    m0.c_2 builder2 = new m0.c_2("Rounded.PendingActions", false);
                    int vectorDefault = m0.x_2.a;
                    g0.P_2 brushBlack2 = new g0.P_2(g0.u_2.b);
                    N.T0_2 pathBuilder2 = new N.T0_2(2);
                    pathBuilder2.k(18.0f, 3.0f);
                    pathBuilder2.h(-3.18f);
                    pathBuilder2.e(14.4f, 1.84f, 13.3f, 1.0f, 12.0f, 1.0f);
                    // nodes is pathBuilder2's own list, so the direct adds interleave with the
                    // builder calls. The order of these calls is the order of the path.
                    ArrayList nodes = pathBuilder2.a;
                    nodes.add(new m0.l_2(9.6f, 1.84f, 9.18f, 3.0f));
                    pathBuilder2.g(6.0f);
                    pathBuilder2.e(4.9f, 3.0f, 4.0f, 3.9f, 4.0f, 5.0f);
                    pathBuilder2.o(15.0f);
                    pathBuilder2.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder2.h(6.11f);
                    pathBuilder2.f(-0.59f, -0.57f, -1.07f, -1.25f, -1.42f, -2.0f);
                    pathBuilder2.g(6.0f);
                    pathBuilder2.n(5.0f);
                    pathBuilder2.h(2.0f);
                    pathBuilder2.o(1.0f);
                    pathBuilder2.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder2.h(4.0f);
                    pathBuilder2.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder2.n(5.0f);
                    pathBuilder2.h(2.0f);
                    pathBuilder2.o(5.08f);
                    pathBuilder2.f(0.71f, 0.1f, 1.38f, 0.31f, 2.0f, 0.6f);
                    pathBuilder2.n(5.0f);
                    pathBuilder2.e(20.0f, 3.9f, 19.1f, 3.0f, 18.0f, 3.0f);
                    pathBuilder2.d();
                    pathBuilder2.k(12.0f, 5.0f);
                    pathBuilder2.f(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder2.f(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder2.f(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder2.e(13.0f, 4.55f, 12.55f, 5.0f, 12.0f, 5.0f);
                    pathBuilder2.d();
                    pathBuilder2.k(17.0f, 12.0f);
                    pathBuilder2.f(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                    pathBuilder2.l(2.24f, 5.0f, 5.0f, 5.0f);
                    pathBuilder2.f(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                    nodes.add(new m0.l_2(19.76f, 12.0f, 17.0f, 12.0f));
                    pathBuilder2.d();
                    pathBuilder2.k(18.29f, 19.0f);
                    pathBuilder2.j(-1.65f, -1.65f);
                    pathBuilder2.f(-0.09f, -0.09f, -0.15f, -0.22f, -0.15f, -0.35f);
                    pathBuilder2.j(0.0f, -2.49f);
                    pathBuilder2.f(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
                    pathBuilder2.h(0.0f);
                    pathBuilder2.f(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
                    pathBuilder2.j(0.0f, 2.29f);
                    pathBuilder2.j(1.5f, 1.5f);
                    pathBuilder2.f(0.2f, 0.2f, 0.2f, 0.51f, 0.0f, 0.71f);
                    pathBuilder2.o(0.0f);
                    pathBuilder2.e(18.8f, 19.2f, 18.49f, 19.2f, 18.29f, 19.0f);
                    pathBuilder2.d();
                    // nodes is the same list as pathBuilder2.a.
                    m0.c_2.a(builder2, nodes, brushBlack2);
                    m0.d_2 imageVectorBuild2 = builder2.b();
                    IconCache.tertiaryCache = imageVectorBuild2;
                    imageVector = imageVectorBuild2;
                } else {
                    imageVector = imageVector3;
                }
                pending = true;
            }
            composer.Z(-1706251777);
            // Only the pending tint is read through the composer. The other branch uses the static
            // ThemeDefaults.colorScheme.onSurface value.
            long tint = pending ? ((K.L_2) composer.l(K.N_2.a)).w : ThemeDefaults.colorScheme.onSurface;
            composer.r(false);
            K.B0_2.a(imageVector, null, null, tint, composer, 48, 4);
        }
        return unit;
    }
}
