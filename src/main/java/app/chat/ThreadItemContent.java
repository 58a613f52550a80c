/*
 * Draws one thread row as a Compose content lambda called with the Composer and its changed flags.
 * The layout is a column holding a row with the title and time, followed by an optional waiting
 * line and an optional label line. The title row holds the summary text and, when after is true, a
 * check icon. It shares a first-baseline alignment line with the time so both sit on one text
 * baseline. Each layout node is emitted by the same inline sequence: start a reusable node, create
 * or reuse it, then set measure policy, locals, key hash and modifier; endNode calls close the
 * nodes in reverse order.
 */
package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.ui.Modifier;


import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CheckCircleKt;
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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ThreadItemContent extends Lambda implements Function2 {
    /**
     * Supplies the updated time, the pending request count and the waiting flag.
     */
    public final ThreadSummaryDto thread;
    public final String label;
    /**
     * When true, the title uses medium weight and a check icon follows it.
     */
    public final boolean after;
    public final String fullSummary;
    /**
     * Day the row's time is compared against to pick a format; zone converts the epoch seconds
     * before that comparison.
     */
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
        Composer composer = (Composer) o;
        // When the changed flags report nothing changed and the composer can skip, the whole body
        // is skipped and the previous content kept.
        if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // Outer column modifier: Bridges.heightInDefault with 48, then Bridges.padding with 12
            // and 10.
            Modifier paddedModifier = Bridges.padding(Bridges.heightInDefault(companion, 48, 0.0F,
                    2), 12, 10);
            // Outer column: title row, optional status line and summary line.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer, 6);
            // The key hash, locals and materialized modifier read here are written onto the column
            // node just below.
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Checked once and reused for all three nodes; with any other applier, invalidApplier
            // throws before a node is started.
            boolean validApplier = composer.getApplier() instanceof Applier;
            Number timestamp = null;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                // A node is created only while inserting; on recomposition the existing node is
                // reused.
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.set(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.set(composer, columnLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only for a new node or when it differs from the remembered
            // value, so an unchanged hash is not rewritten.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnHash)); composer.apply(Integer.valueOf(columnHash), setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.set(composer, columnModifier, setModifier);
            // Gap of 6 shared by the outer row and the title row.
            float spacing = 6;
            Arrangement.HorizontalOrVertical arrangement = Bridges.spacedBy(spacing);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Outer row: the title row and then the time, spaced by 6 and centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Bridges.set(composer, rowPolicy, setPolicy);
            Bridges.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowHash)); composer.apply(Integer.valueOf(rowHash), setHash);
            }
            Bridges.set(composer, rowModifier, setModifier);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1 with fill true lets the title row take all the width the time text leaves.
            Modifier weighted = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            HorizontalAlignmentLine baseline = AlignmentLineKt.getFirstBaseline();
            // The title row and the time both align by the first baseline, so they line up on text
            // rather than on centres.
            Modifier titleRowModifier = weighted.then(new WithAlignmentLineElement(baseline));
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(Bridges.spacedBy(spacing), verticalAlignment, composer, 54);
            int titleRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composer, titleRowModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Bridges.set(composer, titleRowPolicy, setPolicy);
            Bridges.set(composer, titleRowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleRowHash)) {
                composer.updateRememberedValue(Integer.valueOf(titleRowHash)); composer.apply(Integer.valueOf(titleRowHash), setHash);
            }
            Bridges.set(composer, titleRowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1 without fill lets the summary be narrower than its share, so the icon can
            // sit right after it.
            LayoutWeightElement titleWeight = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            // bodyMedium from the theme typography, adjusted with 15 sp and 22 sp values through
            // Bridges.copyDefault.
            TextStyle titleStyle = Bridges.copyDefault(((Typography) composer.consume(typographyLocal)).getBodyMedium(), 0L, TextUnitKt.getSp(15), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(22), null, null, null, 0, 0, null, 16646141);
            ColorScheme colors = ThemeDefaults.colorScheme;
            long titleColor = Bridges.getOnSurface(colors);
            boolean after = this.after;
            FontWeight fontWeight = after ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal();
            AppText.Text(fullSummary, titleWeight, titleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120,
                    55256);
            // Replace groups wrap each conditional part so composition stays aligned when a
            // condition flips between recompositions.
            composer.startReplaceGroup(1670754017);
            if (after) {
                // Check icon of size 14, tinted with the primary color and given a fixed content
                // description.
                Bridges.Icon(CheckCircleKt.getCheckCircle(Icons.Rounded.INSTANCE), "\ud604\uc7ac \ub300\ud654", Bridges.size(companion, 14),
                        Bridges.getPrimary(colors), composer, 432, 0);
            }
            composer.endReplaceGroup();
            // Closes the title row.
            composer.endNode();
            ThreadSummaryDto thread = this.thread;
            Number threadTimestamp = thread.updatedAtUnix;
            // A null or non-positive updatedAtUnix leaves timestamp null, so no time is shown; for
            // example, 0 hides it.
            if (threadTimestamp != null && threadTimestamp.longValue() > 0L) {
                timestamp = threadTimestamp;
            }
            composer.startReplaceGroup(1867310383);
            if (timestamp != null) {
                long epochSeconds = timestamp.longValue();
                LocalDate itemDate = this.itemDate;
                ZoneId zone = this.zone;
                DateTimeFormatter todayFormatter = ChatTitles.timeFormatter;
                // Converted to the zone first, so the day and year comparisons below use local
                // calendar dates.
                ZonedDateTime time = Instant.ofEpochSecond(epochSeconds).atZone(zone);
                // The same calendar day as itemDate uses the time and the same year uses
                // the month and day. Otherwise the full date applies, so a time a few days back across
                // a year boundary still uses the full date.
                String s = time.format(Intrinsics.areEqual(time.toLocalDate(), itemDate) ? todayFormatter
                        : time.getYear() == itemDate.getYear() ? ChatTitles.monthDayFormatter : ChatTitles.dateFormatter);
                // Joins the first-baseline line set on the title row.
                WithAlignmentLineElement timeModifier = new WithAlignmentLineElement(baseline);
                TextStyle timeStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                AppText.Text(s, timeModifier, Bridges.getOnSurfaceVariant(colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0,
                        65528);
            }
            composer.endReplaceGroup();
            // Closes the outer row; the status and label lines below go straight into the column.
            composer.endNode();
            composer.startReplaceGroup(288562246);
            int pendingCount = thread.pendingRequestCount;
            // Example: pendingCount 3 shows the waiting text followed by 3, and pendingCount 0
            // with waitingForResponse true shows it without a number. A zero count with the flag
            // false shows nothing.
            if (pendingCount > 0 || thread.waitingForResponse) {
                String s = pendingCount > 0 ? "\uc751\ub2f5 \ub300\uae30 " + pendingCount : "\uc751\ub2f5 \ub300\uae30";
                TextStyle statusStyle = ((Typography) composer.consume(typographyLocal)).getLabelMedium();
                // Uses the primary color, unlike the time and label, which use onSurfaceVariant.
                AppText.Text(s, null, Bridges.getPrimary(colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0,
                        65530);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(288574175);
            String label = this.label;
            // The label line, with a 2 dp gap before it, appears only when StringsKt.isBlank(label) is
            // false.
            if (!StringsKt.isBlank(label)) {
                SpacerKt.Spacer(Bridges.height(companion, 2), composer, 0);
                TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                // Styled with onSurfaceVariant and bodySmall, like the time text.
                AppText.Text(label, null, Bridges.getOnSurfaceVariant(colors), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0, 3120,
                        55290);
            }
            composer.endReplaceGroup();
            // Closes the outer column, ending the row.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
