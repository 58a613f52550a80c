/*
 * Returns the shared ReviewAnswerSerializer instance as this type's serializer.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class ReviewAnswerCompanion {
    public final KSerializer<ReviewAnswer> serializer() {
        return ReviewAnswerSerializer.INSTANCE;
    }
}
