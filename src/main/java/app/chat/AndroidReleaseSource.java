/*
 * Pairs a parsed release manifest with the base URL it came with, as an immutable value whose
 * equality, hash and text form all cover both fields.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;


public final class AndroidReleaseSource {
    public final AndroidReleaseManifestDto manifest;
    public final String baseUrl;

    public AndroidReleaseSource(AndroidReleaseManifestDto manifest, String baseUrl) {
        // Both arguments are checked up front, so a null manifest or base URL fails at
        // construction rather than later inside equals or hashCode.
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.manifest = manifest;
        this.baseUrl = baseUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AndroidReleaseSource)) {
            return false;
        }
        return Intrinsics.areEqual(this.manifest, ((AndroidReleaseSource)other).manifest) ? Intrinsics.areEqual(this.baseUrl, ((AndroidReleaseSource)other).baseUrl) : false;
    }

    @Override
    public final int hashCode() {
        // Computed as manifest hash times 31 plus baseUrl hash; int overflow simply wraps.
        return this.baseUrl.hashCode() + this.manifest.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "AndroidReleaseSource(manifest=" + this.manifest + ", baseUrl=" + this.baseUrl + ")";
    }
}
