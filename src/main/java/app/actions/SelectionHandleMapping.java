package app.actions;

import androidx.compose.foundation.text.Handle;

/**
 * Maps the ordinals of {@code Handle} constants to the case numbers used when switching over them.
 */
public abstract class SelectionHandleMapping {
    public static final int[] $SwitchMap$B$j0_2;

    static {
        // Indexed by ordinal: ordinal 1 maps to 1, ordinal 2 to 2, and ordinal 0 to 3. Any other
        // ordinal stays 0.
        int[] mapping = new int[Handle.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$B$j0_2 = mapping;
    }
}
