package app.chat;

/**
 * Three-argument label content for text buttons. Kind picks the text, and the shared instances
 * below are the only ones built here.
 */
public final class ButtonLabels extends y2.k_2 implements x2.f_2 {
    /**
     * Every instance passes 3 to the superclass, which is the number of arguments m takes. Several
     * kinds share a text (7 and 9, 8 and 10, 3 and 13, 6 and 11) but remain separate instances.
     * Editing one case therefore leaves its twin unchanged.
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
    public static final ButtonLabels BackToUsageAltLabel = new ButtonLabels(3, 9);
    public static final ButtonLabels ReloadAltLabel = new ButtonLabels(3, 10);
    public static final ButtonLabels CloseDialogLabel = new ButtonLabels(3, 11);
    public static final ButtonLabels VoicePackPrepareLabel = new ButtonLabels(3, 12);
    public static final ButtonLabels CancelDialogLabel = new ButtonLabels(3, 13);
    public static final ButtonLabels ManageKeysLabel = new ButtonLabels(3, 14);
    public static final ButtonLabels DeleteKeyLabel = new ButtonLabels(3, 15);
    public final int kind;

    /**
     * i goes to the superclass, and i2 becomes kind, which selects the case in m.
     */
    public ButtonLabels(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3) {
        // Kind 15 and any value outside 0 to 14 fall through to the default case.
        switch (this.kind) {
            case 0:
                v.p0_2 buttonScope = (v.p0_2) obj;
                N.q_2 composer = (N.q_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope, "$this$TextButton");
                // The third argument is masked with 81 (64 + 16 + 1) and compared with 16. Only
                // that exact value, together with composer.D(), skips the text and calls T().
                // Every case repeats this test.
                if ((iIntValue & 81) != 16 || !composer.D()) {
                    K.u2_2.b("기록 더 보기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.T();
                }
                return k2.z_2.a;
            case 1:
                v.p0_2 buttonScope2 = (v.p0_2) obj;
                N.q_2 composer2 = (N.q_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope2, "$this$TextButton");
                if ((iIntValue2 & 81) != 16 || !composer2.D()) {
                    K.u2_2.b("다시 시도", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.T();
                }
                return k2.z_2.a;
            case 2:
                v.p0_2 buttonScope3 = (v.p0_2) obj;
                N.q_2 composer3 = (N.q_2) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope3, "$this$TextButton");
                if ((iIntValue3 & 81) != 16 || !composer3.D()) {
                    K.u2_2.b("저장", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.T();
                }
                return k2.z_2.a;
            case 3:
                v.p0_2 buttonScope4 = (v.p0_2) obj;
                N.q_2 composer4 = (N.q_2) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope4, "$this$TextButton");
                if ((iIntValue4 & 81) != 16 || !composer4.D()) {
                    K.u2_2.b("취소", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.T();
                }
                return k2.z_2.a;
            case 4:
                v.p0_2 buttonScope5 = (v.p0_2) obj;
                N.q_2 composer5 = (N.q_2) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope5, "$this$TextButton");
                if ((iIntValue5 & 81) != 16 || !composer5.D()) {
                    // Only cases 4 to 6 pass a color from ThemeDefaults.colorScheme, and only they
                    // end with 131066 instead of 131070. The two numbers differ by 4, and in the
                    // shown code the color argument and that last number always change together.
                    K.u2_2.b("이름 변경", null, ThemeDefaults.colorScheme.a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131066);
                } else {
                    composer5.T();
                }
                return k2.z_2.a;
            case 5:
                v.p0_2 buttonScope6 = (v.p0_2) obj;
                N.q_2 composer6 = (N.q_2) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope6, "$this$TextButton");
                if ((iIntValue6 & 81) != 16 || !composer6.D()) {
                    K.u2_2.b("보관", null, ThemeDefaults.colorScheme.w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131066);
                } else {
                    composer6.T();
                }
                return k2.z_2.a;
            case 6:
                v.p0_2 buttonScope7 = (v.p0_2) obj;
                N.q_2 composer7 = (N.q_2) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope7, "$this$TextButton");
                if ((iIntValue7 & 81) != 16 || !composer7.D()) {
                    // CloseDialogLabel (kind 11) has the same text, but this case uses the q
                    // color.
                    K.u2_2.b("닫기", null, ThemeDefaults.colorScheme.q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131066);
                } else {
                    composer7.T();
                }
                return k2.z_2.a;
            case 7:
                v.p0_2 buttonScope8 = (v.p0_2) obj;
                N.q_2 composer8 = (N.q_2) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope8, "$this$TextButton");
                if ((iIntValue8 & 81) != 16 || !composer8.D()) {
                    K.u2_2.b("/usage로 돌아가기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    composer8.T();
                }
                return k2.z_2.a;
            case 8:
                v.p0_2 buttonScope9 = (v.p0_2) obj;
                N.q_2 composer9 = (N.q_2) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope9, "$this$TextButton");
                if ((iIntValue9 & 81) != 16 || !composer9.D()) {
                    K.u2_2.b("다시 조회", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    composer9.T();
                }
                return k2.z_2.a;
            case 9:
                v.p0_2 buttonScope10 = (v.p0_2) obj;
                N.q_2 composer10 = (N.q_2) obj2;
                int iIntValue10 = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope10, "$this$TextButton");
                if ((iIntValue10 & 81) != 16 || !composer10.D()) {
                    K.u2_2.b("/usage로 돌아가기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    composer10.T();
                }
                return k2.z_2.a;
            case 10:
                v.p0_2 buttonScope11 = (v.p0_2) obj;
                N.q_2 composer11 = (N.q_2) obj2;
                int iIntValue11 = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope11, "$this$TextButton");
                if ((iIntValue11 & 81) != 16 || !composer11.D()) {
                    K.u2_2.b("다시 조회", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                } else {
                    composer11.T();
                }
                return k2.z_2.a;
            case 11:
                v.p0_2 buttonScope12 = (v.p0_2) obj;
                N.q_2 composer12 = (N.q_2) obj2;
                int iIntValue12 = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope12, "$this$TextButton");
                if ((iIntValue12 & 81) != 16 || !composer12.D()) {
                    K.u2_2.b("닫기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                } else {
                    composer12.T();
                }
                return k2.z_2.a;
            case 12:
                v.p0_2 buttonScope13 = (v.p0_2) obj;
                N.q_2 composer13 = (N.q_2) obj2;
                int iIntValue13 = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope13, "$this$TextButton");
                if ((iIntValue13 & 81) != 16 || !composer13.D()) {
                    K.u2_2.b("한국어 음성 팩 준비", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                } else {
                    composer13.T();
                }
                return k2.z_2.a;
            case 13:
                v.p0_2 buttonScope14 = (v.p0_2) obj;
                N.q_2 composer14 = (N.q_2) obj2;
                int iIntValue14 = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope14, "$this$TextButton");
                if ((iIntValue14 & 81) != 16 || !composer14.D()) {
                    K.u2_2.b("취소", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                } else {
                    composer14.T();
                }
                return k2.z_2.a;
            case 14:
                v.p0_2 buttonScope15 = (v.p0_2) obj;
                N.q_2 composer15 = (N.q_2) obj2;
                int iIntValue15 = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope15, "$this$TextButton");
                if ((iIntValue15 & 81) != 16 || !composer15.D()) {
                    K.u2_2.b("Google AI Studio에서 키 관리", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                } else {
                    composer15.T();
                }
                return k2.z_2.a;
            default:
                v.p0_2 buttonScope16 = (v.p0_2) obj;
                N.q_2 composer16 = (N.q_2) obj2;
                int iIntValue16 = ((Number) obj3).intValue();
                y2.j_2.e(buttonScope16, "$this$TextButton");
                if ((iIntValue16 & 81) != 16 || !composer16.D()) {
                    K.u2_2.b("이 기기에서 키 삭제", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                } else {
                    composer16.T();
                }
                return k2.z_2.a;
        }
    }
}
