package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;

public abstract class QuotaViewsKt {
  /**
   * Formats reset times as month/day plus 24-hour time, for example 3/7 14:05.
   */
  public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("M/d HH:mm", Locale.KOREAN);

  /**
   * Shows a badge with the primary window's remaining percentage. Tapping it calls onToggle, and z
   * controls whether the dropdown of QuotaList content is expanded.
   */
  public static final void QuotaItem(final QuotaStatus quota, final boolean z, final x2.a_2 onToggle, N.q_2 composer, int i) {
    int i2;
    y2.j_2.e(quota, "quota");
    y2.j_2.e(onToggle, "onToggle");
    composer.b0(-886754722);
    // Each parameter uses three bits of the change mask: 4 means changed and 2 means unchanged.
    // 731 keeps those bits for all three parameters, and 146 means all of them are unchanged, so
    // the body can be skipped.
    if ((i & 14) == 0) {
      i2 = (composer.g(quota) ? 4 : 2) | i;
    } else {
      i2 = i;
    }
    if ((i & 112) == 0) {
      i2 |= composer.h(z) ? 32 : 16;
    }
    if ((i & 896) == 0) {
      i2 |= composer.i(onToggle) ? 256 : 128;
    }
    if ((i2 & 731) == 146 && composer.D()) {
      composer.T();
    } else {
      QuotaWindowDto quotaWindowDto = quota.primary;
      // With no primary window nothing is drawn. The restart lambda is still registered, so a
      // later recomposition can render once the data arrives.
      if (quotaWindowDto == null) {
        N.s0_2 recomposeScopeImplEndRestartGroup = composer.v();
        if (recomposeScopeImplEndRestartGroup != null) {
          recomposeScopeImplEndRestartGroup.d = new SectionLambda(quota, z, onToggle, i, 1);
        }
        return;
      }
      // Clamped to 0–100, so 130 shows 100% and -5 shows 0%.
      int iCoerceInInt = h3.l_2.K(quotaWindowDto.remainingPercent, 0, 100);
      Z.n_2 companion = Z.n_2.b;
      v0.J_2 measurePolicyRowMeasurePolicy = v.r_2.e(Z.b_2.j, false);
      int i3 = composer.P;
      N.o0_2 compositionLocalMapCurrentCompositionLocalMap = composer.n();
      Z.q_2 modifier2MaterializeModifier = Z.a_2.d(composer, companion);
      x0.k_2.h.getClass();
      x0.i_2 composeUiNodeConstructor = x0.j_2.b;
      // The node is only built under the expected applier. N.d_2.K() handles any other applier,
      // and throw null ends the method if it returns.
      if (!(composer.a instanceof N.e_2)) {
        N.d_2.K();
        throw null;
      }
      composer.d0();
      // While inserting, a new node is created; otherwise the existing one is reused.
      if (composer.O_3) {
        composer.m(composeUiNodeConstructor);
      } else {
        composer.m0();
      }
      N.d_2.W(composer, measurePolicyRowMeasurePolicy, x0.j_2.f);
      N.d_2.W(composer, compositionLocalMapCurrentCompositionLocalMap, x0.j_2.e);
      x0.h_2 composeUiNodeSetter = x0.j_2.g;
      // The composite key hash is set on a new node, or again when the stored value differs from
      // i3.
      if (composer.O_3 || !y2.j_2.a(composer.O(), Integer.valueOf(i3))) {
        p.u_2.d(i3, composer, i3, composeUiNodeSetter);
      }
      x0.h_2 composeUiNodeSetter2 = x0.j_2.d;
      N.d_2.W(composer, modifier2MaterializeModifier, composeUiNodeSetter2);
      // Clickable percentage badge that opens the detailed quota dropdown
      Z.q_2 modifier2A = androidx.compose.foundation.a_2.d(companion, false, "남은 사용량 보기", new E0.g_2(0), onToggle, 1);
      float f = 48;
      Z.q_2 modifier2PaddingVertical = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.f(modifier2A, f, 0.0f, 2), f, 0.0f, 2);
      v0.J_2 measurePolicyRowMeasurePolicy2 = v.r_2.e(Z.b_2.n, false);
      int i4 = composer.P;
      N.o0_2 compositionLocalMapCurrentCompositionLocalMap2 = composer.n();
      Z.q_2 modifier2MaterializeModifier2 = Z.a_2.d(composer, modifier2PaddingVertical);
      if (!(composer.a instanceof N.e_2)) {
        N.d_2.K();
        throw null;
      }
      composer.d0();
      if (composer.O_3) {
        composer.m(composeUiNodeConstructor);
      } else {
        composer.m0();
      }
      N.d_2.W(composer, measurePolicyRowMeasurePolicy2, x0.j_2.f);
      N.d_2.W(composer, compositionLocalMapCurrentCompositionLocalMap2, x0.j_2.e);
      if (composer.O_3 || !y2.j_2.a(composer.O(), Integer.valueOf(i4))) {
        p.u_2.d(i4, composer, i4, composeUiNodeSetter);
      }
      N.d_2.W(composer, modifier2MaterializeModifier2, composeUiNodeSetter2);
      K.L_2 colorScheme = ThemeDefaults.colorScheme;
      K.u2_2.b(iCoerceInInt + "%", androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(companion, colorScheme.r, A.e_2.a(6)), 8, 3), colorScheme.q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).n, composer, 0, 0, 65528);
      // Each r(true) closes the most recently started node. Order must mirror the d0() calls.
      composer.r(true);
      // The last flags shift the caller's bits right by 3 so that z's and onToggle's change bits
      // land in the dropdown's first two parameter slots. The dropdown is 220 wide.
      K.p_2.a(z, onToggle, androidx.compose.foundation.layout.c_2.n(companion, 220), 0L, null, null, null, colorScheme.p_3, 0, 0, null, V.c_2.b(-908329655, new DropdownContentLambda(quota, 0), composer), composer, ((i2 >> 3) & 14) | 0x36000180 | ((i2 >> 3) & 112), 48, 1144);
      composer.r(true);
    }
    N.s0_2 recomposeScopeImplEndRestartGroup2 = composer.v();
    if (recomposeScopeImplEndRestartGroup2 != null) {
      recomposeScopeImplEndRestartGroup2.d = new SectionLambda(quota, z, onToggle, i, 0);
    }
  }

  /**
   * Lists the primary and secondary windows in a column with 12 units between them.
   */
  public static final void QuotaList(QuotaStatus quota, N.q_2 composer, int i) {
    int i2;
    y2.j_2.e(quota, "quota");
    composer.b0(1394937425);
    if ((i & 14) == 0) {
      i2 = (composer.g(quota) ? 4 : 2) | i;
    } else {
      i2 = i;
    }
    if ((i2 & 11) == 2 && composer.D()) {
      composer.T();
    } else {
      float f = 12;
      Z.q_2 modifier2PaddingVertical = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(Z.n_2.b, 1.0f), f, 4);
      v.x_2 rowMeasurePolicyRowMeasurePolicy = v.w_2.a(v.n_2.g(f), Z.b_2.v, composer, 6);
      int i3 = composer.P;
      N.o0_2 compositionLocalMapCurrentCompositionLocalMap = composer.n();
      Z.q_2 modifier2MaterializeModifier = Z.a_2.d(composer, modifier2PaddingVertical);
      x0.k_2.h.getClass();
      x0.i_2 composeUiNodeFactory = x0.j_2.b;
      if (!(composer.a instanceof N.e_2)) {
        N.d_2.K();
        throw null;
      }
      composer.d0();
      if (composer.O_3) {
        composer.m(composeUiNodeFactory);
      } else {
        composer.m0();
      }
      N.d_2.W(composer, rowMeasurePolicyRowMeasurePolicy, x0.j_2.f);
      N.d_2.W(composer, compositionLocalMapCurrentCompositionLocalMap, x0.j_2.e);
      x0.h_2 composeUiNodeSetter = x0.j_2.g;
      if (composer.O_3 || !y2.j_2.a(composer.O(), Integer.valueOf(i3))) {
        p.u_2.d(i3, composer, i3, composeUiNodeSetter);
      }
      N.d_2.W(composer, modifier2MaterializeModifier, x0.j_2.d);
      composer.Z(1448867214);
      // QuotaWindowRow rejects a null window, so only non-null windows may reach it. The
      // replaceable group around the loop lets the number of rows vary between recompositions.
      for (QuotaWindowDto w : (ArrayList<QuotaWindowDto>) l2.m_2.q0(new QuotaWindowDto[]{quota.primary, quota.secondary})) {
        // Default mask 2 leaves the modifier at its default. Flag 384 marks the constant true
        // argument as static.
        QuotaWindowRow(w, null, true, composer, 384, 2);
      }
      composer.r(false);
      composer.r(true);
    }
    N.s0_2 recomposeScopeImplEndRestartGroup = composer.v();
    if (recomposeScopeImplEndRestartGroup != null) {
      recomposeScopeImplEndRestartGroup.d = new B.h0_2(i, 9, quota);
    }
  }

  /**
   * Bit 2 of i2 means the modifier was omitted, which gives the plain companion. Bit 4 means z was
   * omitted, which gives false. z forces the reset line to show even when no reset time is known.
   */
  public static final void QuotaWindowRow(QuotaWindowDto quotaWindowDto, Z.q_2 modifier2, boolean z, N.q_2 composer, int i, int i2) {
    int i3;
    y2.j_2.e(quotaWindowDto, "window");
    composer.b0(-79009826);
    if ((i & 14) == 0) {
      i3 = (composer.g(quotaWindowDto) ? 4 : 2) | i;
    } else {
      i3 = i;
    }
    int i7 = i2 & 2;
    Z.q_2 modifier22 = modifier2;
    if (i7 != 0) {
      i3 |= 48;
    } else if ((i & 112) == 0) {
      i3 |= composer.g(modifier2) ? 32 : 16;
    }
    int i8 = i2 & 4;
    if (i8 != 0) {
      i3 |= 384;
    } else if ((i & 896) == 0) {
      i3 |= composer.h(z) ? 256 : 128;
    }
    if ((i3 & 731) == 146 && composer.D()) {
      composer.T();
    } else {
      Z.n_2 companion3 = Z.n_2.b;
      if (i7 != 0) {
        modifier22 = companion3;
      }
      if (i8 != 0) {
        z = false;
      }
      int iCoerceInInt = h3.l_2.K(quotaWindowDto.remainingPercent, 0, 100);
      A.d_2 barShape = A.e_2.a(2);
      // Used both as the vertical spacing and as the bar height
      float f = 3;
      v.x_2 rowMeasurePolicyRowMeasurePolicy = v.w_2.a(v.n_2.g(f), Z.b_2.v, composer, 6);
      int i9 = composer.P;
      N.o0_2 compositionLocalMapCurrentCompositionLocalMap = composer.n();
      Z.q_2 modifier2MaterializeModifier = Z.a_2.d(composer, modifier22);
      x0.k_2.h.getClass();
      x0.i_2 composeUiNodeConstructor = x0.j_2.b;
      if (!(composer.a instanceof N.e_2)) {
        N.d_2.K();
        throw null;
      }
      composer.d0();
      if (composer.O_3) {
        composer.m(composeUiNodeConstructor);
      } else {
        composer.m0();
      }
      N.d_2.W(composer, rowMeasurePolicyRowMeasurePolicy, x0.j_2.f);
      N.d_2.W(composer, compositionLocalMapCurrentCompositionLocalMap, x0.j_2.e);
      x0.h_2 composeUiNodeSetter = x0.j_2.g;
      if (composer.O_3 || !y2.j_2.a(composer.O(), Integer.valueOf(i9))) {
        p.u_2.d(i9, composer, i9, composeUiNodeSetter);
      }
      x0.h_2 composeUiNodeSetter2 = x0.j_2.d;
      N.d_2.W(composer, modifier2MaterializeModifier, composeUiNodeSetter2);
      Z.q_2 modifier2FillMaxWidth = androidx.compose.foundation.layout.c_2.b(companion3, 1.0f);
      v.o0_2 measurePolicyB = v.m0_2.b(v.n_2.g(4), Z.b_2.s, composer, 6);
      int i10 = composer.P;
      N.o0_2 compositionLocalMapCurrentCompositionLocalMap2 = composer.n();
      Z.q_2 modifier2MaterializeModifier2 = Z.a_2.d(composer, modifier2FillMaxWidth);
      if (!(composer.a instanceof N.e_2)) {
        N.d_2.K();
        throw null;
      }
      composer.d0();
      if (composer.O_3) {
        composer.m(composeUiNodeConstructor);
      } else {
        composer.m0();
      }
      N.d_2.W(composer, measurePolicyB, x0.j_2.f);
      N.d_2.W(composer, compositionLocalMapCurrentCompositionLocalMap2, x0.j_2.e);
      if (composer.O_3 || !y2.j_2.a(composer.O(), Integer.valueOf(i10))) {
        p.u_2.d(i10, composer, i10, composeUiNodeSetter);
      }
      N.d_2.W(composer, modifier2MaterializeModifier2, composeUiNodeSetter2);
      Integer num2 = quotaWindowDto.windowDurationMins;
      String str2 = "잔여 한도";
      // A null or non-positive duration keeps the generic label. 10080 minutes (7 × 1440) is
      // checked before the day rule so that it gets the weekly label and not a 7-day one.
      if (num2 != null && num2.intValue() > 0) {
        if (num2.intValue() == 10080) {
          str2 = "주간 잔여";
        } else if (num2.intValue() % 1440 == 0) {
          // For example, 2880 gives 2 days, 300 gives 5 hours, and 90 stays 90 minutes.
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
      // The weight lets the label take the row's free width, which leaves the percentage at its
      // natural size on the right.
      Z.q_2 weightModifier = new LayoutWeightElement(h3.l_2.G(1.0F, Float.MAX_VALUE), true);
      v0.p_2 alignmentLine = v0.c_2.a;
      K.L_2 appColors = ThemeDefaults.colorScheme;
      K.u2_2.b(str2, weightModifier.e(new WithAlignmentLineElement(alignmentLine)), appColors.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).l, composer, 0, 0, 65528);
      K.u2_2.b(iCoerceInInt + "%", new WithAlignmentLineElement(alignmentLine), appColors.q, 0L, null, L0.k_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).m, composer, 196608, 0, 65496);
      composer.r(true);
      // Progress track with a filled part proportional to the remaining percentage
      Z.q_2 trackModifier = p0.d_2.P(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(companion3, 1.0f), f), barShape);
      Z.q_2 trackBackground = androidx.compose.foundation.a_2.a(trackModifier, appColors.B, g0.J_2.a_3);
      v0.J_2 boxMeasurePolicy = v.r_2.e(Z.b_2.j, false);
      int i11 = composer.P;
      N.o0_2 compositionLocalMapCurrentCompositionLocalMap3 = composer.n();
      Z.q_2 modifier2MaterializeModifier3 = Z.a_2.d(composer, trackBackground);
      if (!(composer.a instanceof N.e_2)) {
        N.d_2.K();
        throw null;
      }
      composer.d0();
      if (composer.O_3) {
        composer.m(composeUiNodeConstructor);
      } else {
        composer.m0();
      }
      N.d_2.W(composer, boxMeasurePolicy, x0.j_2.f);
      N.d_2.W(composer, compositionLocalMapCurrentCompositionLocalMap3, x0.j_2.e);
      if (composer.O_3 || !y2.j_2.a(composer.O(), Integer.valueOf(i11))) {
        p.u_2.d(i11, composer, i11, composeUiNodeSetter);
      }
      N.d_2.W(composer, modifier2MaterializeModifier3, composeUiNodeSetter2);
      // The fill width is the clamped percentage over 100, so 37 fills 0.37 of the track. Below
      // 10% it switches to color w.
      v.r_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(companion3, iCoerceInInt / 100.0F), f), iCoerceInInt < 10 ? appColors.w : appColors.a, barShape), composer, 0);
      composer.r(true);
      String obj = null;
      Number number = quotaWindowDto.resetsAtUnix;
      if (number != null) {
        // resetsAtUnix is in epoch seconds and is shown in the device's time zone.
        ZonedDateTime zonedDateTimeAtZone = Instant.ofEpochSecond(number.longValue()).atZone(ZoneId.systemDefault());
        obj = timeFormatter.format(zonedDateTimeAtZone);
      }
      composer.Z(-1590699420);
      // With no reset time and z false the line is left out entirely. With z true the fallback
      // text is shown instead.
      if (obj != null || z) {
        String str;
        if (obj == null || (str = obj + " 초기화") == null) {
          str = "초기화 시각 미제공";
        }
        K.u2_2.b(str, null, appColors.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).l, composer, 0, 0, 65530);
      }
      composer.r(false);
      composer.r(true);
    }
    N.s0_2 recomposeScopeImplEndRestartGroup = composer.v();
    if (recomposeScopeImplEndRestartGroup != null) {
      // The resolved modifier is captured along with the original i and i2, so a restart
      // re-applies the same defaults.
      recomposeScopeImplEndRestartGroup.d = new ReviewSectionLambda(quotaWindowDto, modifier22, z, i, i2);
    }
  }
}
