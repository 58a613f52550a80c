/*
 * Holds a voice transcription result as five strings, with value equality, a hash and a readable
 * string form. One constructor takes only the text and fixes the other four fields. The other
 * takes a presence mask and falls back to per-field defaults, which for profile and language
 * differ from the fixed values of the first. Serialization goes through the provider in Companion.
 */
package app.chat;

import kotlinx.serialization.KSerializer;
import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceTranscriptionResponseDto {
    public static final DtoSerializerProvider Companion = new DtoSerializerProvider();

    /**
     * The serializer, also for Kotlin callers of VoiceTranscriptionResponseDto.serializer().
     */
    public static KSerializer<VoiceTranscriptionResponseDto> serializer() {
        // Delegates to the provider held in Companion.
        return Companion.serializer();
    }

    public final String audioFilename;
    public final String language;
    public final String profile;
    public final String threadId;
    public final String text;

    /**
     * The text is stored as given, null included, and threadId starts null.
     */
    public VoiceTranscriptionResponseDto(String str) {
        this.text = str;
        this.profile = "gemini";
        this.language = "ko";
        this.audioFilename = "";
        this.threadId = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceTranscriptionResponseDto)) {
            return false;
        }
        VoiceTranscriptionResponseDto dto = (VoiceTranscriptionResponseDto) obj;
        // Equal only when all five fields match under Intrinsics.areEqual, which treats two nulls
        // as equal.
        return Intrinsics.areEqual(this.text, dto.text)
                && Intrinsics.areEqual(this.profile, dto.profile)
                && Intrinsics.areEqual(this.language, dto.language)
                && Intrinsics.areEqual(this.audioFilename, dto.audioFilename)
                && Intrinsics.areEqual(this.threadId, dto.threadId);
    }

    @Override
    public int hashCode() {
        // text is dereferenced without a null check, so a null text throws NullPointerException
        // here; threadId adds 0 when null.
        int hashCode = this.text.hashCode() * 31;
        String str = this.threadId;
        return HashHelper.hashCombine(this.audioFilename,
                HashHelper.hashCombine(this.language, HashHelper.hashCombine(this.profile, hashCode, 31), 31), 31)
                + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        // The fields are listed in the same order that equals compares them.
        StringBuilder sb = new StringBuilder("VoiceTranscriptionResponseDto(text=");
        sb.append(this.text);
        sb.append(", profile=");
        sb.append(this.profile);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", audioFilename=");
        sb.append(this.audioFilename);
        sb.append(", threadId=");
        sb.append(this.threadId);
        sb.append(')');
        return sb.toString();
    }

    // Bits of i mark which fields were present when decoded; absent ones take their defaults.
    public VoiceTranscriptionResponseDto(int i, String text, String profile, String language, String audioFilename, String threadId) {
        // For example, i = 0x5 sets bits 0x1 and 0x4, so text and language come from the
        // arguments. profile takes its default, audioFilename its literal default and threadId
        // null.
        if ((i & 0x1) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        if ((i & 0x2) == 0) {
            this.profile = "default";
        } else {
            this.profile = profile;
        }
        if ((i & 0x4) == 0) {
            this.language = "unknown";
        } else {
            this.language = language;
        }
        if ((i & 0x8) == 0) {
            this.audioFilename = "";
        } else {
            this.audioFilename = audioFilename;
        }
        if ((i & 0x10) == 0) {
            this.threadId = null;
        } else {
            this.threadId = threadId;
        }
    }
}
