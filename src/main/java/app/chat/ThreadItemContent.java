package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.ui.Modifier;

import app.ui.StringHelpers;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

/**
 * Row content for one thread: a title row with an optional time, an optional status line for
 * pending replies, and an optional label line.
 */
public final class ThreadItemContent extends Lambda implements Function2 {
    public final ThreadSummaryDto thread;
    public final String label;
    public final boolean after;
    public final String fullSummary;
    public final LocalDate itemDate;
    public final ZoneId zone;

    public ThreadItemContent(ThreadSummaryDto thread, String label, boolean after, String fullSummary, LocalDate itemDate, ZoneId zone) {
        super(2);
        this.thread = thread;
        this.label = label;
        this.after = after;
        this.fullSummary = fullSummary;
        this.itemDate = itemDate;
        this.zone = zone;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        N.q_2 composer = (N.q_2) o;
        // When the changed flags show nothing to redo and the composer may skip, the whole body is
        // skipped.
        if ((((Number) o1).intValue() & 0xb) == 2 && composer.D()) {
            composer.T();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.f(companion, 48, 0.0F,
                    2), 12, 10);
            // Outer column: title row, optional status line and summary line.
            v.x_2 columnPolicy = v.w_2.a(v.n_2.d, Z.b_2.v, composer, 6);
            int columnHash = composer.P;
            N.o0_2 columnLocals = composer.n();
            Modifier columnModifier = Z.a_2.d(composer, paddedModifier);
            x0.k_2.h.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            // Each layout node below is emitted only with this applier kind. Otherwise emission
            // stops by throwing.
            boolean validApplier = composer.a instanceof N.e_2;
            Number timestamp = null;
            if (!validApplier) {
                N.d_2.K();
                throw null;
            }
            composer.d0();
            // While inserting, a new node is created. Otherwise the existing node is reused.
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.m0();
            }
            x0.h_2 setPolicy = x0.j_2.f;
            N.d_2.W(composer, columnPolicy, setPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.W(composer, columnLocals, setLocals);
            x0.h_2 setHash = x0.j_2.g;
            // The hash is written only on insert or when it has changed, which avoids redundant
            // updates.
            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), columnHash)) {
                p.u_2.d(columnHash, composer, columnHash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.W(composer, columnModifier, setModifier);
            float spacing = 6;
            v.k_2 arrangement = v.n_2.g(spacing);
            Z.h_2 verticalAlignment = Z.b_2.t;
            // Row with 6 dp spacing between the title group and the time.
            v.o0_2 rowPolicy = v.m0_2.b(arrangement, verticalAlignment, composer, 54);
            int rowHash = composer.P;
            N.o0_2 rowLocals = composer.n();
            Modifier rowModifier = Z.a_2.d(composer, companion);
            if (!validApplier) {
                N.d_2.K();
                throw null;
            }
            composer.d0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.m0();
            }
            N.d_2.W(composer, rowPolicy, setPolicy);
            N.d_2.W(composer, rowLocals, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), rowHash)) {
                p.u_2.d(rowHash, composer, rowHash, setHash);
            }
            N.d_2.W(composer, rowModifier, setModifier);
            // Constant check. A weight of 1.0 always passes.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // This weight uses fill true so the title group takes the remaining width. The title
            // text below uses fill false.
            Modifier weighted = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            v0.p_2 baseline = v0.c_2.a;
            // Aligned by the same alignment line as the time text, so both sit on one line.
            Modifier titleRowModifier = weighted.then(new WithAlignmentLineElement(baseline));
            v.o0_2 titleRowPolicy = v.m0_2.b(v.n_2.g(spacing), verticalAlignment, composer, 54);
            int titleRowHash = composer.P;
            N.o0_2 titleRowLocals = composer.n();
            Modifier titleRowMaterialized = Z.a_2.d(composer, titleRowModifier);
            if (!validApplier) {
                N.d_2.K();
                throw null;
            }
            composer.d0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.m0();
            }
            N.d_2.W(composer, titleRowPolicy, setPolicy);
            N.d_2.W(composer, titleRowLocals, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), titleRowHash)) {
                p.u_2.d(titleRowHash, composer, titleRowHash, setHash);
            }
            N.d_2.W(composer, titleRowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement titleWeight = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false);
            N.V0_2 typographyLocal = K.A2_2.a;
            G0.M_2 titleStyle = G0.M_2.a(((K.z2_2) composer.l(typographyLocal)).k, 0L, F1.x_2.U(15), null, null, null, 0L, F1.x_2.U(22), null,
                    null, 16646141);
            K.L_2 colors = ThemeDefaults.colors;
            long titleColor = colors.q;
            boolean after = this.after;
            // When after is true, the title gets the other font weight and an icon is shown next
            // to it.
            L0.k_2 fontWeight = after ? L0.k_2.m : L0.k_2.l;
            K.u2_2.b(fullSummary, titleWeight, titleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120,
                    55256);
            // Each conditional block sits in its own keyed group that closes after the condition,
            // so group keys must stay distinct.
            composer.Z(1670754017);
            if (after) {
                K.B0_2.a(p0.d_2.d0(), "\ud604\uc7ac \ub300\ud654", androidx.compose.foundation.layout.c_2.j(companion, 14),
                        colors.a, composer, 432, 0);
            }
            composer.r(false);
            composer.r(true);
            ThreadSummaryDto thread = this.thread;
            Number threadTimestamp = thread.timestamp;
            // A null or non-positive timestamp shows no time.
            if (threadTimestamp != null && threadTimestamp.longValue() > 0L) {
                timestamp = threadTimestamp;
            }
            composer.Z(1867310383);
            if (timestamp != null) {
                // The value is read as epoch seconds and placed in the given zone.
                long epochSeconds = timestamp.longValue();
                LocalDate itemDate = this.itemDate;
                ZoneId zone = this.zone;
                DateTimeFormatter todayFormatter = ThreadTimeFormats.todayFormat;
                ZonedDateTime time = Instant.ofEpochSecond(epochSeconds).atZone(zone);
                // The same calendar day as itemDate uses todayFormat and the same year uses
                // thisYearFormat. Otherwise olderFormat applies, so a time a few days back across
                // a year boundary still uses olderFormat.
                String s = time.format(Intrinsics.areEqual(time.toLocalDate(), itemDate) ? ThreadTimeFormats.todayFormat
                        : time.getYear() == itemDate.getYear() ? ThreadTimeFormats.thisYearFormat : ThreadTimeFormats.olderFormat);
                WithAlignmentLineElement timeModifier = new WithAlignmentLineElement(baseline);
                G0.M_2 timeStyle = ((K.z2_2) composer.l(typographyLocal)).l;
                K.u2_2.b(s, timeModifier, colors.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0,
                        65528);
            }
            composer.r(false);
            composer.r(true);
            composer.Z(288562246);
            int pendingCount = thread.pendingCount;
            // Shown when items are pending or a response is awaited. The count is appended only
            // when it is positive.
            if (pendingCount > 0 || thread.awaitingResponse) {
                String s = pendingCount > 0 ? StringHelpers.concat("\uc751\ub2f5 \ub300\uae30 ", pendingCount) : "\uc751\ub2f5 \ub300\uae30";
                G0.M_2 statusStyle = ((K.z2_2) composer.l(typographyLocal)).n;
                K.u2_2.b(s, null, colors.a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0,
                        65530);
            }
            composer.r(false);
            composer.Z(288574175);
            String label = this.label;
            // The label line, with a 2 dp gap before it, appears only when G2.h_2.h0(label) is
            // false.
            if (!G2.h_2.h0(label)) {
                v.g_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 2));
                G0.M_2 labelStyle = ((K.z2_2) composer.l(typographyLocal)).l;
                K.u2_2.b(label, null, colors.s, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0, 3120,
                        55290);
            }
            composer.r(false);
            composer.r(true);
        }
        return Unit.INSTANCE;
    }
}
