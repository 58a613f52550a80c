/*
 * Turns a tap into one write to the consultation panel's state, chosen by kind.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The consultation panel's no-argument actions: 0 closes the result dialog, 2 closes the sheet. */
public final class PanelAction extends Lambda implements Function0 {
    public final ConsultationPanel panel;
    public final int kind;

    public PanelAction(ConsultationPanel panel, int kind) {
        super(0);
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            panel.result.setValue(null);
        } else {
            panel.visible.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
