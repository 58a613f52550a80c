package app.ui;

import androidx.compose.runtime.Composer;

/**
 * The steps that generated equals/hashCode/toString code shares, under the names its callers use.
 *
 * A hash step folds one non-null field into a running hash: (hash + field.hashCode()) * multiplier,
 * with multiplier 31 at every call site. Nullable fields are folded inline by the callers
 * (null adds 0), so the steps here dereference their argument. A toString tail appends the last
 * field and the closing text and builds the string.
 */
public final class HashHelper {

    private HashHelper() {
    }

    // ---- hash steps for a non-null object field: (hash + value.hashCode()) * multiplier

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineString(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int hashWith(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int mixString(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int mixStringHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int addStringHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    // lists: the same step (List.hashCode of the elements)

    public static int mixList(Object list, int hash, int multiplier) {
        return combine(list, hash, multiplier);
    }

    public static int mixListHash(Object list, int hash, int multiplier) {
        return combine(list, hash, multiplier);
    }

    public static int combineListHash(Object list, int hash, int multiplier) {
        return combine(list, hash, multiplier);
    }

    public static int addListHash(Object list, int hash, int multiplier) {
        return combine(list, hash, multiplier);
    }

    // ---- primitive fields: the running hash comes first, the value last (int: value first)

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    // ---- toString tails: sb + value + tail

    public static String appendAndBuild(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String appendField(StringBuilder sb, Object value, String tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String appendPart(StringBuilder sb, Object value, String tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String appendToString(StringBuilder sb, Object value, String tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String finish(StringBuilder sb, Object value, String tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String finishString(StringBuilder sb, Object value, String tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String finishToString(StringBuilder sb, Object value, String tail) {
        return appendAndBuild(sb, value, tail);
    }

    // ---- label text

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String label(String label, String value) {
        return label + value;
    }

    public static String joinPair(String first, String second) {
        return first + second;
    }

    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String joinWithLabel(String label, String value, String suffix) {
        return label + value + suffix;
    }

    /** prefix + count + suffix, e.g. "용어 사전 · 3개". */
    public static String formatCount(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    /** prefix + HTTP status code + suffix. */
    public static String formatHttpError(int code, String prefix, String suffix) {
        return prefix + code + suffix;
    }

    // ---- remember chains of inlined composables: close the current group (a node when isNode),
    // open the replace group `key`, and return its remembered slot (Composer.Empty when new)

    public static Object switchGroup(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static Object rememberFlagState(Composer composer, boolean isNode, int key) {
        return switchGroup(composer, isNode, key);
    }
}
