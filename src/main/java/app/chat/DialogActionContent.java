/*
 * Supplies 30 shared composable content bodies through one Function3 class, whose index field
 * picks the body inside invoke. Most bodies draw a single Korean label with AppText.Text under a
 * RowScope receiver. Five take a LazyItemScope: four draw a full-width
 * Bridges.LinearProgressIndicator, and the default branch draws a padded message in the small body
 * style. Callers hand a public static instance wherever a (scope, Composer, int) content lambda is
 * expected. invoke then null-checks the receiver and either emits the content or tells the
 * composer to skip the group.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;

/**
 * Extends Kotlin's Lambda so each instance also reports an arity. The constructor is given 3,
 * matching the three parameters of Function3.invoke.
 */
public final class DialogActionContent extends Lambda implements Function3 {
    /**
     * Each constant is built once when the class initializes and is then reused. Every caller that
     * references the same constant shares that one instance, which holds nothing but its index.
     */
    public static final DialogActionContent refreshGoal = new DialogActionContent(3, 0);
    public static final DialogActionContent confirmGoalRemoval = new DialogActionContent(3, 1);
    public static final DialogActionContent replaceAndStart = new DialogActionContent(3, 2);
    public static final DialogActionContent editGoal = new DialogActionContent(3, 3);
    public static final DialogActionContent pause = new DialogActionContent(3, 4);
    public static final DialogActionContent resume = new DialogActionContent(3, 5);
    public static final DialogActionContent removeGoal = new DialogActionContent(3, 6);
    public static final DialogActionContent close = new DialogActionContent(3, 7);
    public static final DialogActionContent stopAutoManage = new DialogActionContent(3, 8);
    public static final DialogActionContent resetManage = new DialogActionContent(3, 9);
    public static final DialogActionContent recoveryHistory = new DialogActionContent(3, 10);
    public static final DialogActionContent applyToTask = new DialogActionContent(3, 11);
    public static final DialogActionContent backToHistory = new DialogActionContent(3, 12);
    public static final DialogActionContent copyReviewRequest = new DialogActionContent(3, 13);
    public static final DialogActionContent releaseReservation = new DialogActionContent(3, 14);
    public static final DialogActionContent sendInstruction = new DialogActionContent(3, 15);
    public static final DialogActionContent endReview = new DialogActionContent(3, 16);
    public static final DialogActionContent openThread = new DialogActionContent(3, 17);
    public static final DialogActionContent recheck = new DialogActionContent(3, 18);
    /**
     * Despite its name, index 19 reaches a LazyItemScope branch that draws a progress bar, not
     * empty space. spacerLarge, spacerMedium and spacerSmall reach bodies with the same call.
     */
    public static final DialogActionContent spacerItem = new DialogActionContent(3, 19);
    /**
     * confirmProcessing (20) and acknowledge (22) draw the same label, as do recheck (18) and
     * recheckAgain (24). They remain distinct objects, so swapping one for its twin changes
     * nothing on screen but does change identity comparisons.
     */
    public static final DialogActionContent confirmProcessing = new DialogActionContent(3, 20);
    public static final DialogActionContent showMoreHistory = new DialogActionContent(3, 21);
    public static final DialogActionContent acknowledge = new DialogActionContent(3, 22);
    public static final DialogActionContent cancel = new DialogActionContent(3, 23);
    public static final DialogActionContent recheckAgain = new DialogActionContent(3, 24);
    public static final DialogActionContent spacerLarge = new DialogActionContent(3, 25);
    public static final DialogActionContent spacerMedium = new DialogActionContent(3, 26);
    public static final DialogActionContent retryHistoryQuery = new DialogActionContent(3, 27);
    public static final DialogActionContent spacerSmall = new DialogActionContent(3, 28);
    /**
     * Index 29 has no case of its own and falls through to the default branch. Any other index
     * outside 0 to 28 given to the public constructor lands there too.
     */
    public static final DialogActionContent emptyHistoryMessage = new DialogActionContent(3, 29);
    /**
     * Set once in the constructor and read only by the switch in invoke. It is the only
     * per-instance state.
     */
    public final int index;

    /**
     * Public, so further instances can be built. An index without a matching case renders the
     * default message and requires a LazyItemScope receiver.
     */
    public DialogActionContent(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases 0–18, 20–24 and 27 expect a RowScope receiver. Cases 19, 25, 26, 28 and the default
        // expect LazyItemScope. Moving a field to a case of the other kind changes the type the caller must
        // pass.
        switch (this.index) {
            case 0:
                // The casts throw ClassCastException if the receiver is of the other scope kind or
                // the third argument is not a Number. Unboxing throws NullPointerException if the
                // third argument is null.
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The string only names the receiver in the exception thrown when it is null. It
                // does not affect what is drawn.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Content is emitted unless the flag word masked with 81 equals exactly 16 and
                // composer.getSkipping() also returns true. Only in that combined case is composer.skipToGroupEnd()
                // called instead.
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    // Worked check: flags 16 give 16 & 81 = 16, so a skipping composer jumps to
                    // the group end. Flags 17 give 17 & 81 = 17, which is not 16, so the label is
                    // drawn even while skipping. Flags 0 give 0 and always draw.
                    AppText.Text("현재 목표 다시 조회", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    // Skipping reuses whatever this group emitted before. The branch still returns
                    // Unit.INSTANCE, as every branch does.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Cases 1, 2, 11 and 15 name the receiver $this$Button, and the other RowScope
                // cases use $this$TextButton. All of them receive a RowScope, and the name appears
                // only in the null-check message.
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if ((intValue2 & 81) != 16 || !composer2.getSkipping()) {
                    // Across the text cases only the label literal changes. The trailing arguments
                    // 6, 0 and 131070 are repeated verbatim, so a change to styling or flags must
                    // be copied into every case.
                    AppText.Text("목표 제거 확인", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope buttonScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$Button");
                if ((intValue3 & 81) != 16 || !composer3.getSkipping()) {
                    // The per-case locals, such as composer3 or buttonScope3, are only separate
                    // names. Each refers to the single receiver and Composer passed into this
                    // invoke call.
                    AppText.Text("교체하고 시작", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope buttonScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if ((intValue4 & 81) != 16 || !composer4.getSkipping()) {
                    // Labels are literal strings in each branch, so renaming a button means
                    // editing that case's literal. Nothing else in the class needs to change.
                    AppText.Text("목표 수정", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope buttonScope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if ((intValue5 & 81) != 16 || !composer5.getSkipping()) {
                    // Cases 4 and 5 draw the pause and resume labels. This class holds no state,
                    // so the caller decides which one appears by choosing the pause or resume
                    // constant.
                    AppText.Text("일시정지", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope buttonScope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$TextButton");
                if ((intValue6 & 81) != 16 || !composer6.getSkipping()) {
                    AppText.Text("재개", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                RowScope buttonScope7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$TextButton");
                if ((intValue7 & 81) != 16 || !composer7.getSkipping()) {
                    // Case 6 and case 1 both use the goal-removal wording. Case 1 adds a
                    // confirmation word and checks its receiver under the $this$Button name.
                    AppText.Text("목표 제거", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                RowScope buttonScope8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if ((intValue8 & 81) != 16 || !composer8.getSkipping()) {
                    // A short label drawn with the same argument list as the longer ones. Its
                    // width is left to AppText.Text's defaults, like every other label here.
                    AppText.Text("닫기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                RowScope buttonScope9 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$TextButton");
                if ((intValue9 & 81) != 16 || !composer9.getSkipping()) {
                    AppText.Text("자동 관리 중지", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                RowScope buttonScope10 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$TextButton");
                if ((intValue10 & 81) != 16 || !composer10.getSkipping()) {
                    // The RowScope receiver is null-checked in each text case but never used for
                    // layout. The label is placed by whichever row scope the caller's button
                    // supplies.
                    AppText.Text("관리 다시 설정", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                RowScope buttonScope11 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$TextButton");
                if ((intValue11 & 81) != 16 || !composer11.getSkipping()) {
                    // The label contains a middle-dot character. Like every literal here, it goes
                    // to AppText.Text unchanged.
                    AppText.Text("복구·검토 이력", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                RowScope buttonScope12 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$Button");
                if ((intValue12 & 81) != 16 || !composer12.getSkipping()) {
                    // One of the four labels checked under the $this$Button receiver name. Apart
                    // from the label text, the call is identical to the text-button cases.
                    AppText.Text("이 작업에 적용", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                RowScope buttonScope13 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$TextButton");
                if ((intValue13 & 81) != 16 || !composer13.getSkipping()) {
                    // This case and cases 10, 21 and 27 use history-related wording. Each is still
                    // a separate instance with its own index, so moving one case does not affect
                    // the others.
                    AppText.Text("기존 기록으로 돌아가기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                RowScope buttonScope14 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$TextButton");
                if ((intValue14 & 81) != 16 || !composer14.getSkipping()) {
                    // This label mixes a Latin-script word with Korean text. It is still passed as
                    // one plain string with the shared flags.
                    AppText.Text("ChatGPT 검토 요청 복사", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                RowScope buttonScope15 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope15, "$this$TextButton");
                if ((intValue15 & 81) != 16 || !composer15.getSkipping()) {
                    // This label is the longest in the class. It is passed with the same flags as
                    // the short labels, so any wrapping or overflow is left to AppText.Text's defaults.
                    AppText.Text("원본과 산출물 확인 후 예약 해제", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                RowScope buttonScope16 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope16, "$this$Button");
                if ((intValue16 & 81) != 16 || !composer16.getSkipping()) {
                    // Case 15 uses the $this$Button receiver name, and so do cases 1, 2 and 11.
                    AppText.Text("이 지시 전달", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                RowScope buttonScope17 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope17, "$this$TextButton");
                if ((intValue17 & 81) != 16 || !composer17.getSkipping()) {
                    // Apart from the label, this body is identical to case 17 below.
                    AppText.Text("검토 종료", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                RowScope buttonScope18 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope18, "$this$TextButton");
                if ((intValue18 & 81) != 16 || !composer18.getSkipping()) {
                    AppText.Text("스레드 열기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                RowScope buttonScope19 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope19, "$this$TextButton");
                if ((intValue19 & 81) != 16 || !composer19.getSkipping()) {
                    // Case 24 repeats this exact label and call. The two constants differ only in
                    // index, so they draw the same thing.
                    AppText.Text("다시 확인", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The same mask check guards the progress-bar branches as the text branches. A
                // skipped recomposition therefore leaves the existing bar in place.
                if ((intValue20 & 81) != 16 || !composer20.getSkipping()) {
                    // Cases 19, 25, 26 and 28 pass identical arguments to Bridges.LinearProgressIndicator, despite their
                    // differing names. A change to one does not change the others.
                    Bridges.LinearProgressIndicator(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, 0, 0.0f, composer20, 6, 30);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                RowScope buttonScope20 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope20, "$this$TextButton");
                if ((intValue21 & 81) != 16 || !composer21.getSkipping()) {
                    // Case 22 draws the identical label through identical arguments.
                    AppText.Text("확인 처리", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                RowScope buttonScope21 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope21, "$this$TextButton");
                if ((intValue22 & 81) != 16 || !composer22.getSkipping()) {
                    AppText.Text("이전 기록 더 보기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                RowScope buttonScope22 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope22, "$this$TextButton");
                if ((intValue23 & 81) != 16 || !composer23.getSkipping()) {
                    // Same label and arguments as case 20, reached through the acknowledge
                    // constant instead of confirmProcessing.
                    AppText.Text("확인 처리", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                RowScope buttonScope23 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope23, "$this$TextButton");
                if ((intValue24 & 81) != 16 || !composer24.getSkipping()) {
                    AppText.Text("취소", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                RowScope buttonScope24 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope24, "$this$TextButton");
                if ((intValue25 & 81) != 16 || !composer25.getSkipping()) {
                    AppText.Text("다시 확인", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue26 & 81) != 16 || !composer26.getSkipping()) {
                    // fillMaxWidth with fraction 1.0f spans the bar across the whole item width.
                    // The modifier is built fresh from Modifier.Companion on each non-skipped
                    // call.
                    Bridges.LinearProgressIndicator(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, 0, 0.0f, composer26, 6, 30);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue27 & 81) != 16 || !composer27.getSkipping()) {
                    Bridges.LinearProgressIndicator(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, 0, 0.0f, composer27, 6, 30);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                RowScope buttonScope25 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope25, "$this$TextButton");
                if ((intValue28 & 81) != 16 || !composer28.getSkipping()) {
                    // The last RowScope case. All later indices, 28 and up, take a LazyItemScope
                    // receiver.
                    AppText.Text("기록 조회 다시 시도", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((intValue29 & 81) != 16 || !composer29.getSkipping()) {
                    Bridges.LinearProgressIndicator(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, 0, 0.0f, composer29, 6, 30);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for index 29 and for any index without a case. The cast requires a
                // LazyItemScope, so a RowScope receiver throws ClassCastException here.
                LazyItemScope lazyItemScope6 = (LazyItemScope) obj;
                Composer composer31 = (Composer) obj2;
                int intValue31 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope6, "$this$item");
                if ((intValue31 & 81) != 16 || !composer31.getSkipping()) {
                    // Unlike the other branches, this one passes Modifier.Companion with a 16 padding argument
                    // and a style read from the composer via TypographyKt.getLocalTypography(). It also uses the flag values
                    // 54 and 65532 instead of 6 and 131070.
                    AppText.Text("조건에 맞는 기록이 없습니다.", Bridges.padding(Modifier.Companion, 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer31.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer31, 54, 0, 65532);
                } else {
                    composer31.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
