/*
 * Creates the initial snapshot state for one of three cases, chosen by kind, from the stored
 * string value. Kind 0 gives a mode name, kind 1 an optional text, and any other kind a
 * UsageDialogPage. Each call returns a new MutableState with structural equality, so setting an
 * equal value later does not count as a change.
 */
package app.chat;

import java.util.Iterator;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class OptionCallback extends Lambda implements Function0 {
    public final int kind;
    public final String value;

    public OptionCallback(String value, int kind) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Only 0 and 1 are special cases. Every other int, negatives included, takes the page
        // lookup.
        switch (this.kind) {
            case 0:
                // Only the result of StringsKt.isBlank on value picks between the two names.
                return SnapshotStateKt.mutableStateOf(StringsKt.isBlank(this.value) ? "uncommittedChanges" : "custom", SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                // An empty value becomes null, while a non-empty value, even blank such as a
                // single space, is kept as it is.
                return SnapshotStateKt.mutableStateOf(this.value.length() <= 0 ? null : this.value, SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Looks up the screen by name, falling back to MENU.
                Iterator it = UsageDialogPage.getEntries().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    // The first entry in UsageDialogPage.entries order that matches wins.
                    if (StringsKt.equals(((UsageDialogPage) obj).name(), this.value, true)) {
                        break;
                    }
                }
                UsageDialogPage screenKind = (UsageDialogPage) obj;
                if (screenKind == null) {
                    screenKind = UsageDialogPage.MENU;
                }
                return SnapshotStateKt.mutableStateOf(screenKind, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
