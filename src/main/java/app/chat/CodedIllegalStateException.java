/*
 * An IllegalStateException that also carries an int code; the message must be non-null, which is
 * checked right after super(message).
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class CodedIllegalStateException extends IllegalStateException {
   public final int code;

   public CodedIllegalStateException(String message, int code) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
      this.code = code;
   }
}
