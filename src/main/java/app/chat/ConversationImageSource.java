/*
 * Pairs an image URL with the OkHttp headers to send when fetching it, as an immutable value whose
 * equality and hash cover both parts.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;

public final class ConversationImageSource {
    public final String url;
    public final Headers headers;

    /**
     * Headers come first in the constructor even though url is the first field; both must be
     * non-null.
     */
    public ConversationImageSource(Headers headers, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.url = url;
        this.headers = headers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationImageSource)) {
            return false;
        }
        ConversationImageSource conversationImageSource = (ConversationImageSource) other;
        // Two sources match only when both the URL and the headers are equal.
        return Intrinsics.areEqual(this.url, conversationImageSource.url) && Intrinsics.areEqual(this.headers, conversationImageSource.headers);
    }

    @Override
    public int hashCode() {
        return (this.url.hashCode() * 31) + this.headers.hashCode();
    }

    @Override
    public String toString() {
        return "ConversationImageSource(url=" + this.url + ", headers=" + this.headers + ")";
    }
}
