package app.ui;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs one text-field selection operation chosen by {@code kind} (paste, selection mode, copy, cut
 * for the field's semantics; copy, cut, paste, select-all for its toolbar); kinds 0-3 report
 * success, kinds 4-6 also hide the selection toolbar.
 */
public final class ControllerAction extends Lambda implements Function0 {
    public final int kind;
    public final TextFieldSelectionManager controller;

    public ControllerAction(TextFieldSelectionManager controller, int kind) {
        super(0);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Kinds 0-3 return Boolean.TRUE for actions that report handled; the rest return Unit.
        switch (kind) {
            case 0:
                this.controller.paste$foundation_release();
                return Boolean.TRUE;
            case 1:
                this.controller.enterSelectionMode$foundation_release(true);
                return Boolean.TRUE;
            case 2:
                this.controller.copy$foundation_release(true);
                return Boolean.TRUE;
            case 3:
                this.controller.cut$foundation_release();
                return Boolean.TRUE;
            // Each of kinds 4-6 applies its change first and hides the toolbar afterwards.
            case 4: {
                TextFieldSelectionManager controller = this.controller;
                controller.copy$foundation_release(true);
                controller.hideSelectionToolbar$foundation_release();
                return Unit.INSTANCE;
            }
            case 5: {
                TextFieldSelectionManager controller = this.controller;
                controller.cut$foundation_release();
                controller.hideSelectionToolbar$foundation_release();
                return Unit.INSTANCE;
            }
            case 6: {
                TextFieldSelectionManager controller = this.controller;
                controller.paste$foundation_release();
                controller.hideSelectionToolbar$foundation_release();
                return Unit.INSTANCE;
            }
            // Any kind other than 0-6 selects all, leaving the toolbar up.
            default:
                this.controller.selectAll$foundation_release();
                return Unit.INSTANCE;
        }
    }
}
