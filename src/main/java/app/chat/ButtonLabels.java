/*
 * Sixteen shared Function3 instances each draw one fixed text label inside a button's row content,
 * chosen by the kind value set in the constructor. invoke casts its three arguments to a RowScope,
 * a Composer and a Number and checks that the scope is not null. It then either skips the group or
 * calls AppText.Text with that kind's literal string. Kinds 4, 5 and 6 also pass a color taken
 * from ThemeDefaults.colorScheme through Bridges; every other kind leaves that argument at 0L. The
 * instances hold no mutable state, so one object can be handed to any number of buttons.
 */
package app.chat;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.hub.compose.AppText;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.hub.compose.Bridges;

/**
 * Extends kotlin.jvm.internal.Lambda with arity 3 to match Function3, and every public constant
 * below is built with that arity. A kind outside 0 to 15 is not rejected: the switch sends it to
 * the default branch, which draws the same text as kind 15.
 */
public final class ButtonLabels extends Lambda implements Function3 {
    /**
     * The second constructor argument of each constant is its kind, running from 0 here up to 15
     * in DeleteKeyLabel, one per switch case. Renaming a constant does not change what it draws;
     * only the kind does.
     */
    public static final ButtonLabels ShowMoreHistoryLabel = new ButtonLabels(3, 0);
    public static final ButtonLabels RetryLabel = new ButtonLabels(3, 1);
    public static final ButtonLabels SaveLabel = new ButtonLabels(3, 2);
    public static final ButtonLabels CancelLabel = new ButtonLabels(3, 3);
    public static final ButtonLabels RenameLabel = new ButtonLabels(3, 4);
    public static final ButtonLabels ArchiveLabel = new ButtonLabels(3, 5);
    public static final ButtonLabels CloseLabel = new ButtonLabels(3, 6);
    public static final ButtonLabels BackToUsageLabel = new ButtonLabels(3, 7);
    public static final ButtonLabels ReloadLabel = new ButtonLabels(3, 8);
    /**
     * BackToUsageAltLabel (kind 9) draws exactly the same string as BackToUsageLabel (kind 7), and
     * ReloadAltLabel (kind 10) draws the same string as ReloadLabel (kind 8). They are separate
     * objects, so an identity comparison tells them apart even though their output matches.
     */
    public static final ButtonLabels BackToUsageAltLabel = new ButtonLabels(3, 9);
    public static final ButtonLabels ReloadAltLabel = new ButtonLabels(3, 10);
    /**
     * CloseDialogLabel (kind 11) shows the same text as CloseLabel (kind 6) but without
     * CloseLabel's color argument. CancelDialogLabel (kind 13) matches CancelLabel (kind 3)
     * exactly.
     */
    public static final ButtonLabels CloseDialogLabel = new ButtonLabels(3, 11);
    public static final ButtonLabels VoicePackPrepareLabel = new ButtonLabels(3, 12);
    public static final ButtonLabels CancelDialogLabel = new ButtonLabels(3, 13);
    public static final ButtonLabels ManageKeysLabel = new ButtonLabels(3, 14);
    public static final ButtonLabels DeleteKeyLabel = new ButtonLabels(3, 15);
    /**
     * Selects the switch branch in invoke. It is final and set once, so a given instance always
     * draws the same label.
     */
    public final int kind;

    /**
     * The first argument goes to Lambda as the arity and is 3 for every constant here; the second
     * becomes kind. Nothing checks that kind is in range.
     */
    public ButtonLabels(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // Throws when the RowScope argument is null, naming the receiver as
                // "$this$TextButton". This runs before the skip test, so a null scope fails even
                // on a pass that would have skipped.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The third argument is masked with 81 (64 + 16 + 1) and compared with 16. Only
                // that exact value, together with composer.getSkipping(), skips the text and calls skipToGroupEnd().
                // Every case repeats this test.
                if ((iIntValue & 81) != 16 || !composer.getSkipping()) {
                    // Only the text and the composer carry values. The run of 0L, null, 0 and
                    // false leaves every other AppText.Text parameter at its zero value, and the
                    // 6, 0 and 131070 after the composer are the same in every case that passes no
                    // color.
                    AppText.Text("기록 더 보기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((iIntValue2 & 81) != 16 || !composer2.getSkipping()) {
                    AppText.Text("다시 시도", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope buttonScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if ((iIntValue3 & 81) != 16 || !composer3.getSkipping()) {
                    AppText.Text("저장", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope buttonScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if ((iIntValue4 & 81) != 16 || !composer4.getSkipping()) {
                    AppText.Text("취소", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope buttonScope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if ((iIntValue5 & 81) != 16 || !composer5.getSkipping()) {
                    // Unlike the plain cases, this passes Bridges.getPrimary of
                    // ThemeDefaults.colorScheme as the third argument, and the last argument
                    // becomes 131066 instead of 131070. The two differ only in bit 2 (value 4),
                    // which is the position of that color argument. Cases 5 and 6 follow the same
                    // pattern with the error and on-surface colors.
                    AppText.Text("이름 변경", null, Bridges.getPrimary(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131066);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope buttonScope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$TextButton");
                if ((iIntValue6 & 81) != 16 || !composer6.getSkipping()) {
                    // The color is read from ThemeDefaults.colorScheme each time this branch
                    // draws, so whatever scheme that field holds at that moment is used.
                    AppText.Text("보관", null, Bridges.getError(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131066);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                RowScope buttonScope7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$TextButton");
                if ((iIntValue7 & 81) != 16 || !composer7.getSkipping()) {
                    AppText.Text("닫기", null, Bridges.getOnSurface(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131066);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                RowScope buttonScope8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if ((iIntValue8 & 81) != 16 || !composer8.getSkipping()) {
                    // The literal starts with a slash and is drawn as-is; no formatting or
                    // resource lookup is applied to any label in this class.
                    AppText.Text("/usage로 돌아가기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                RowScope buttonScope9 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$TextButton");
                if ((iIntValue9 & 81) != 16 || !composer9.getSkipping()) {
                    AppText.Text("다시 조회", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                RowScope buttonScope10 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int iIntValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$TextButton");
                if ((iIntValue10 & 81) != 16 || !composer10.getSkipping()) {
                    AppText.Text("/usage로 돌아가기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                RowScope buttonScope11 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int iIntValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$TextButton");
                if ((iIntValue11 & 81) != 16 || !composer11.getSkipping()) {
                    AppText.Text("다시 조회", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                RowScope buttonScope12 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int iIntValue12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$TextButton");
                if ((iIntValue12 & 81) != 16 || !composer12.getSkipping()) {
                    AppText.Text("닫기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                RowScope buttonScope13 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int iIntValue13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$TextButton");
                if ((iIntValue13 & 81) != 16 || !composer13.getSkipping()) {
                    AppText.Text("한국어 음성 팩 준비", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                RowScope buttonScope14 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int iIntValue14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$TextButton");
                if ((iIntValue14 & 81) != 16 || !composer14.getSkipping()) {
                    AppText.Text("취소", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                RowScope buttonScope15 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int iIntValue15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope15, "$this$TextButton");
                if ((iIntValue15 & 81) != 16 || !composer15.getSkipping()) {
                    // The text is hard-coded rather than looked up, so this label reads the same
                    // in every locale, like all the others here.
                    AppText.Text("Google AI Studio에서 키 관리", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by kind 15 (DeleteKeyLabel) and by any other kind not listed above,
            // including negative values.
            default:
                RowScope buttonScope16 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int iIntValue16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope16, "$this$TextButton");
                if ((iIntValue16 & 81) != 16 || !composer16.getSkipping()) {
                    AppText.Text("이 기기에서 키 삭제", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
