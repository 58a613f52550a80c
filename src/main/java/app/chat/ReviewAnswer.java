/*
 * Holds an id and a response string, built from decoded fields and a presence mask that must show
 * both.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ReviewAnswer {
    public static final ReviewAnswerCompanion Companion = new ReviewAnswerCompanion();
    public final String id;
    public final String response;

    /**
     * Example: mask 3 passes, while mask 1, 2 or 0 reports a missing field against
     * ReviewAnswerSerializer's descriptor.
     */
    public ReviewAnswer(int i, String id, String response) {
        // Both "id" and "response" are required
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ReviewAnswerSerializer.descriptor);
            // Never reached, because the call above always throws.
            throw null;
        }
        this.id = id;
        this.response = response;
    }

    public final String getResponse() {
        return this.response;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewAnswer)) {
            return false;
        }
        ReviewAnswer reviewAnswer = (ReviewAnswer) other;
        return Intrinsics.areEqual(this.id, reviewAnswer.id) && Intrinsics.areEqual(this.response, reviewAnswer.response);
    }

    @Override
    public int hashCode() {
        // The hash is id * 31 + response, and neither field is null-checked.
        int iHashCode = this.id.hashCode() * 31;
        return this.response.hashCode() + iHashCode;
    }

    @Override
    public String toString() {
        return "ReviewAnswer(id=" + this.id + ", response=" + this.response + ")";
    }
}
