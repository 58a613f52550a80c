package app.chat;

import androidx.compose.foundation.layout.VerticalAlignElement;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

/**
 * One Compose content body per kind: m picks the branch by kind, and any kind outside 0 to 6 runs
 * the account usage body. Each branch casts state, label and owner to its own types, so a
 * mismatched constructor call fails with ClassCastException only when that branch runs.
 */
public final class ScreenContentLambda extends y2.k_2 implements x2.f_2 {
    public final int kind;
    public final Object state;
    public final Object label;
    public final Object owner;

    public ScreenContentLambda(Object state, Object label, Object owner, int kind) {
        super(3);
        this.kind = kind;
        this.state = state;
        this.label = label;
        this.owner = owner;
    }

    /**
     * Fixes kind 3. The fields do not follow the parameter names: color goes to state, detail to
     * label and text to owner, which is how branch 3 reads them.
     */
    public ScreenContentLambda(String detail, g0.u_2 color, String text) {
        super(3);
        this.kind = 3;
        this.label = detail;
        this.state = color;
        this.owner = text;
    }

    /**
     * Fixes kind 7, which lands in the default branch. Owner is the dismiss action, state is the
     * account, and label is the loader handed to UsageLoadTask.
     */
    public ScreenContentLambda(x2.a_2 onDismiss, AccountEntry account, B.S0_2 loader) {
        super(3);
        this.kind = 7;
        this.owner = onDismiss;
        this.state = account;
        this.label = loader;
    }

    /**
     * The receiver is the layout scope and composerObj is the composer. changedObj must be a
     * Number, and its int value is tested against masks. Every branch returns k2.z_2.a.
     */
    @Override
    public final Object m(Object receiver, Object composerObj, Object changedObj) {
        switch (this.kind) {
        case 0: {
            v.y_2 scope = (v.y_2) receiver;
            N.q_2 composer = (N.q_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            y2.j_2.e(scope, "$this$ControlDialog");
            if ((changed & 81) == 16 && composer.D()) {
                composer.T();
            } else {
                x2.a_2 dismiss = (x2.a_2) this.owner;
                String text = (String) this.label;
                // The same text is both the shown label and an input to ConfirmClickLambda, next
                // to the control state and the dismiss action.
                K.v1_2.b(new ConfirmClickLambda((ControlState) this.state, text, dismiss), null, false, null, null, null, null, null, null, V.c_2.b(-599479353, new K.X1_2(text, 3), composer), composer, 805306368, 510);
            }
            return k2.z_2.a;
        }
        case 1: {
            v.y_2 scope = (v.y_2) receiver;
            N.q_2 composer = (N.q_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            y2.j_2.e(scope, "$this$ControlDialog");
            if ((changed & 81) == 16 && composer.D()) {
                composer.T();
            } else {
                // index counts entries, so only the first entry is drawn without a divider above
                // it.
                int index = 0;
                for (Object item : (List) this.state) {
                    int nextIndex = index + 1;
                    // index turns negative only after int overflow. The else branch never
                    // completes normally because it ends in throw null.
                    if (index >= 0) {
                        CommandEntry entry = (CommandEntry) item;
                        // Each composer.Z call in this loop is matched by a composer.r(false).
                        // Keep these pairs balanced when adding conditional content.
                        composer.Z(-2115178151);
                        // Divider between entries
                        if (index > 0) {
                            K.v1_2.e(null, 0.0f, 0L, composer, 0, 7);
                        }
                        composer.r(false);
                        CommandVariant variant = (CommandVariant) l2.l_2.B0(entry.variants);
                        String summary = variant != null ? variant.description : null;
                        // A summary is derived from the body only when there is no variant or its
                        // description is null.
                        if (summary == null) {
                            // Fall back to the first paragraph of the body on a single line
                            String body = G2.h_2.p0(entry.body, "command\n");
                            int paragraphEnd = G2.h_2.f0(body, "\n\n", 0, false, 6);
                            // When f0 returns -1, the whole processed body is kept. Otherwise the
                            // body is cut before the match.
                            if (paragraphEnd != -1) {
                                body = body.substring(0, paragraphEnd);
                                y2.j_2.d(body, "substring(...)");
                            }
                            summary = G2.o_2.P(G2.h_2.D0(body).toString(), '\n', ' ');
                        }
                        Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.b(Z.n_2.b, 1.0f);
                        E0.g_2 role = new E0.g_2(0);
                        N.c0_2 selected = (N.c0_2) this.label;
                        Z.q_2 clickableRow = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.d(fullWidth, false, null, role, new B.l1_2(entry, selected, (N.c0_2) this.owner, 10), 3), 48, 0.0f, 2);
                        // The same 8 is used for both padding arguments.
                        float padding = 8;
                        Z.q_2 padded = androidx.compose.foundation.layout.a_2.h(clickableRow, padding, padding);
                        v.x_2 columnPolicy = v.w_2.a(v.n_2.d, Z.b_2.v, composer, 6);
                        int hash = composer.P;
                        N.o0_2 locals = composer.n();
                        Z.q_2 modifier = Z.a_2.d(composer, padded);
                        x0.k_2.h.getClass();
                        x0.i_2 factory = x0.j_2.b;
                        // Building the column node requires composer.a to be an N.e_2. Otherwise
                        // the branch ends in throw null.
                        if (!(composer.a instanceof N.e_2)) {
                            N.d_2.K();
                            throw null;
                        }
                        composer.d0();
                        if (composer.O_3) {
                            composer.m(factory);
                        } else {
                            composer.m0();
                        }
                        N.d_2.W(composer, columnPolicy, x0.j_2.f);
                        N.d_2.W(composer, locals, x0.j_2.e);
                        x0.h_2 hashSetter = x0.j_2.g;
                        if (composer.O_3 || !y2.j_2.a(composer.O(), hash)) {
                            p.u_2.d(hash, composer, hash, hashSetter);
                        }
                        N.d_2.W(composer, modifier, x0.j_2.d);
                        String title = h3.l_2.e0(entry.name);
                        N.V0_2 typography = K.A2_2.a;
                        G0.M_2 titleStyle = ((K.z2_2) composer.l(typography)).i;
                        K.u2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
                        composer.Z(1720971621);
                        // When G2.h_2.h0 holds for the summary, no second line is drawn and only
                        // the title remains.
                        if (!G2.h_2.h0(summary)) {
                            G0.M_2 summaryStyle = ((K.z2_2) composer.l(typography)).k;
                            K.u2_2.b(summary, null, ((K.L_2) composer.l(K.N_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, summaryStyle, composer, 0, 3120, 55290);
                        }
                        composer.r(false);
                        composer.r(true);
                        index = nextIndex;
                    } else {
                        l2.m_2.s0();
                        throw null;
                    }
                }
            }
            return k2.z_2.a;
        }
        case 2: {
            v.y_2 scope = (v.y_2) receiver;
            N.q_2 composer = (N.q_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            y2.j_2.e(scope, "$this$DropdownMenu");
            if ((changed & 81) == 16 && composer.D()) {
                composer.T();
            } else {
                // Models that list no effort levels fall back to the fixed eight names, shown in
                // the listed order.
                List<String> levels = ((ModelSettings) this.state).model.effortLevels;
                if (levels.isEmpty()) {
                    levels = l2.m_2.p0(new String[]{"none", "minimal", "low", "medium", "high", "xhigh", "max", "ultra"});
                }
                for (String level : levels) {
                    V.b_2 content = V.c_2.b(-280383939, new TextContentLambda(level, 5), composer);
                    composer.Z(-1316989480);
                    x2.c_2 onSelect = (x2.c_2) this.label;
                    // This uses the | operator, not ||, so composer.g is called for both onSelect
                    // and level on every pass.
                    boolean invalid = composer.g(onSelect) | composer.g(level);
                    Object click = composer.O();
                    // A new OptionSelectLambda is built only when invalid is true or the stored
                    // slot equals N.m_2.a. Otherwise the stored one is reused for this item.
                    if (invalid || click == N.m_2.a) {
                        // This branch requires label to be a B.S0_2, unlike branch 4, which passes
                        // it uncast.
                        click = new OptionSelectLambda((B.S0_2) onSelect, level, (N.c0_2) this.owner, 0);
                        composer.j0(click);
                    }
                    composer.r(false);
                    K.p_2.b(content, (x2.a_2) click, null, null, null, false, null, null, null, composer, 6, 508);
                }
            }
            return k2.z_2.a;
        }
        case 3: {
            v.T_2 scope = (v.T_2) receiver;
            N.q_2 composer = (N.q_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            y2.j_2.e(scope, "$this$FlowRow");
            // Worked example: changed 0 with composer.g(scope) true gives dirty 4. Since 4 & 91 is
            // 0, not 18, the row is drawn.
            int dirty = (changed & 14) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed;
            if ((dirty & 91) == 18 && composer.D()) {
                composer.T();
            } else {
                Z.n_2 base = Z.n_2.b;
                Z.h_2 verticalAlignment = Z.b_2.t;
                VerticalAlignElement alignment = new VerticalAlignElement();
                // The value 6 is both the gap between row children and the size of the colored
                // dot.
                float spacing = 6;
                v.o0_2 rowPolicy = v.m0_2.b(v.n_2.g(spacing), verticalAlignment, composer, 54);
                int hash = composer.P;
                N.o0_2 locals = composer.n();
                Z.q_2 modifier = Z.a_2.d(composer, alignment);
                x0.k_2.h.getClass();
                x0.i_2 factory = x0.j_2.b;
                if (!(composer.a instanceof N.e_2)) {
                    N.d_2.K();
                    throw null;
                }
                composer.d0();
                if (composer.O_3) {
                    composer.m(factory);
                } else {
                    composer.m0();
                }
                N.d_2.W(composer, rowPolicy, x0.j_2.f);
                N.d_2.W(composer, locals, x0.j_2.e);
                x0.h_2 hashSetter = x0.j_2.g;
                if (composer.O_3 || !y2.j_2.a(composer.O(), hash)) {
                    p.u_2.d(hash, composer, hash, hashSetter);
                }
                N.d_2.W(composer, modifier, x0.j_2.d);
                // Colored dot before the label
                v.r_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.j(base, spacing), ((g0.u_2) this.state).a, A.e_2.a), composer, 0);
                N.V0_2 typography = K.A2_2.a;
                G0.M_2 labelStyle = ((K.z2_2) composer.l(typography)).k;
                L0.k_2 weight = L0.k_2.m;
                K.u2_2.b((String) this.owner, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196608, 0, 65502);
                // The detail text is emitted after this r(true), so it sits outside the
                // dot-and-label row. A null detail adds nothing.
                composer.r(true);
                String detail = (String) this.label;
                if (detail != null) {
                    VerticalAlignElement detailAlignment = new VerticalAlignElement();
                    G0.M_2 detailStyle = ((K.z2_2) composer.l(typography)).l;
                    K.u2_2.b(detail, detailAlignment, AppTheme.colors.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailStyle, composer, 0, 0, 65528);
                }
            }
            return k2.z_2.a;
        }
        case 4: {
            v.y_2 scope = (v.y_2) receiver;
            N.q_2 composer = (N.q_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            y2.j_2.e(scope, "$this$DropdownMenu");
            if ((changed & 81) == 16 && composer.D()) {
                composer.T();
            } else {
                // Options are shown in list order. Unlike branch 2 there is no fallback, so an
                // empty list gives an empty menu.
                for (String option : (List<String>) this.state) {
                    V.b_2 content = V.c_2.b(1483786541, new TextContentLambda(option, 13), composer);
                    composer.Z(1863205589);
                    x2.c_2 onSelect = (x2.c_2) this.label;
                    boolean invalid = composer.g(onSelect) | composer.g(option);
                    Object click = composer.O();
                    if (invalid || click == N.m_2.a) {
                        // This follows the same reuse rule as branch 2, but with
                        // OptionSelectLambda kind 3.
                        click = new OptionSelectLambda(onSelect, option, (N.c0_2) this.owner, 3);
                        composer.j0(click);
                    }
                    composer.r(false);
                    K.p_2.b(content, (x2.a_2) click, null, null, null, false, null, null, null, composer, 6, 508);
                }
            }
            return k2.z_2.a;
        }
        case 5: {
            w.c_2 scope = (w.c_2) receiver;
            N.q_2 composer = (N.q_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            y2.j_2.e(scope, "$this$item");
            if ((changed & 81) == 16 && composer.D()) {
                composer.T();
            } else {
                composer.Z(-151115017);
                x2.c_2 onClick = (x2.c_2) this.state;
                String value = (String) this.label;
                boolean invalid = composer.g(onClick) | composer.g(value);
                Object click = composer.O();
                // The click is rebuilt only when onClick or value changes or the slot is empty.
                // The click receives value, not the displayed owner text.
                if (invalid || click == N.m_2.a) {
                    click = new ItemClickLambda(3, (B.S0_2) onClick, value);
                    composer.j0(click);
                }
                composer.r(false);
                K.v1_2.h((x2.a_2) click, androidx.compose.foundation.layout.a_2.k(Z.n_2.b, 8, 0.0f, 0.0f, 0.0f, 14), false, null, null, null, null, null, null, V.c_2.b(16147854, new K.X1_2((String) this.owner, 9), composer), composer, 805306416, 508);
            }
            return k2.z_2.a;
        }
        case 6: {
            w.c_2 scope = (w.c_2) receiver;
            N.q_2 composer = (N.q_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            y2.j_2.e(scope, "$this$item");
            if ((changed & 81) == 16 && composer.D()) {
                composer.T();
            } else {
                // A null message is shown as an empty string rather than skipped.
                String message = (String) ((N.c0_2) this.label).getValue();
                if (message == null) {
                    message = "";
                }
                K.u2_2.b(message, null, ((K.L_2) this.state).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.Z(1930849334);
                Object click = composer.O();
                // No inputs are checked here, so the retry action is created once and keeps the
                // owner state it first captured.
                if (click == N.m_2.a) {
                    click = new IntStateLambda((N.h0_2) this.owner, 4);
                    composer.j0(click);
                }
                composer.r(false);
                K.v1_2.h((x2.a_2) click, null, false, null, null, null, null, null, null, CommandListLabels.retryLabel, composer, 805306374, 510);
            }
            return k2.z_2.a;
        }
        default: {
            v.y_2 scope = (v.y_2) receiver;
            N.q_2 composer = (N.q_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            y2.j_2.e(scope, "$this$ControlDialog");
            if ((changed & 81) == 16 && composer.D()) {
                composer.T();
            } else {
                // The dismiss button is emitted first, before any account or usage content.
                K.v1_2.h((x2.a_2) this.owner, null, false, null, null, null, null, null, null, UsageDialogLabels.dismissLabel, composer, 805306368, 510);
                AccountEntry account = (AccountEntry) this.state;
                AccountProfile profile = account.profile;
                String accountName;
                // The profile display name wins. accountName is used when the profile or its
                // display name is null.
                if (profile == null || (accountName = profile.displayName) == null) {
                    accountName = account.accountName;
                }
                K.u2_2.b(B.l0_2.k("계정  ", accountName), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                composer.Z(759060794);
                Object reportSlot = composer.O();
                N.X_2 emptySlot = N.m_2.a;
                N.X_2 equalityPolicy = N.X_2.o;
                // The report and error states start as null. Each of the three states is created
                // only while its slot equals emptySlot, and is read back afterwards.
                if (reportSlot == emptySlot) {
                    reportSlot = N.d_2.P(null, equalityPolicy);
                    composer.j0(reportSlot);
                }
                N.c0_2 reportState = (N.c0_2) reportSlot;
                Object errorSlot = B.l0_2.f(composer, false, 759063187);
                if (errorSlot == emptySlot) {
                    errorSlot = N.d_2.P(null, equalityPolicy);
                    composer.j0(errorSlot);
                }
                N.c0_2 errorState = (N.c0_2) errorSlot;
                Object refreshSlot = B.l0_2.f(composer, false, 759065418);
                if (refreshSlot == emptySlot) {
                    refreshSlot = N.d_2.O(0);
                    composer.j0(refreshSlot);
                }
                N.h0_2 refreshKey = (N.h0_2) refreshSlot;
                composer.r(false);
                // Reloads the usage report whenever the refresh key changes
                N.d_2.f(composer, refreshKey.g(), new UsageLoadTask((B.S0_2) this.label, errorState, reportState, null));
                // A report with no summary is still rendered, but the else branch below then shows
                // a status message instead of totals.
                UsageReport report = (UsageReport) reportState.getValue();
                UsageSummary summary = report != null ? report.summary : null;
                UsageReport shownReport = (UsageReport) reportState.getValue();
                composer.Z(759078244);
                if (shownReport != null) {
                    UsageReportView.render(shownReport, composer, 8);
                }
                composer.r(false);
                if (summary != null) {
                    composer.Z(2056670678);
                    Object totalTokens = summary.totalTokens;
                    // A null total shows the fixed placeholder text instead of "null".
                    if (totalTokens == null) {
                        totalTokens = "확인 불가";
                    }
                    K.u2_2.b("누적 토큰  " + totalTokens, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    Object maxDailyTokens = summary.maxDailyTokens;
                    if (maxDailyTokens == null) {
                        maxDailyTokens = "확인 불가";
                    }
                    K.u2_2.b("하루 최대 토큰  " + maxDailyTokens, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.Z(759086121);
                    Number currentStreak = summary.currentStreakDays;
                    // Streak and task lines are omitted when null. They print longValue, so a
                    // fractional value such as 2.9 shows as 2.
                    if (currentStreak != null) {
                        K.u2_2.b("현재 연속 사용  " + currentStreak.longValue() + "일", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.r(false);
                    composer.Z(759088553);
                    Number longestStreak = summary.longestStreakDays;
                    if (longestStreak != null) {
                        K.u2_2.b("최장 연속 사용  " + longestStreak.longValue() + "일", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.r(false);
                    composer.Z(759091112);
                    Number longestTask = summary.longestTaskSeconds;
                    if (longestTask != null) {
                        K.u2_2.b("가장 긴 작업  " + longestTask.longValue() + "초", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.r(false);
                    UsageReport latestReport = (UsageReport) reportState.getValue();
                    List daily = latestReport != null ? latestReport.dailyTokens : null;
                    // A missing daily list becomes l2.t_2.j, so neither the heading nor any rows
                    // appear.
                    if (daily == null) {
                        daily = l2.t_2.j;
                    }
                    // Sorted daily entries, at most seven
                    List recentDays = l2.l_2.N0(l2.l_2.M0(daily, new DailyTokensComparator(0)), 7);
                    composer.Z(759095742);
                    if (!recentDays.isEmpty()) {
                        K.u2_2.b("최근 일별 토큰", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).i, composer, 6, 0, 65534);
                    }
                    composer.r(false);
                    Iterator iterator = recentDays.iterator();
                    while (iterator.hasNext()) {
                        DailyTokens day = (DailyTokens) iterator.next();
                        // Tokens use the default locale's integer format, so 1234567 prints as
                        // "1,234,567" in an English locale, and fractional values are rounded to
                        // whole numbers.
                        K.u2_2.b(day.date + "  " + NumberFormat.getIntegerInstance().format(day.tokens), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.r(false);
                } else {
                    composer.Z(2057362877);
                    // Message priority: the error first, then the report's own message. After that
                    // comes the first fixed text while no report exists, else the second.
                    String message = (String) errorState.getValue();
                    if (message == null) {
                        UsageReport currentReport = (UsageReport) reportState.getValue();
                        String reportMessage = currentReport != null ? currentReport.message : null;
                        if (reportMessage == null) {
                            message = reportState.getValue() == null ? "조회 중…" : "사용 통계가 없습니다.";
                        } else {
                            message = reportMessage;
                        }
                    }
                    K.u2_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // Reload appears only once a report or an error is present, never while both
                    // are still null. Its action is created once and captures refreshKey.
                    if (reportState.getValue() != null || errorState.getValue() != null) {
                        composer.Z(759108566);
                        Object reload = composer.O();
                        if (reload == emptySlot) {
                            reload = new IntStateLambda(refreshKey, 7);
                            composer.j0(reload);
                        }
                        composer.r(false);
                        K.v1_2.h((x2.a_2) reload, null, false, null, null, null, null, null, null, UsageDialogLabels.reloadLabel, composer, 805306374, 510);
                    }
                    composer.r(false);
                }
            }
            return k2.z_2.a;
        }
        }
    }
}
