/*
 * Value object for an attachment the user picked: its URI string, display name, content type and
 * whether it is an image. One constructor takes the four values directly. The other also takes a
 * presence mask and accepts it only when all four bits are set. equals, hashCode and toString each
 * cover all four fields.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PickedAttachment {
    public final String uriString;
    public final String displayName;
    public final String contentType;
    public final boolean isImage;

   public static final PickedAttachmentCompanion Companion = new PickedAttachmentCompanion();

    public PickedAttachment(int flags, String uriString, String displayName, String contentType, boolean isImage) {
        // 15 covers bits 0-3, one bit per field in order uriString, displayName, contentType,
        // isImage. A mask of 7 lacks isImage, so throwMissingFieldException is called with
        // PickedAttachmentSerializer's descriptor.
        if (15 != (flags & 15)) {
            PluginExceptionsKt.throwMissingFieldException(flags, 15, PickedAttachmentSerializer.descriptor);
            throw null;
        }
        this.uriString = uriString;
        this.displayName = displayName;
        this.contentType = contentType;
        this.isImage = isImage;
    }

    public PickedAttachment(String uriString, String displayName, String contentType, boolean isImage) {
        this.uriString = uriString;
        this.displayName = displayName;
        this.contentType = contentType;
        this.isImage = isImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickedAttachment)) {
            return false;
        }
        PickedAttachment pickedAttachment = (PickedAttachment) obj;
        return Intrinsics.areEqual(this.uriString, pickedAttachment.uriString) && Intrinsics.areEqual(this.displayName, pickedAttachment.displayName) && Intrinsics.areEqual(this.contentType, pickedAttachment.contentType) && this.isImage == pickedAttachment.isImage;
    }

    @Override
    public final int hashCode() {
        // The hash starts from uriString's hash times 31 and folds in displayName and then
        // contentType through HashHelper.combineString with multiplier 31. It then adds
        // Boolean.hashCode(isImage). uriString.hashCode() throws if uriString is null.
        return Boolean.hashCode(this.isImage) + HashHelper.combineString(this.contentType, HashHelper.combineString(this.displayName, this.uriString.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String uriString = this.uriString;
        String displayName = this.displayName;
        String contentType = this.contentType;
        boolean isImage = this.isImage;
        StringBuilder sb = new StringBuilder("PickedAttachment(uriString=");
        sb.append(uriString);
        sb.append(", displayName=");
        sb.append(displayName);
        sb.append(", contentType=");
        sb.append(contentType);
        sb.append(", isImage=");
        sb.append(isImage);
        sb.append(")");
        return sb.toString();
    }
}
