/*
 * Runs one of three close or cancel actions on an UpdatePanel, chosen by the index fixed at
 * construction and invoked with no arguments. Index 0 cancels the picker job and then hides the
 * update view. Index 1 only cancels that job. Any other index hides the apps view.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

public final class DismissAction2
        extends Lambda
        implements Function0 {

    public final int index;

    public final UpdatePanel owner;

    public DismissAction2(UpdatePanel updatePanel,
                          int i) {
        super(0);
        this.index = i;
        this.owner = updatePanel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                UpdatePanel updatePanel = this.owner;
                Job pickerState = updatePanel.getPickerState();
                // The job may be absent, so cancel runs only when one exists. Passing null cancels
                // it without a cause.
                if (pickerState != null)
                    pickerState.cancel(null);
                Boolean bool = Boolean.FALSE;
                updatePanel.updateVisible.setValue(bool);
                return Unit.INSTANCE;
            }
            case 1: {
                Job pickerState = this.owner.getPickerState();
                if (pickerState != null)
                    pickerState.cancel(null);
                return Unit.INSTANCE;
            }
            default: {
                this.owner.appsVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
