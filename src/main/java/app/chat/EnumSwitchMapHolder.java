/*
 * Builds a lookup array sized to the EntryKind value count. Only ordinal 0 is set, to case label
 * 1, and every other slot stays 0.
 */
package app.chat;

public abstract class EnumSwitchMapHolder {

    // Maps EntryKind ordinals to switch case labels.
    public static final int[] $SwitchMap$app$chat$EntryKind;

    static {
        int[] map = new int[EntryKind.values().length];
        try {
            map[0] = 1;
        }
        catch (NoSuchFieldError ignore) {}
        $SwitchMap$app$chat$EntryKind = map;
    }
}
