/*
 * Implements two three-argument composable bodies in one Lambda class, choosing between them by
 * the index given at construction. Index 0 draws a Button label whose text depends only on whether
 * the stored ThreadType is ThreadType.CD. Every other index draws a ControlDialog line joining the
 * prefix "사용할 인자  " with the type's argument. Both branches honour Compose's skip protocol before
 * emitting text.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.hub.compose.AppText;

public final class CouponContentLambda extends Lambda implements Function3 {
    /**
     * Selects the body: 0 runs the Button-label branch, and any other value, including negative
     * ones, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Read on every invocation; the default branch dereferences it for argument, so that branch
     * needs a non-null ThreadType.
     */
    public final ThreadType data;

    public CouponContentLambda(ThreadType type, int caseIndex) {
        // Arity 3 matches Function3: receiver scope, Composer, and the changed-flags int.
        super(3);
        this.caseIndex = caseIndex;
        this.data = type;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                RowScope buttonScope = (RowScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The receiver is the caller's RowScope; the name passed is what a null receiver
                // would be reported as.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Skips only when the flags under mask 81 equal exactly 16 (bit 0 clear, bit 4
                // set, bit 6 clear) and the composer allows skipping; otherwise the label is
                // emitted again.
                if ((intValue & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ThreadType cd = ThreadType.CD;
                    // A reference comparison against the enum constant: CD gives "폴더 전환", and any
                    // other value, including null, gives "이름 저장".
                    AppText.Text(this.data == cd ? "폴더 전환" : "이름 저장", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                ColumnScope controlDialogScope = (ColumnScope) receiver;
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(controlDialogScope, "$this$ControlDialog");
                if ((intValue2 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The prefix ends in two spaces, so an argument "x" renders as "사용할 인자  x".
                    AppText.Text(HashHelperAccess.concat("사용할 인자  ", this.data.argument), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Only forwards to app.ui.HashHelper.concat, keeping the default branch's call short.
     */
    private static final class HashHelperAccess {
        static String concat(String first, String second) {
            return app.ui.HashHelper.concat(first, second);
        }
    }
}
