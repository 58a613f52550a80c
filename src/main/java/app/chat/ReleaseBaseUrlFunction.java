/*
 * Wraps UrlUtils.normalizeOrigin as a Kotlin function reference, so it can be handed to code that
 * expects a Function1.
 */
package app.chat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


/**
 * Function-reference wrapper for UrlUtils.normalizeOrigin, with one shared instance. q requires a
 * non-null String argument.
 */
public final class ReleaseBaseUrlFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single argument that invoke takes.
     */
    public static final ReleaseBaseUrlFunction instance = new ReleaseBaseUrlFunction(1, UrlUtils.class, "normalizeOrigin", "normalizeOrigin(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails the cast with ClassCastException, and null fails the
        // non-null check before normalizeOrigin runs.
        String string = (String) obj;
        Intrinsics.checkNotNullParameter(string, "p0");
        return UrlUtils.normalizeOrigin(string);
    }

    public ReleaseBaseUrlFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
