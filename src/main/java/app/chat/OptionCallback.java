package app.chat;

import java.util.Iterator;

public final class OptionCallback extends y2.k_2 implements x2.a_2 {
    public final int kind;
    public final String value;

    public OptionCallback(String value, int kind) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object d() {
        Object obj;
        // kinds 0 and 1 build text states; every other kind goes to the screen lookup.
        switch (this.kind) {
            case 0:
                // Only the result of G2.h_2.h0 on value picks between the two names.
                return N.d_2.P(G2.h_2.h0(this.value) ? "uncommittedChanges" : "custom", N.X_2.o);
            case 1:
                // An empty value is stored as null.
                return N.d_2.P(this.value.length() <= 0 ? null : this.value, N.X_2.o);
            default:
                // Looks up the screen by name, falling back to MENU.
                Iterator it = ScreenKind.entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    // The first entry in ScreenKind.entries order that matches wins.
                    if (G2.o_2.L(((ScreenKind) obj).name(), this.value)) {
                        break;
                    }
                }
                ScreenKind screenKind = (ScreenKind) obj;
                if (screenKind == null) {
                    screenKind = ScreenKind.MENU;
                }
                return N.d_2.P(screenKind, N.X_2.o);
        }
    }
}
