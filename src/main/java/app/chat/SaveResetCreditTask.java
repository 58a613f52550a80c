package app.chat;

import android.content.SharedPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

/**
 * Stores a reset-credit attempt under the given key, unless a different attempt
 * for the same scope is already stored.
 */
public final class SaveResetCreditTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsultationViewModel this$0;
    public final ResetCreditAttempt $attempt;
    public final String $key;

    public SaveResetCreditTask(ConsultationViewModel conversationViewModel, ResetCreditAttempt resetCreditAttempt, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationViewModel;
        this.$attempt = resetCreditAttempt;
        this.$key = str;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a fresh copy bound to the given continuation and runs it straight through.
        // invokeSuspend never suspends, so the result is always Unit.
        SaveResetCreditTask task = (SaveResetCreditTask) create(coroutineScope, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveResetCreditTask(this.this$0, this.$attempt, this.$key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SharedPreferences sharedPreferences = this.this$0.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "access$getPrefs$p(...)");
        ConsultationViewModel conversationViewModel = this.this$0;
        ResetCreditAttempt resetCreditAttempt = this.$attempt;
        String str = this.$key;
        // Locking on the shared preferences object makes load, compare and commit one step for all
        // code that locks the same object. Without the lock, two attempts for one scope could both
        // find nothing stored and both be written.
        synchronized (sharedPreferences) {
            ResetCreditAttempt resetCreditAttemptLoadResetCredit = conversationViewModel.loadResetCredit(resetCreditAttempt.scope);
            // An equal attempt already stored is accepted and nothing is written, so saving the
            // same attempt again is harmless. Only a different attempt for the scope fails.
            if (resetCreditAttemptLoadResetCredit != null && !resetCreditAttemptLoadResetCredit.equals(resetCreditAttempt)) {
                throw new IllegalStateException("이전 크레딧 사용 요청을 먼저 확인해 주세요.".toString());
            }
            if (resetCreditAttemptLoadResetCredit == null) {
                SharedPreferences.Editor editor = conversationViewModel.prefs.edit();
                String strEncodeToString = Json.Default.encodeToString(ResetCreditAttempt.Companion.serializer(), resetCreditAttempt);
                // commit() writes synchronously and returns false on failure. That is raised as an
                // exception, so the caller never continues without a stored record.
                if (!editor.putString(str, strEncodeToString).commit()) {
                    throw new IllegalStateException("크레딧 사용 요청을 기기에 저장하지 못했습니다.".toString());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
