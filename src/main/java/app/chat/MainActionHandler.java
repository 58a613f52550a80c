package app.chat;

import android.widget.Toast;
import com.autocontrol.mobile.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
    Runs one of the main activity's actions, selected by index.
*/
public final class MainActionHandler extends Lambda implements Function0 {
    public final MainActivity activity;
    public final int action;

    public MainActionHandler(MainActivity activity, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        MainActivity host = activity;
        // Codes: 0 hides the sheet, 1 reselects the current selection, 2 opens the MANAGE sheet, 3
        // collapses, 4 expands, 5 stops the mic.
        switch (action) {
            case 0: {
                int i = MainActivity.REQUEST_CODE;
                host.showSheet(null);
                // pendingSheet is cleared only after the sheet has been hidden.
                host.pendingSheet = null;
                return unit;
            }
            case 1: {
                int i = MainActivity.REQUEST_CODE;
                // Re-applies the selection held in the view model's current state.
                host.select(((ItemListState) host.getViewModel().store.state.getValue()).selected);
                return unit;
            }
            case 2: {
                SheetMode mode = SheetMode.MANAGE;
                int i = MainActivity.REQUEST_CODE;
                host.showSheet(mode);
                return unit;
            }
            case 3: {
                int i = MainActivity.REQUEST_CODE;
                host.setExpanded(false);
                return unit;
            }
            case 4: {
                int i = MainActivity.REQUEST_CODE;
                host.setExpanded(true);
                return unit;
            }
            case 5: {
                int i = MainActivity.REQUEST_CODE;
                host.setMicActive(false);
                host.getViewModel().setListening(false);
                return unit;
            }
            // Every other code, negatives included, ends here. Voice state is reset and a toast
            // with duration 0 (Toast.LENGTH_SHORT) is shown.
            default: {
                int i = MainActivity.REQUEST_CODE;
                host.getViewModel().updateVoice(false, true, false);
                Toast.makeText(host, "마이크를 열 수 없습니다. 다시 시도해 주세요.", 0).show();
                return unit;
            }
        }
    }
}
