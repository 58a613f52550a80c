/*
 * One-argument callback that cancels the held RealCall each time it is invoked. The Throwable
 * argument is cast but not otherwise used.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.internal.connection.RealCall;

public final class ErrorCallback extends Lambda implements Function1 {
    public final int kind;
    public final RealCall target;

    public ErrorCallback(RealCall target, int i) {
        super(1);
        this.kind = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches run the same code, so kind does not change the result.
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                this.target.cancel();
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                this.target.cancel();
                return Unit.INSTANCE;
        }
    }
}
