/*
 * Draws TextButton labels, one of four chosen by kind, and the confirm flag picks between two
 * texts within each kind. Colors come from the static ThemeDefaults.colorScheme, not from the
 * composition. Each case skips its body when the changed flags show nothing new and skipping is
 * allowed.
 */
package app.chat;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ExpandLessKt;
import androidx.compose.material.icons.rounded.ExpandMoreKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.ColorScheme;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;

public final class TextButtonContent extends Lambda implements Function3 {
    /**
     * When true, each kind shows the first text of its pair.
     */
    public final boolean confirm;
    public final int kind;

    public TextButtonContent(int i, boolean z) {
        super(3);
        this.kind = i;
        this.confirm = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                RowScope rowScope = (RowScope) obj;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((intValue & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // "취소" (cancel) when confirm is true, "닫기" (close) otherwise, both in the default
                // text color.
                AppText.Text(this.confirm ? "취소" : "닫기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                RowScope rowScope2 = (RowScope) obj;
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                if ((intValue2 & 0x51) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                boolean z = this.confirm;
                // True shows "영구 삭제" (delete permanently) in the error color. False shows "보관"
                // (archive) in the primary color.
                AppText.Text(z ? "영구 삭제" : "보관", null, z ? Bridges.getError(ThemeDefaults.colorScheme) : Bridges.getPrimary(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                RowScope rowScope3 = (RowScope) obj;
                Intrinsics.checkNotNullParameter(rowScope3, "$this$TextButton");
                if ((intValue3 & 0x51) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // True reads as closing the extra settings, false as connection settings. Both use
                // the on-surface-variant color, which the icon below shares.
                String str2 = this.confirm ? "추가 설정 닫기" : "연결 설정";
                ColorScheme colorScheme = ThemeDefaults.colorScheme;
                AppText.Text(str2, null, Bridges.getOnSurfaceVariant(colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131066);
                // An icon follows the label, 16 in size: collapse when the settings are open,
                // expand otherwise.
                Bridges.Icon(this.confirm ? ExpandLessKt.getExpandLess(Icons.Rounded.INSTANCE) : ExpandMoreKt.getExpandMore(Icons.Rounded.INSTANCE), null, Bridges.size(Modifier.Companion, 16), Bridges.getOnSurfaceVariant(colorScheme), composer3, 432, 0);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                RowScope rowScope4 = (RowScope) obj;
                Intrinsics.checkNotNullParameter(rowScope4, "$this$TextButton");
                if ((intValue4 & 0x51) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                boolean z2 = this.confirm;
                // Any kind other than 0, 1 and 2 lands here. True shows "받아쓰기 시작" (start
                // dictation), and false shows "저장" (save).
                if (z2) {
                    str = "받아쓰기 시작";
                } else {
                    str = "저장";
                }
                AppText.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}
