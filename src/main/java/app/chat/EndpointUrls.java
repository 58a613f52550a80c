/*
 * Normalizes user-entered endpoint URLs and labels a URL as loopback, remote or direct by exact
 * string comparison against the fixed loopback default and a caller-supplied remote URL.
 */
package app.chat;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class EndpointUrls {

    public static final String DEFAULT_LOCAL_URL = "http://127.0.0.1:8765";
    public static final Set<String> LOCAL_HOSTS = SetsKt.setOf("127.0.0.1", "localhost");

    /**
     * The comparison is exact, so values should be normalized first: the loopback default with a
     * trailing slash added falls through to "Direct".
     */
    public static final String classifyUrl(String value, String bridgeUrl) {
        Intrinsics.checkNotNullParameter(value, "url");
        Intrinsics.checkNotNullParameter(bridgeUrl, "remoteUrl");
        return value.equals(DEFAULT_LOCAL_URL) ? "Loopback" : (value.equals(bridgeUrl) ? "Remote" : "Direct");
    }

    /**
     * Unlike normalizeUrl, null or blank input yields "" instead of the loopback default; any
     * other value goes through normalizeUrl.
     */
    public static final String normalizeOrEmpty(String str) {
        Object obj = str != null ? StringsKt.trim(str).toString() : null;
        CharSequence charSequenceOrEmpty = obj != null ? (CharSequence) obj : "";
        return StringsKt.isBlank(charSequenceOrEmpty) ? "" : normalizeUrl((String) charSequenceOrEmpty);
    }

    // Trims the value, falls back to the loopback URL, adds "http://" when no scheme is given and drops trailing slashes.
    public static final String normalizeUrl(String value) {
        Object obj = value != null ? StringsKt.trim(value).toString() : null;
        CharSequence charSequenceOrDefault = obj != null ? (CharSequence) obj : "";
        if (StringsKt.isBlank(charSequenceOrDefault)) {
            charSequenceOrDefault = DEFAULT_LOCAL_URL;
        }
        String md = StringsKt.contains((String) charSequenceOrDefault, "://", false) ? (String) charSequenceOrDefault : "http://".concat((String) charSequenceOrDefault);
        // trimEnd drops every trailing slash, so a value ending in "//" loses both of them.
        return StringsKt.trimEnd(md, '/');
    }
}
