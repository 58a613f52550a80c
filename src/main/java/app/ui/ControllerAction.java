package app.ui;

import app.actions.Controller;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs one selection-controller operation chosen by {@code kind}; kinds 0-3 report success,
 * kinds 4-6 also call {@link Controller#commit()}.
 */
public final class ControllerAction extends Lambda implements Function0 {
    public final int kind;
    public final Controller controller;

    public ControllerAction(Controller controller, int kind) {
        super(0);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Kinds 0-3 return Boolean.TRUE for actions that report handled; the rest return Unit.
        switch (kind) {
            case 0:
                this.controller.clear();
                return Boolean.TRUE;
            case 1:
                this.controller.setBusy(true);
                return Boolean.TRUE;
            case 2:
                this.controller.setActive(true);
                return Boolean.TRUE;
            case 3:
                this.controller.dismiss();
                return Boolean.TRUE;
            // Each of kinds 4-6 applies its change first and commits afterwards.
            case 4: {
                Controller controller = this.controller;
                controller.setActive(true);
                controller.commit();
                return Unit.INSTANCE;
            }
            case 5: {
                Controller controller = this.controller;
                controller.dismiss();
                controller.commit();
                return Unit.INSTANCE;
            }
            case 6: {
                Controller controller = this.controller;
                controller.clear();
                controller.commit();
                return Unit.INSTANCE;
            }
            // Any kind other than 0-6 closes the controller, with no commit.
            default:
                this.controller.close();
                return Unit.INSTANCE;
        }
    }
}
