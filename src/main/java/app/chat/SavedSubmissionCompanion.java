/*
 * Returns the shared SavedSubmissionSerializer instance as SavedSubmission's serializer.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class SavedSubmissionCompanion {

    public final KSerializer serializer() {
        return SavedSubmissionSerializer.INSTANCE;
    }
}
