/*
 * Draws quota usage with Compose. QuotaItem shows a percentage badge for the primary window and a
 * dropdown whose content receives the whole quota. QuotaList stacks one QuotaWindowRow per
 * non-null window, and each row shows a duration label, a percentage, a progress bar and an
 * optional reset time. Every function opens a restart group, uses the changed-flag bits to decide
 * whether to skip, emits layout nodes with matched start and end calls, and registers a rerun
 * lambda on exit. Percentages are clamped to 0–100, and reset times use the shared timeFormatter.
 */
package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function3;

public abstract class QuotaViewsKt {
  /**
   * A single static formatter shared by all rows; DateTimeFormatter is immutable, so sharing it is
   * fine. The pattern gives month/day and a 24-hour time, e.g. 3/7 09:05.
   */
  public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("M/d HH:mm", Locale.KOREAN);

  /**
   * Renders nothing when the quota has no primary window; otherwise it places the badge and a
   * dropdown in one box. z is the dropdown's expanded flag, and onToggle is given both to the
   * badge's click modifier and to the dropdown, so the caller owns the open state.
   */
  public static final void QuotaItem(final QuotaStatusDto quota, final boolean z, final Function0 onToggle, Composer composer, int i) {
    int i2;
    Intrinsics.checkNotNullParameter(quota, "quota");
    Intrinsics.checkNotNullParameter(onToggle, "onToggle");
    composer.startRestartGroup(-886754722);
    // Each parameter has a three-bit slot in i. When the caller left a slot at 0, the function
    // asks the composer itself: 4 or 2 (changed or unchanged) for the first slot, 32 or 16 for the
    // second, and 256 or 128 for the third.
    if ((i & 14) == 0) {
      i2 = (composer.changed(quota) ? 4 : 2) | i;
    } else {
      i2 = i;
    }
    if ((i & 112) == 0) {
      i2 |= composer.changed(z) ? 32 : 16;
    }
    if ((i & 896) == 0) {
      i2 |= composer.changedInstance(onToggle) ? 256 : 128;
    }
    // 146 is 2 + 16 + 128, the value these bits take when all three parameters came back
    // unchanged. Only then, and only if the composer allows skipping, is the body skipped.
    if ((i2 & 731) == 146 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      QuotaWindowDto quotaWindowDto = quota.primary;
      // With no primary window, the group is closed early but a restart lambda is still
      // registered, so a later recomposition can rerun this function.
      if (quotaWindowDto == null) {
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
          recomposeScopeImplEndRestartGroup.updateScope(new SectionLambda(quota, z, onToggle, i, 1));
        }
        return;
      }
      // Clamps values such as 130 to 100 and -5 to 0, so the badge never shows an out-of-range
      // value.
      int iCoerceInInt = RangesKt.coerceIn(quotaWindowDto.remainingPercent, 0, 100);
      Modifier.Companion companion = Modifier.Companion;
      MeasurePolicy measurePolicyRowMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
      int i3 = composer.getCompoundKeyHash();
      CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier modifier2MaterializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
      ComposeUiNode.Companion.getClass();
      // The same node factory is reused for every node this function emits.
      Function0 composeUiNodeConstructor = ComposeUiNode.Companion.getConstructor();
      // The node is only built under the expected applier. ComposablesKt.invalidApplier() handles any other applier,
      // and throw null ends the method if it returns.
      if (!(composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(composeUiNodeConstructor);
      } else {
        composer.useNode();
      }
      Bridges.set(composer, measurePolicyRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Bridges.set(composer, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 composeUiNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The compound key hash is pushed to the node only on first insertion or when the remembered
      // hash differs, which avoids a redundant set on each recomposition.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
        composer.updateRememberedValue(Integer.valueOf(i3)); composer.apply(Integer.valueOf(i3), composeUiNodeSetter);
      }
      Function2 composeUiNodeSetter2 = ComposeUiNode.Companion.getSetModifier();
      Bridges.set(composer, modifier2MaterializeModifier, composeUiNodeSetter2);
      // Clickable percentage badge that opens the detailed quota dropdown
      Modifier modifier2A = Bridges.clickableDefault(companion, false, "남은 사용량 보기", Bridges.roleBox(0), onToggle, 1);
      float f = 48;
      // The same value, 48, is passed as the first bound to both the height and width helpers for
      // the clickable badge box.
      Modifier modifier2PaddingVertical = Bridges.widthInDefault(Bridges.heightInDefault(modifier2A, f, 0.0f, 2), f, 0.0f, 2);
      // The inner box centers the percentage text inside the clickable area.
      MeasurePolicy measurePolicyRowMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
      int i4 = composer.getCompoundKeyHash();
      CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
      Modifier modifier2MaterializeModifier2 = ComposedModifierKt.materializeModifier(composer, modifier2PaddingVertical);
      if (!(composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(composeUiNodeConstructor);
      } else {
        composer.useNode();
      }
      Bridges.set(composer, measurePolicyRowMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
      Bridges.set(composer, compositionLocalMapCurrentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
        composer.updateRememberedValue(Integer.valueOf(i4)); composer.apply(Integer.valueOf(i4), composeUiNodeSetter);
      }
      Bridges.set(composer, modifier2MaterializeModifier2, composeUiNodeSetter2);
      ColorScheme colorScheme = ThemeDefaults.colorScheme;
      // Shows the clamped value as text such as 73% on a rounded surface-variant background.
      AppText.Text(iCoerceInInt + "%", Bridges.padding(Bridges.background(companion, Bridges.getSurfaceVariant(colorScheme), Bridges.RoundedCornerShape(6)), 8, 3), Bridges.getOnSurface(colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0, 0, 65528);
      // Each endNode() closes the most recently started node. Order must mirror the startReusableNode() calls.
      composer.endNode();
      // Shifting i2 right by 3 moves the change bits for z and onToggle into the first two
      // parameter slots, matching the dropdown's first two arguments. The quota reaches the
      // dropdown content through DropdownContentLambda rather than as a parameter.
      Bridges.DropdownMenu(z, onToggle, Bridges.width(companion, 220), 0L, null, null, null, Bridges.getSurface(colorScheme), 0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-908329655, true, new DropdownContentLambda(quota, 0), composer, 54), composer, ((i2 >> 3) & 14) | 0x36000180 | ((i2 >> 3) & 112), 48, 1144);
      // Closes the outer box, which was opened first. It is closed after the dropdown so the menu
      // sits in the same box as the badge.
      composer.endNode();
    }
    ScopeUpdateScope recomposeScopeImplEndRestartGroup2 = composer.endRestartGroup();
    if (recomposeScopeImplEndRestartGroup2 != null) {
      // Registered on the normal path just as on the early-return path, but with a different final
      // constructor argument.
      recomposeScopeImplEndRestartGroup2.updateScope(new SectionLambda(quota, z, onToggle, i, 0));
    }
  }

  /**
   * Lays out a full-width column spaced by 12, with one QuotaWindowRow per non-null window,
   * primary before secondary.
   */
  public static final void QuotaList(QuotaStatusDto quota, Composer composer, int i) {
    int i2;
    Intrinsics.checkNotNullParameter(quota, "quota");
    composer.startRestartGroup(1394937425);
    if ((i & 14) == 0) {
      i2 = (composer.changed(quota) ? 4 : 2) | i;
    } else {
      i2 = i;
    }
    // With a single parameter only its slot matters: 2 means quota came back unchanged, so the
    // column is skipped when skipping is allowed.
    if ((i2 & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      float f = 12;
      Modifier modifier2PaddingVertical = Bridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), f, 4);
      MeasurePolicy rowMeasurePolicyRowMeasurePolicy = ColumnKt.columnMeasurePolicy(Bridges.spacedBy(f), Alignment.Companion.getStart(), composer, 6);
      int i3 = composer.getCompoundKeyHash();
      CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier modifier2MaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifier2PaddingVertical);
      ComposeUiNode.Companion.getClass();
      Function0 composeUiNodeFactory = ComposeUiNode.Companion.getConstructor();
      if (!(composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(composeUiNodeFactory);
      } else {
        composer.useNode();
      }
      Bridges.set(composer, rowMeasurePolicyRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Bridges.set(composer, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 composeUiNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
        composer.updateRememberedValue(Integer.valueOf(i3)); composer.apply(Integer.valueOf(i3), composeUiNodeSetter);
      }
      Bridges.set(composer, modifier2MaterializeModifier, ComposeUiNode.Companion.getSetModifier());
      // A replace group wraps the loop because the number of rows can change between compositions,
      // anywhere from zero to two.
      composer.startReplaceGroup(1448867214);
      // listOfNotNull drops null windows. A quota with only a primary window yields one row, and
      // one with neither yields an empty column.
      for (QuotaWindowDto w : (ArrayList<QuotaWindowDto>) CollectionsKt.listOfNotNull(new QuotaWindowDto[]{quota.primary, quota.secondary})) {
        // Passes z as true so every row shows a reset line, with a placeholder when the time is
        // missing. Flags 384 mark that argument as already known so the row does not compare it,
        // and default mask 2 leaves the modifier at its default.
        QuotaWindowRow(w, null, true, composer, 384, 2);
      }
      composer.endReplaceGroup();
      composer.endNode();
    }
    ScopeUpdateScope recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
    if (recomposeScopeImplEndRestartGroup != null) {
      recomposeScopeImplEndRestartGroup.updateScope((restartComposer, ignored) -> {
        // Reruns with the same quota and the original flags, adjusted by updateChangedFlags.
        QuotaList(quota, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
      });
    }
  }

  /**
   * Draws one window inside a column spaced by 3: a header row (duration label and percentage), a
   * thin bar, and an optional reset-time line. Bits 2 and 4 of i2 request defaults for modifier
   * and z. For example, i2 = 2 makes the modifier fall back to Modifier.Companion while z is used
   * as passed.
   */
  public static final void QuotaWindowRow(QuotaWindowDto quotaWindowDto, Modifier modifier2, boolean z, Composer composer, int i, int i2) {
    int i3;
    Intrinsics.checkNotNullParameter(quotaWindowDto, "window");
    composer.startRestartGroup(-79009826);
    if ((i & 14) == 0) {
      i3 = (composer.changed(quotaWindowDto) ? 4 : 2) | i;
    } else {
      i3 = i;
    }
    // When a default is requested, its slot is marked as fixed (48 here, 384 for z), so the
    // composer never compares the placeholder argument.
    int i7 = i2 & 2;
    Modifier modifier22 = modifier2;
    if (i7 != 0) {
      i3 |= 48;
    } else if ((i & 112) == 0) {
      i3 |= composer.changed(modifier2) ? 32 : 16;
    }
    int i8 = i2 & 4;
    if (i8 != 0) {
      i3 |= 384;
    } else if ((i & 896) == 0) {
      i3 |= composer.changed(z) ? 256 : 128;
    }
    if ((i3 & 731) == 146 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Modifier.Companion companion3 = Modifier.Companion;
      // Defaults are applied only on the path that actually composes. The resolved modifier22 is
      // what the restart lambda captures.
      if (i7 != 0) {
        modifier22 = companion3;
      }
      if (i8 != 0) {
        z = false;
      }
      // Uses the same 0–100 clamp as the badge, so the bar width and the text agree.
      int iCoerceInInt = RangesKt.coerceIn(quotaWindowDto.remainingPercent, 0, 100);
      CornerBasedShape barShape = Bridges.RoundedCornerShape(2);
      // Used both as the vertical spacing and as the bar height
      float f = 3;
      MeasurePolicy rowMeasurePolicyRowMeasurePolicy = ColumnKt.columnMeasurePolicy(Bridges.spacedBy(f), Alignment.Companion.getStart(), composer, 6);
      int i9 = composer.getCompoundKeyHash();
      CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier modifier2MaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifier22);
      ComposeUiNode.Companion.getClass();
      Function0 composeUiNodeConstructor = ComposeUiNode.Companion.getConstructor();
      if (!(composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(composeUiNodeConstructor);
      } else {
        composer.useNode();
      }
      Bridges.set(composer, rowMeasurePolicyRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Bridges.set(composer, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 composeUiNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i9))) {
        composer.updateRememberedValue(Integer.valueOf(i9)); composer.apply(Integer.valueOf(i9), composeUiNodeSetter);
      }
      Function2 composeUiNodeSetter2 = ComposeUiNode.Companion.getSetModifier();
      Bridges.set(composer, modifier2MaterializeModifier, composeUiNodeSetter2);
      Modifier modifier2FillMaxWidth = SizeKt.fillMaxWidth(companion3, 1.0f);
      // The header row places the label and percentage across the full width, spaced by 4 and
      // top-aligned.
      MeasurePolicy measurePolicyB = RowKt.rowMeasurePolicy(Bridges.spacedBy(4), Alignment.Companion.getTop(), composer, 6);
      int i10 = composer.getCompoundKeyHash();
      CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
      Modifier modifier2MaterializeModifier2 = ComposedModifierKt.materializeModifier(composer, modifier2FillMaxWidth);
      if (!(composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(composeUiNodeConstructor);
      } else {
        composer.useNode();
      }
      Bridges.set(composer, measurePolicyB, ComposeUiNode.Companion.getSetMeasurePolicy());
      Bridges.set(composer, compositionLocalMapCurrentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i10))) {
        composer.updateRememberedValue(Integer.valueOf(i10)); composer.apply(Integer.valueOf(i10), composeUiNodeSetter);
      }
      Bridges.set(composer, modifier2MaterializeModifier2, composeUiNodeSetter2);
      Integer num2 = quotaWindowDto.windowDurationMins;
      String str2 = "잔여 한도";
      // Maps the window length in minutes to a label. 10080 gets the weekly label, 2880 gives 2일
      // 잔여, 300 gives 5시간 잔여 and 90 gives 90분 잔여. Null or non-positive durations keep the generic
      // label. The 10080 test must come before the day test, or a week would render as 7 days.
      if (num2 != null && num2.intValue() > 0) {
        if (num2.intValue() == 10080) {
          str2 = "주간 잔여";
        } else if (num2.intValue() % 1440 == 0) {
          str2 = (num2.intValue() / 1440) + "일 잔여";
        } else if (num2.intValue() % 60 == 0) {
          str2 = (num2.intValue() / 60) + "시간 잔여";
        } else {
          str2 = num2 + "분 잔여";
        }
      }
      if (!(1.0F > 0.0)) {
        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
      }
      // Weight 1 with fill lets the label take the row's remaining width, leaving the percentage
      // at its natural size at the end.
      Modifier weightModifier = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
      // Both texts align on their first baseline, so the smaller body-style label and the larger
      // label-style percentage sit on one line.
      HorizontalAlignmentLine alignmentLine = AlignmentLineKt.getFirstBaseline();
      ColorScheme appColors = ThemeDefaults.colorScheme;
      AppText.Text(str2, weightModifier.then(new WithAlignmentLineElement(alignmentLine)), Bridges.getOnSurfaceVariant(appColors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65528);
      AppText.Text(iCoerceInInt + "%", new WithAlignmentLineElement(alignmentLine), Bridges.getOnSurface(appColors), 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 196608, 0, 65496);
      composer.endNode();
      // Progress track with a filled part proportional to the remaining percentage
      Modifier trackModifier = ClipKt.clip(Bridges.height(SizeKt.fillMaxWidth(companion3, 1.0f), f), barShape);
      Modifier trackBackground = Bridges.background(trackModifier, Bridges.getOutlineVariant(appColors), RectangleShapeKt.getRectangleShape());
      MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
      int i11 = composer.getCompoundKeyHash();
      CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
      Modifier modifier2MaterializeModifier3 = ComposedModifierKt.materializeModifier(composer, trackBackground);
      if (!(composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(composeUiNodeConstructor);
      } else {
        composer.useNode();
      }
      Bridges.set(composer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Bridges.set(composer, compositionLocalMapCurrentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i11))) {
        composer.updateRememberedValue(Integer.valueOf(i11)); composer.apply(Integer.valueOf(i11), composeUiNodeSetter);
      }
      Bridges.set(composer, modifier2MaterializeModifier3, composeUiNodeSetter2);
      // The fill width is the clamped percent divided by 100: 37 gives 0.37 of the track, and 0
      // gives an empty bar. Values below 10 switch the fill to the error color, so 9 is drawn in
      // error and 10 in primary.
      BoxKt.Box(Bridges.background(Bridges.height(SizeKt.fillMaxWidth(companion3, iCoerceInInt / 100.0F), f), iCoerceInInt < 10 ? Bridges.getError(appColors): Bridges.getPrimary(appColors), barShape), composer, 0);
      // Closes the track box; the column itself is closed by the later endNode.
      composer.endNode();
      String obj = null;
      Number number = quotaWindowDto.resetsAtUnix;
      if (number != null) {
        // resetsAtUnix is read as epoch seconds and shown in the device's default zone, so the
        // same value displays differently on devices in different zones.
        ZonedDateTime zonedDateTimeAtZone = Instant.ofEpochSecond(number.longValue()).atZone(ZoneId.systemDefault());
        obj = timeFormatter.format(zonedDateTimeAtZone);
      }
      // A replace group keeps the slot of this conditional text separate from what follows it.
      composer.startReplaceGroup(-1590699420);
      // The line appears when a reset time is known or when the caller requested it via z. With z
      // false and no time, nothing is drawn.
      if (obj != null || z) {
        String str;
        // The concatenation is never null, so the placeholder text is used only when no reset time
        // was formatted.
        if (obj == null || (str = obj + " 초기화") == null) {
          str = "초기화 시각 미제공";
        }
        AppText.Text(str, null, Bridges.getOnSurfaceVariant(appColors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
      }
      composer.endReplaceGroup();
      // Closes the outer column opened at the start of the row.
      composer.endNode();
    }
    ScopeUpdateScope recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
    if (recomposeScopeImplEndRestartGroup != null) {
      // The restart lambda keeps the original flags and default mask, so a rerun resolves defaults
      // the same way.
      recomposeScopeImplEndRestartGroup.updateScope(new ReviewSectionLambda(quotaWindowDto, modifier22, z, i, i2));
    }
  }
}
