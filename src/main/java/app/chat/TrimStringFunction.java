/*
 * Wraps StringsKt.trim as a reusable one-argument function reference that returns its string with
 * leading and trailing whitespace removed.
 */
package app.chat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TrimStringFunction extends FunctionReferenceImpl implements Function1 {
   public static final TrimStringFunction INSTANCE = new TrimStringFunction(1, StringsKt.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

   public TrimStringFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object arg) {
      String p0 = (String)arg;
      // A null argument fails here with an exception instead of being trimmed.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return StringsKt.trim((CharSequence)p0).toString();
   }
}
