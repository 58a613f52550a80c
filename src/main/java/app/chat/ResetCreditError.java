package app.chat;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Outcomes of a credit reset. Each constant carries its own Korean text in message.
 */
public enum ResetCreditError {
    RESET("크레딧 1개를 사용해 한도를 초기화했습니다."),
    ALREADY_REDEEMED("이 요청으로 이미 한도를 초기화했습니다."),
    NO_CREDIT("사용할 수 있는 크레딧이 없습니다."),
    NOTHING_TO_RESET("현재 초기화할 한도가 없습니다. 크레딧은 그대로입니다.");

    public static final SerializerHolder Companion = new SerializerHolder();
    // The enum serializer with each entry's serial name, in declaration order (what SettingKey's
    // case 20 builds by hand).
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createAnnotatedEnumSerializer(
            "com.autocontrol.mobile.ResetCreditError", values(),
            new String[]{"reset", "alreadyRedeemed", "noCredit", "nothingToReset"},
            new Annotation[][]{null, null, null, null}, null));

    public final String message;

    ResetCreditError(String message) {
        this.message = message;
    }
}
