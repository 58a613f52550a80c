package app.chat;

/**
 * Each instance draws one fixed piece of dialog content, chosen by variant, when it is invoked
 * through n with two arguments.
 */
public final class ChatDialogContent extends y2.k_2 implements x2.e_2 {
    /**
     * Every constant passes arity 2 to match the two arguments n reads. The variant numbers 0 to
     * 26 must match the case labels in n.
     */
    public static final ChatDialogContent SCROLL_TO_LATEST = new ChatDialogContent(2, 0);
    public static final ChatDialogContent COPY_MESSAGE = new ChatDialogContent(2, 1);
    public static final ChatDialogContent CLOSE_IMAGE = new ChatDialogContent(2, 2);
    public static final ChatDialogContent CONFIRM_DISCARD_CHANGES = new ChatDialogContent(2, 3);
    public static final ChatDialogContent GOAL_CONTENT = new ChatDialogContent(2, 4);
    public static final ChatDialogContent COPY_CODE = new ChatDialogContent(2, 5);
    public static final ChatDialogContent SUPERVISOR_TOKEN_CONTROL = new ChatDialogContent(2, 6);
    public static final ChatDialogContent NOTEBOOK_REGISTER_GUIDE = new ChatDialogContent(2, 7);
    public static final ChatDialogContent APP_TOKEN_STRATEGY = new ChatDialogContent(2, 8);
    public static final ChatDialogContent TARGET_SCOPE = new ChatDialogContent(2, 9);
    public static final ChatDialogContent ALLOWED_SUBORDINATE_COMMAND = new ChatDialogContent(2, 10);
    public static final ChatDialogContent CONFIRM_SUBORDINATE_COMMAND = new ChatDialogContent(2, 11);
    public static final ChatDialogContent RETURN_TO_WORK_STATUS = new ChatDialogContent(2, 12);
    public static final ChatDialogContent CONFIRM_RECORD = new ChatDialogContent(2, 13);
    public static final ChatDialogContent CONFIRM_REMOVE_VISIBILITY = new ChatDialogContent(2, 14);
    public static final ChatDialogContent CLOSE = new ChatDialogContent(2, 15);
    public static final ChatDialogContent NEW_CONVERSATION_START = new ChatDialogContent(2, 16);
    public static final ChatDialogContent RENAME = new ChatDialogContent(2, 17);
    public static final ChatDialogContent SELECT_CHAT_MANAGEMENT_TASK = new ChatDialogContent(2, 18);
    public static final ChatDialogContent APPLY_WORD_DICTIONARY = new ChatDialogContent(2, 19);
    public static final ChatDialogContent GEMINI_RECOGNIZE_AGAIN = new ChatDialogContent(2, 20);
    public static final ChatDialogContent GEMINI_KEY_MANAGE = new ChatDialogContent(2, 21);
    public static final ChatDialogContent DICTATION_CANCEL = new ChatDialogContent(2, 22);
    public static final ChatDialogContent WORD_DICTIONARY_MARK = new ChatDialogContent(2, 23);
    public static final ChatDialogContent GEMINI_API_KEY = new ChatDialogContent(2, 24);
    public static final ChatDialogContent DRAFT_DISCARD = new ChatDialogContent(2, 25);
    public static final ChatDialogContent MORE_OPTIONS = new ChatDialogContent(2, 26);
    /**
     * Selects the branch in n. Any value outside 0 to 25, negatives included, falls to the default
     * branch and draws the MORE_OPTIONS icon.
     */
    public final int variant;

    public ChatDialogContent(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    /**
     * Casts the first argument to N.q_2 and the second to Number, so other types throw
     * ClassCastException. Always returns k2.z_2.a.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        Z.n_2 modifier = Z.n_2.b;
        k2.z_2 unit = k2.z_2.a;
        int i = this.variant;
        switch (i) {
            case 0:
                N.q_2 composer = (N.q_2) obj;
                int intValue = ((Number) obj2).intValue();
                // The content is drawn unless bits 0, 1 and 3 of the second argument equal exactly
                // 2 and composer.D() is true; in that case composer.T() is called instead. For
                // example, 2 & 11 = 2 may skip, while 3 & 11 = 3 or 10 & 11 = 10 always draws.
                // Every case below repeats this check.
                if ((intValue & 11) != 2 || !composer.D()) {
                    // The vector is built only while the shared field h3.d_2.b is null, then
                    // stored there, so later calls reuse it instead of rebuilding the path.
                    m0.d_2 imageVector = h3.d_2.b;
                    if (imageVector == null) {
                        m0.c_2 imageVectorBuilder = new m0.c_2("Rounded.ArrowDownward", false);
                        int defaultValue = m0.x_2.a;
                        g0.P_2 solidColor = new g0.P_2(g0.u_2.b);
                        N.T0_2 pathBuilder = new N.T0_2(2);
                        pathBuilder.k(11.0f, 5.0f);
                        pathBuilder.o(11.17f);
                        pathBuilder.j(-4.88f, -4.88f);
                        pathBuilder.f(-0.39f, -0.39f, -1.03f, -0.39f, -1.42f, 0.0f);
                        pathBuilder.f(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.j(6.59f, 6.59f);
                        pathBuilder.f(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.j(6.59f, -6.59f);
                        pathBuilder.f(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.i(13.0f, 16.17f);
                        pathBuilder.n(5.0f);
                        pathBuilder.f(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.l(-1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.d();
                        m0.c_2.a(imageVectorBuilder, pathBuilder.a, solidColor);
                        imageVector = imageVectorBuilder.b();
                        h3.d_2.b = imageVector;
                    }
                    // The last argument marks which arguments the callee replaces with its
                    // defaults. 12 sets bits 2 and 3, so the null modifier and 0L color here are
                    // defaulted while the icon and label are used.
                    K.B0_2.a(imageVector, "최신 메시지로 이동", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.T();
                return unit;
            case 1:
                N.q_2 composer2 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.D()) {
                    // A mask of 0 means all four leading arguments are used as passed, including
                    // the size modifier and the color-scheme color.
                    K.B0_2.a(N1.f_2.B(), "메시지 복사", androidx.compose.foundation.layout.c_2.j(modifier, 17), ThemeDefaults.colorScheme.s, composer2, 432, 0);
                    return unit;
                }
                composer2.T();
                return unit;
            case 2:
                N.q_2 composer3 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer3.D()) {
                    K.B0_2.a(A2.a_2.D(), "이미지 닫기", null, 0L, composer3, 48, 12);
                    return unit;
                }
                composer3.T();
                return unit;
            case 3:
                N.q_2 composer4 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer4.D()) {
                    // 131070 has bits 1 to 16 set and bit 0 clear, so only the text is taken as
                    // passed. A value in any other slot is replaced by the default unless its bit
                    // is also cleared.
                    K.u2_2.b("변경사항을 버릴까요?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    return unit;
                }
                composer4.T();
                return unit;
            case 4:
                N.q_2 composer5 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer5.D()) {
                    K.u2_2.b("목표 내용", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    return unit;
                }
                composer5.T();
                return unit;
            case 5:
                N.q_2 composer6 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer6.D()) {
                    K.B0_2.a(N1.f_2.B(), "코드 복사", androidx.compose.foundation.layout.c_2.j(modifier, 16), ThemeDefaults.colorScheme.s, composer6, 432, 0);
                    return unit;
                }
                composer6.T();
                return unit;
            case 6:
                N.q_2 composer7 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer7.D()) {
                    K.u2_2.b("Supervisor 제어 토큰", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    return unit;
                }
                composer7.T();
                return unit;
            case 7:
                N.q_2 composer8 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer8.D()) {
                    K.u2_2.b("노트북 등록 문구", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                    return unit;
                }
                composer8.T();
                return unit;
            case 8:
                N.q_2 composer9 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer9.D()) {
                    K.u2_2.b("앱 토큰 (기존 등록 시 생략)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                    return unit;
                }
                composer9.T();
                return unit;
            case 9:
                N.q_2 composer10 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer10.D()) {
                    K.u2_2.b("최초 목표와 허용 범위", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                    return unit;
                }
                composer10.T();
                return unit;
            case 10:
                N.q_2 composer11 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer11.D()) {
                    K.u2_2.b("허용할 후속 지시", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                    return unit;
                }
                composer11.T();
                return unit;
            case 11:
                N.q_2 composer12 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer12.D()) {
                    K.u2_2.b("확인한 후속 지시", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                    return unit;
                }
                composer12.T();
                return unit;
            case 12:
                N.q_2 composer13 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer13.D()) {
                    K.B0_2.a(a.a_2.t(), "작업 현황으로 돌아가기", null, 0L, composer13, 48, 12);
                    return unit;
                }
                composer13.T();
                return unit;
            case 13:
                N.q_2 composer14 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer14.D()) {
                    K.u2_2.b("이 기록을 확인했나요?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                    return unit;
                }
                composer14.T();
                return unit;
            case 14:
                N.q_2 composer15 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer15.D()) {
                    K.u2_2.b("확인 필요 표시를 해제합니다. 이 기록은 스레드 이력에 보존됩니다.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                    return unit;
                }
                composer15.T();
                return unit;
            case 15:
                N.q_2 composer16 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer16.D()) {
                    K.B0_2.a(A2.a_2.D(), "닫기", null, 0L, composer16, 48, 12);
                    return unit;
                }
                composer16.T();
                return unit;
            case 16:
                N.q_2 composer17 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer17.D()) {
                    // Everything emitted between d0() below and r(true) becomes content of this
                    // row, so the icon and text must stay between those two calls.
                    Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.f(modifier, 48, 0.0f, 2), 12, 0.0f, 2);
                    Z.h_2 verticalAlignment = Z.b_2.t;
                    v.o0_2 rowMeasurePolicy = v.m0_2.b(v.n_2.g(8), verticalAlignment, composer17, 54);
                    int keyHash = composer17.P;
                    N.o0_2 currentCompositionLocals = composer17.n();
                    Z.q_2 materialize = Z.a_2.d(composer17, rowModifier);
                    x0.k_2.h.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    // Requires the composer's a field to be an N.e_2. Otherwise N.d_2.K() is
                    // called and the branch ends by throwing.
                    if (!(composer17.a instanceof N.e_2)) {
                        N.d_2.K();
                        throw null;
                    }
                    composer17.d0();
                    if (composer17.O_3) {
                        composer17.m(nodeFactory);
                    } else {
                        composer17.m0();
                    }
                    N.d_2.W(composer17, rowMeasurePolicy, x0.j_2.f);
                    N.d_2.W(composer17, currentCompositionLocals, x0.j_2.e);
                    x0.h_2 compositeKeyHashSetter = x0.j_2.g;
                    // The key hash is written only for a new node or when the stored value differs
                    // from keyHash, so an unchanged row does not rewrite it.
                    if (composer17.O_3 || !y2.j_2.a(composer17.O(), Integer.valueOf(keyHash))) {
                        p.u_2.d(keyHash, composer17, keyHash, compositeKeyHashSetter);
                    }
                    N.d_2.W(composer17, materialize, x0.j_2.d);
                    m0.d_2 addIcon = N1.f_2.A();
                    Z.q_2 iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, 18);
                    K.L_2 colorScheme = ThemeDefaults.colorScheme;
                    K.B0_2.a(addIcon, null, iconModifier, colorScheme.s, composer17, 432, 0);
                    G0.M_2 textStyle = ((K.z2_2) composer17.l(K.A2_2.a)).k;
                    // 65530 clears bits 2 and 16 as well as bit 0, so the passed color and
                    // textStyle are used. With 131070 both would be replaced by defaults.
                    K.u2_2.b("새 대화 시작", null, colorScheme.q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer17, 6, 0, 65530);
                    composer17.r(true);
                    return unit;
                }
                composer17.T();
                return unit;
            case 17:
                N.q_2 composer18 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer18.D()) {
                    K.u2_2.b("이름 변경", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                    return unit;
                }
                composer18.T();
                return unit;
            case 18:
                N.q_2 composer19 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer19.D()) {
                    // 131066 clears bit 2 as well as bit 0, so the color-scheme color replaces the
                    // default.
                    K.u2_2.b("대화 관리 작업을 선택하세요.", null, ThemeDefaults.colorScheme.q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131066);
                    return unit;
                }
                composer19.T();
                return unit;
            case 19:
                N.q_2 composer20 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer20.D()) {
                    K.u2_2.b("용어 사전 표기 적용", null, VoiceScreens.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 390, 0, 131066);
                    return unit;
                }
                composer20.T();
                return unit;
            case 20:
                N.q_2 composer21 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer21.D()) {
                    K.u2_2.b("Gemini로 다시 인식", null, VoiceScreens.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 390, 0, 131066);
                    return unit;
                }
                composer21.T();
                return unit;
            case 21:
                N.q_2 composer22 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer22.D()) {
                    K.u2_2.b("Gemini API 키 관리", null, VoiceScreens.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 390, 0, 131066);
                    return unit;
                }
                composer22.T();
                return unit;
            case 22:
                N.q_2 composer23 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer23.D()) {
                    // Mask 4 defaults only the modifier, so the secondary color in slot 3 is used.
                    K.B0_2.a(A2.a_2.D(), "받아쓰기 취소", null, VoiceScreens.secondaryColor, composer23, 3120, 4);
                    return unit;
                }
                composer23.T();
                return unit;
            case 23:
                N.q_2 composer24 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer24.D()) {
                    K.u2_2.b("용어 사전 · 발음=원하는 표기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                    return unit;
                }
                composer24.T();
                return unit;
            case 24:
                N.q_2 composer25 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer25.D()) {
                    K.u2_2.b("Gemini API 키", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                    return unit;
                }
                composer25.T();
                return unit;
            case 25:
                N.q_2 composer26 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer26.D()) {
                    K.B0_2.a(A2.a_2.D(), "초안 버리기", null, VoiceScreens.secondaryColor, composer26, 3120, 4);
                    return unit;
                }
                composer26.T();
                return unit;
            // Handles variant 26 and any out-of-range value.
            default:
                N.q_2 composer27 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer27.D()) {
                    // Uses the same one-time caching as variant 0, but stores the vector in
                    // p0.d_2.d.
                    m0.d_2 imageVector2 = p0.d_2.d;
                    if (imageVector2 == null) {
                        m0.c_2 imageVectorBuilder2 = new m0.c_2("Rounded.MoreHoriz", false);
                        int defaultValue2 = m0.x_2.a;
                        g0.P_2 solidColor2 = new g0.P_2(g0.u_2.b);
                        N.T0_2 pathBuilder2 = new N.T0_2(2);
                        pathBuilder2.k(6.0f, 10.0f);
                        pathBuilder2.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.l(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.l(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.l(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.d();
                        pathBuilder2.k(18.0f, 10.0f);
                        pathBuilder2.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.l(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.l(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.l(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.d();
                        pathBuilder2.k(12.0f, 10.0f);
                        pathBuilder2.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.l(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.l(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.l(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.d();
                        m0.c_2.a(imageVectorBuilder2, pathBuilder2.a, solidColor2);
                        imageVector2 = imageVectorBuilder2.b();
                        p0.d_2.d = imageVector2;
                    }
                    K.B0_2.a(imageVector2, "받아쓰기 옵션", null, VoiceScreens.secondaryColor, composer27, 3120, 4);
                    return unit;
                }
                composer27.T();
                return unit;
        }
    }
}
