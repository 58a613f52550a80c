package app.chat;

import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class GoalCommandParser {

    public static final Regex commandPattern = new Regex("/([\\p{L}0-9_-]*)(?:[ \\t]+([\\s\\S]*))?");
    public static final Regex commandStartPattern = new Regex("^/[\\p{L}0-9_-]+(?:\\s|$)");

    /**
     * Returns the goal text of a "/goal" command, "" for a bare "/goal", or null if the text is no goal command.
     * Long goal texts keep their trailing whitespace.
     */
    public static final String parseGoalCommand(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The prefix check ignores case, and "/goals x" yields null because "s" is not whitespace.
        // For example, "  /GOAL  buy milk " gives " buy milk".
        String trimmed = StringsKt.trimStart((CharSequence) text).toString();
        if (!StringsKt.startsWith(trimmed, "/goal", true)) {
            return null;
        }
        String rest = StringsKt.drop(trimmed, 5);
        if (rest.length() == 0) {
            return "";
        }
        if (!CharsKt.isWhitespace(StringsKt.first(rest))) {
            return null;
        }
        // Exactly one separator is dropped, or two for CRLF, so any further leading whitespace
        // stays in the result.
        String body = StringsKt.drop(rest, StringsKt.startsWith(rest, "\r\n", false) ? 2 : 1);
        return !isLongText(body) || StringsKt.isBlank(body) ? StringsKt.trimEnd((CharSequence) body).toString() : body;
    }

    /**
     * Both counts must exceed 4000. For example, 2001 surrogate-pair characters are 4002 chars but
     * only 2001 code points, so they are not long.
     */
    public static final boolean isLongText(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return str.length() > 4000 && str.codePointCount(0, str.length()) > 4000;
    }
}
