/*
 * Composable content lambdas for several dialogs and buttons. classId, set at construction,
 * selects one of six bodies, and $isKorean picks between two labels or, in case 3, between two
 * icon tints. Each body follows the Compose skip rule: it draws only when recomposition cannot be
 * skipped, and otherwise it calls skipToGroupEnd.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;

public final class DialogContent extends Lambda implements Function2 {
    public final int classId;
    public final boolean $isKorean;

    public DialogContent(int i, boolean z) {
        super(2);
        this.classId = i;
        this.$isKorean = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.$isKorean;
        Composer composer = (Composer) obj;
        // Example of the check used in each case: changed flags of 2 while the composer is
        // skipping give 2 & 11 == 2, so the group is skipped. Flags of 3 give 3, so the content is
        // drawn.
        switch (this.classId) {
            case 0:
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    AppText.Text(z ? "Plan 끄기" : "Plan 켜기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    AppText.Text(z ? "스냅샷을 삭제할까요?" : "자문 기록을 보관할까요?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    AppText.Text(z ? "새 API 키" : "Google AI Studio API 키", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // Only the tint depends on the flag here; the content description string is
                    // the same in both states.
                    Bridges.Icon(androidx.compose.material.icons.rounded.CheckKt.getCheck(androidx.compose.material.icons.Icons.Rounded.INSTANCE), "받아쓰기 완료", null, z ? AppColors.primaryColor : AppColors.secondaryColor, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // Unlike the other Text calls, this one passes AppColors.primaryColor as the
                    // third argument. Its mask of 131066 differs from 131070 by 4, the bit for
                    // that argument, and its changed value is 384.
                    AppText.Text(z ? "KoMix로 다시 인식" : "기본 Whisper로 다시 인식", null, AppColors.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Any classId other than 0 to 4 renders this label pair.
            default:
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    AppText.Text(z ? "휴대폰 음성 입력" : "받아쓰기 설정", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
