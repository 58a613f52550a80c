/*
 * Holds a review's text, its choices, their source and an optional compareKorean flag as an
 * immutable value, with equals, hashCode and toString over all four fields.
 */
package app.chat;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceReview {
    /**
     * Unlike the other three fields, this one may be null, and a null adds 0 to the hash.
     */
    public final Boolean compareKorean;
    public final List choices;
    public final String source;
    public final String text;

    public VoiceReview(String str,
                       List list,
                       String str2,
                       Boolean bl) {
        // text, choices and source are checked in that order, so a null text is reported even if
        // choices is also null.
        Intrinsics.checkNotNullParameter(str,
                "text");
        Intrinsics.checkNotNullParameter(list,
                "choices");
        Intrinsics.checkNotNullParameter(str2,
                "source");
        this.text = str;
        // The list is stored as given, with no copy, so later changes to it show up in equals,
        // hashCode and toString.
        this.choices = list;
        this.source = str2;
        this.compareKorean = bl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof VoiceReview))
            return false;
        VoiceReview voiceReview = (VoiceReview) obj;
        return Intrinsics.areEqual(this.text,
                voiceReview.text) &&
                Intrinsics.areEqual(this.choices,
                        voiceReview.choices) &&
                Intrinsics.areEqual(this.source,
                        voiceReview.source) &&
                Intrinsics.areEqual(this.compareKorean,
                        voiceReview.compareKorean);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold, ((text·31 + choices)·31 + source)·31, and then adds
        // the flag's hash or 0.
        int hashList = ((((this.text.hashCode() * 31) + this.choices.hashCode()) * (31)) + this.source.hashCode()) * (31);
        Boolean bool = this.compareKorean;
        return hashList + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        return "VoiceReview(" +
                "text=" + this.text + ", " +
                "choices=" + this.choices + ", " +
                "source=" + this.source + ", " +
                "compareKorean=" + this.compareKorean + ")";
    }
}
