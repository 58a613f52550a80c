/*
 * Immutable record of a published app build. It is built by a constructor that takes a presence
 * mask and fills in defaults for anything not seen. Only id is required. The other strings default
 * to empty, the two longs to 0, and currentWorkspace to false. equals, hashCode and toString each
 * cover all fifteen fields, so any field added must be added to all three.
 */
package app.chat;

import kotlinx.serialization.KSerializer;
import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ProjectAppDto {
    /**
     * Holds the serializer lookup that the static serializer method delegates to.
     */
    public static final ProjectAppDtoCompanion Companion = new ProjectAppDtoCompanion();

    /**
     * The serializer, also for Kotlin callers of ProjectAppDto.serializer().
     */
    public static KSerializer<ProjectAppDto> serializer() {
        return Companion.serializer();
    }

    public final String app;
    public final String apk;
    public final String buildType;
    public final long bytes;
    public final String builtAtUtc;
    public final boolean currentWorkspace;
    public final String id;
    public final String packageName;
    public final String projectName;
    public final String projectRoot;
    public final String publishedAtUtc;
    public final String sha256;
    public final String signerSha256;
    public final String versionName;
    public final long versionCode;

    /**
     * Bit n of seen marks the field that follows it in parameter order as present: id is bit 1,
     * app bit 2, and so on up to currentWorkspace at bit 16384. For example, seen = 1 | 16 = 17
     * keeps id and versionCode and gives every other field its default.
     */
    public ProjectAppDto(int seen, String id, String app, String packageName, String versionName, long versionCode, String buildType, String builtAtUtc, String publishedAtUtc, String projectName, String projectRoot, String apk, String sha256, String signerSha256, long bytes, boolean currentWorkspace) {
        // If the id bit is clear, the library's missing-field exception is thrown, naming this
        // type's descriptor. The throw null after it is never reached.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ProjectAppDtoSerializer.descriptor);
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.app = "";
        } else {
            this.app = app;
        }
        if ((seen & 4) == 0) {
            this.packageName = "";
        } else {
            this.packageName = packageName;
        }
        if ((seen & 8) == 0) {
            this.versionName = "";
        } else {
            this.versionName = versionName;
        }
        if ((seen & 16) == 0) {
            this.versionCode = 0L;
        } else {
            this.versionCode = versionCode;
        }
        if ((seen & 32) == 0) {
            this.buildType = "";
        } else {
            this.buildType = buildType;
        }
        if ((seen & 64) == 0) {
            this.builtAtUtc = "";
        } else {
            this.builtAtUtc = builtAtUtc;
        }
        if ((seen & 128) == 0) {
            this.publishedAtUtc = "";
        } else {
            this.publishedAtUtc = publishedAtUtc;
        }
        if ((seen & 256) == 0) {
            this.projectName = "";
        } else {
            this.projectName = projectName;
        }
        if ((seen & 512) == 0) {
            this.projectRoot = "";
        } else {
            this.projectRoot = projectRoot;
        }
        if ((seen & 1024) == 0) {
            this.apk = "";
        } else {
            this.apk = apk;
        }
        if ((seen & 2048) == 0) {
            this.sha256 = "";
        } else {
            this.sha256 = sha256;
        }
        if ((seen & 4096) == 0) {
            this.signerSha256 = "";
        } else {
            this.signerSha256 = signerSha256;
        }
        if ((seen & 8192) == 0) {
            this.bytes = 0L;
        } else {
            this.bytes = bytes;
        }
        this.currentWorkspace = (seen & 16384) == 0 ? false : currentWorkspace;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectAppDto)) {
            return false;
        }
        ProjectAppDto projectAppDto = (ProjectAppDto) obj;
        // Strings are compared with null-tolerant equality, while the two longs and the boolean
        // are compared directly.
        if (!Intrinsics.areEqual(this.id, projectAppDto.id) || !Intrinsics.areEqual(this.app, projectAppDto.app) || !Intrinsics.areEqual(this.packageName, projectAppDto.packageName) || !Intrinsics.areEqual(this.versionName, projectAppDto.versionName) || this.versionCode != projectAppDto.versionCode || !Intrinsics.areEqual(this.buildType, projectAppDto.buildType) || !Intrinsics.areEqual(this.builtAtUtc, projectAppDto.builtAtUtc) || !Intrinsics.areEqual(this.publishedAtUtc, projectAppDto.publishedAtUtc) || !Intrinsics.areEqual(this.projectName, projectAppDto.projectName) || !Intrinsics.areEqual(this.projectRoot, projectAppDto.projectRoot) || !Intrinsics.areEqual(this.apk, projectAppDto.apk) || !Intrinsics.areEqual(this.sha256, projectAppDto.sha256) || !Intrinsics.areEqual(this.signerSha256, projectAppDto.signerSha256) || this.bytes != projectAppDto.bytes || this.currentWorkspace != projectAppDto.currentWorkspace) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from id's hash times 31 and folds in the fields from app outward to
        // signerSha256, with versionCode folded in through combineLong. Each step uses the
        // multiplier 31.
        int combine = HashHelper.combine(this.signerSha256, HashHelper.combine(this.sha256, HashHelper.combine(this.apk, HashHelper.combine(this.projectRoot, HashHelper.combine(this.projectName, HashHelper.combine(this.publishedAtUtc, HashHelper.combine(this.builtAtUtc, HashHelper.combine(this.buildType, HashHelper.combineLong(HashHelper.combine(this.versionName, HashHelper.combine(this.packageName, HashHelper.combine(this.app, this.id.hashCode() * 31, 31), 31), 31), 31, this.versionCode), 31), 31), 31), 31), 31), 31), 31), 31);
        // bytes is folded in last through combineLong, and then the hash of currentWorkspace is
        // added.
        return Boolean.hashCode(this.currentWorkspace) + HashHelper.combineLong(combine, 31, this.bytes);
    }

    public final String toString() {
        // Lists every field in constructor parameter order, and empty strings show as nothing
        // after the equals sign.
        return "ProjectAppDto(id=" + this.id + ", app=" + this.app + ", packageName=" + this.packageName + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", buildType=" + this.buildType + ", builtAtUtc=" + this.builtAtUtc + ", publishedAtUtc=" + this.publishedAtUtc + ", projectName=" + this.projectName + ", projectRoot=" + this.projectRoot + ", apk=" + this.apk + ", sha256=" + this.sha256 + ", signerSha256=" + this.signerSha256 + ", bytes=" + this.bytes + ", currentWorkspace=" + this.currentWorkspace + ")";
    }
}
