/*
 * An immutable value type for one part of a message: a type tag plus six optional string fields,
 * compared, hashed and printed field by field. One constructor takes a decoding bitmask and fills
 * defaults for absent fields; the other builds parts directly from code with a mask of omitted
 * arguments.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MessagePartDto {
    public static final TaskPayloadCompanion Companion = new TaskPayloadCompanion();
    public final String type;
    public final String text;
    public final String source;
    public final String url;
    public final String path;
    public final String label;
    public final String contentType;

    /**
     * Bit 0 of seen0 covers type, which falls back to "text" when unset. Bits 1 to 6 cover text,
     * source, url, path, label and contentType, each falling back to null. For example, seen0 of 3
     * keeps type and text and nulls the other five fields.
     */
    public MessagePartDto(int seen0, String type, String text, String source, String url, String path, String label, String contentType) {
        this.type = (seen0 & 1) == 0 ? "text" : type;
        if ((seen0 & 2) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen0 & 4) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        if ((seen0 & 8) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen0 & 16) == 0) {
            this.path = null;
        } else {
            this.path = path;
        }
        if ((seen0 & 32) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seen0 & 64) == 0) {
            this.contentType = null;
        } else {
            this.contentType = contentType;
        }
    }

    // Set bits in the mask leave the matching argument at its null default; path is always null.
    public MessagePartDto(String type, String text, String source, String url, String label, String contentType, int i) {
        // Bit 0 of i is never tested, so type is always used as passed, and bit 4 is skipped
        // because there is no path argument. For example, i of 6 nulls text and source.
        String text2 = (i & 2) != 0 ? null : text;
        String source2 = (i & 4) != 0 ? null : source;
        String url2 = (i & 8) != 0 ? null : url;
        String label2 = (i & 32) != 0 ? null : label;
        String contentType2 = (i & 64) != 0 ? null : contentType;
        this.type = type;
        this.text = text2;
        this.source = source2;
        this.url = url2;
        this.path = null;
        this.label = label2;
        this.contentType = contentType2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagePartDto)) {
            return false;
        }
        MessagePartDto messagePartDto = (MessagePartDto) obj;
        // Equality compares all seven fields with null-safe checks, including path.
        return Intrinsics.areEqual(this.type, messagePartDto.type) && Intrinsics.areEqual(this.text, messagePartDto.text) && Intrinsics.areEqual(this.source, messagePartDto.source) && Intrinsics.areEqual(this.url, messagePartDto.url) && Intrinsics.areEqual(this.path, messagePartDto.path) && Intrinsics.areEqual(this.label, messagePartDto.label) && Intrinsics.areEqual(this.contentType, messagePartDto.contentType);
    }

    @Override
    public final int hashCode() {
        // type must be non-null here because it is hashed directly, while each nullable field
        // contributes 0 when null. Each step multiplies the running value by 31 before adding the
        // next field.
        int iHashCode = this.type.hashCode() * 31;
        String str = this.text;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.source;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.url;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.path;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.label;
        int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.contentType;
        return iHashCode6 + (str6 != null ? str6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessagePartDto(type=");
        sb.append(this.type);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", contentType=");
        // HashHelper.finish receives the builder, the last field value and the closing text.
        return HashHelper.finish(sb, this.contentType, ")");
    }
}
