/*
 * Wraps StringsKt.isBlank as a one-argument function reference that returns a Boolean for a
 * String.
 */
package app.chat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A function object that returns true when a string is not blank according to StringsKt.isBlank.
 */
public final class NotBlankPredicate extends FunctionReferenceImpl implements Function1 {
    /**
     * The single instance carries arity 1, owner StringsKt, the name isNotBlank and its JVM
     * signature as metadata for the reference base class.
     */
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate(1, StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument fails here; an empty or whitespace-only string gives FALSE.
        Intrinsics.checkNotNullParameter(str, "p0");
        return Boolean.valueOf(!StringsKt.isBlank(str));
    }

    public NotBlankPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
