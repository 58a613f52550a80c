/*
 * Hands out the shared AndroidReleaseManifestDtoSerializer instance through serializer().
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class AdviceDtoCompanion {
    public final KSerializer serializer() {
        return AndroidReleaseManifestDtoSerializer.INSTANCE;
    }
}
