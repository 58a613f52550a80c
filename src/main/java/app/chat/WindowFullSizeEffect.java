/*
 * Coroutine body that sets the given window's layout to fill its parent in both directions, then
 * finishes.
 */
package app.chat;

import android.view.Window;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// 창을 전체 크기로 설정 (setLayout MATCH_PARENT)
public final class WindowFullSizeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Window window;

    public WindowFullSizeEffect(Window window, Continuation completion) {
        super(2, completion);
        this.window = window;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Runs the body on a fresh instance and returns Unit whatever invokeSuspend returns.
        WindowFullSizeEffect effect = (WindowFullSizeEffect) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        // Each launch gets its own instance, sharing the same window.
        return new WindowFullSizeEffect(this.window, completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resume is rethrown before the window is touched.
        ResultKt.throwOnFailure(object);
        this.window.setLayout(-1, -1);
        return Unit.INSTANCE;
    }
}
