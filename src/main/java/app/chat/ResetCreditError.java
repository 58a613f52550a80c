/*
 * Lists four credit-reset outcomes, each holding a Korean text message, and keeps a serializer
 * created on first use.
 */
package app.chat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum ResetCreditError {
    RESET("크레딧 1개를 사용해 한도를 초기화했습니다."),
    ALREADY_REDEEMED("이 요청으로 이미 한도를 초기화했습니다."),
    NO_CREDIT("사용할 수 있는 크레딧이 없습니다."),
    NOTHING_TO_RESET("현재 초기화할 한도가 없습니다. 크레딧은 그대로입니다.");

    public static final SerializerHolder Companion = new SerializerHolder();
    /**
     * PUBLICATION mode lets racing threads compute the value, but all of them see the first stored
     * result.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SettingKey.setting20);

    public final String message;

    ResetCreditError(String message) {
        this.message = message;
    }
}
