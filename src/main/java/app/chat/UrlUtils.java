/*
 * Static helpers for URL handling: a pattern for 64 hex characters, a shared lenient Json
 * instance, and normalizeOrigin. normalizeOrigin trims the input, parses it as a URI, and keeps
 * only a lowercased http or https scheme, the host and the port. Parse errors are caught and end
 * in null, like any other rejected input.
 */
package app.chat;

import java.net.URI;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class UrlUtils {
    /**
     * Exactly 64 hex digits of either case, the length of a SHA-256 digest written in hex.
     */
    public static final Regex SHA256_HEX_PATTERN = new Regex("[0-9a-fA-F]{64}");
    /**
     * Created once, when the class is initialized. Fields it does not know are skipped, so a
     * socket event can carry more than the part that is read.
     */
    public static final Json defaultDispatcher = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    /**
     * Reduces a URL to its http(s) origin (scheme, host and port), or null when it has none.
     */
    public static final String normalizeOrigin(String str) {
        // Whitespace is trimmed first, then every trailing slash, so an input ending in '///'
        // loses all three.
        String strTrimEndChar = StringsKt.trimEnd(StringsKt.trim(str).toString(), '/');
        if (StringsKt.isBlank(strTrimEndChar)) {
            return null;
        }
        Object origin = null;
        try {
            URI uri = new URI(strTrimEndChar);
            String scheme = uri.getScheme();
            if (scheme != null) {
                String lowerCase = scheme.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (!Intrinsics.areEqual(lowerCase, "http") && !Intrinsics.areEqual(lowerCase, "https")) {
                    lowerCase = null;
                }
                if (lowerCase != null) {
                    String host = uri.getHost();
                    if (host == null) {
                        host = null;
                    } else if (!(!StringsKt.isBlank(host))) {
                        host = null;
                    }
                    // Inputs with user info before the host are rejected, not stripped.
                    if (host != null && uri.getUserInfo() == null) {
                        // Path, query and fragment are dropped; a mixed-case HTTPS scheme comes
                        // out as lowercase https while the host keeps its case, and a port of -1
                        // is left out of the string.
                        String string = new URI(lowerCase, null, host, uri.getPort(), null, null, null).toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                        origin = StringsKt.trimEnd(string, '/');
                    }
                }
            }
        } catch (Throwable th) {
            // A parse error, e.g. URISyntaxException for a space inside the string, becomes a
            // failure value and so yields null below.
            origin = ResultKt.createFailure(th);
        }
        if (origin instanceof Result.Failure) {
            return null;
        }
        return (String) origin;
    }
}
