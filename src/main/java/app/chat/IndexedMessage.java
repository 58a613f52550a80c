/*
 * Pairs an int index with a non-null MessageDto as an immutable value, and builds equality,
 * hashing and the text form from both fields.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedMessage {
    public final int index;
    public final MessageDto message;

    public IndexedMessage(int index, MessageDto message) {
        // A null message fails here at once, so equals, hashCode and toString can use message
        // without null checks.
        Intrinsics.checkNotNullParameter(message, "message");
        this.index = index;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedMessage)) {
            return false;
        }
        IndexedMessage indexedMessage = (IndexedMessage) obj;
        if (this.index != indexedMessage.index) {
            return false;
        }
        return Intrinsics.areEqual(this.message, indexedMessage.message);
    }

    @Override
    public final int hashCode() {
        // The hash is the message hash plus 31 times the index hash; e.g. index 2 adds 62 to the
        // message hash.
        return this.message.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        return "IndexedMessage(index=" + this.index + ", message=" + this.message + ")";
    }
}
