/*
 * Holds one file chosen for upload together with its name, content type and an image flag. It is
 * compared and hashed by all four fields.
 */
package app.chat;

import app.ui.HashHelper;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class UploadAttachment {
    public final File file;
    public final String fileName;
    public final String contentType;
    public final boolean isImage;

    /**
     * fileName and contentType must be non-null. file is not checked here, but hashCode calls
     * file.hashCode(), so hashing needs a non-null file.
     */
    public UploadAttachment(File file, String fileName, String contentType, boolean z) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.file = file;
        this.fileName = fileName;
        this.contentType = contentType;
        this.isImage = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadAttachment)) {
            return false;
        }
        UploadAttachment uploadAttachment = (UploadAttachment) obj;
        return Intrinsics.areEqual(this.file, uploadAttachment.file) && Intrinsics.areEqual(this.fileName, uploadAttachment.fileName) && Intrinsics.areEqual(this.contentType, uploadAttachment.contentType) && this.isImage == uploadAttachment.isImage;
    }

    @Override
    public final int hashCode() {
        // Folds file, fileName and contentType, in that order, through HashHelper.combineHash with
        // 31, then adds the hash of isImage. The same four fields feed equals, so equal
        // attachments get equal hashes.
        return Boolean.hashCode(this.isImage) + HashHelper.combineHash(this.contentType, HashHelper.combineHash(this.fileName, this.file.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "UploadAttachment(file=" + this.file + ", fileName=" + this.fileName + ", contentType=" + this.contentType + ", isImage=" + this.isImage + ')';
    }
}
