package app.ui;

import app.chat.TrackedTask;
import androidx.compose.runtime.MutableState;
import app.chat.ConsultationViewModel;
import app.chat.ThreadSummaryDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A remembered click handler for the screens' small state changes (menus open and shut, a thread
 * opened or managed, a copy). label picks the branch in invoke(); first to fourth hold that
 * branch's captured values, whose types differ per label.
 */
public final class StateAction extends Lambda implements Function0 {
    public final int label;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StateAction(Object first, int label) {
        this(first, null, null, null, label);
    }

    public StateAction(Object first, int label, Object second) {
        this(first, second, null, null, label);
    }

    public StateAction(Object first, Object second, Object third, Object fourth, int label) {
        super(0);
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            case 0:
            case 1:
            case 22:
                // DashboardContent's connection panel: label 0 folds or unfolds the recent projects,
                // label 1 shows or hides the typed-address field; label 22 opens or closes the
                // dictation terms' text editor (VoiceInputScreen); first holds that Boolean.
                ((MutableState) this.first).setValue(!((Boolean) ((MutableState) this.first).getValue()));
                return Unit.INSTANCE;
            case 7:
                // The attach menu's "paste screenshot" item (DropdownMenuContent3): the menu
                // closes, the clipboard image's label is kept as the one offered last, and the
                // ServerUrlEffect attaches the image.
                ((MutableState) this.third).setValue(Boolean.FALSE);
                ((MutableState) this.fourth).setValue(this.first);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 8:
                // DashboardContent's back button: clearing the open thread shows the overall list again.
                ((MutableState) this.first).setValue(null);
                return Unit.INSTANCE;
            case 10:
                // ModelSettingsContent's model chip opens its menu.
                ((MutableState) this.first).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
            case 12:
                // ModelSettingsContent's model menu (11) and advanced menu (12) close.
                ((MutableState) this.first).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                // The control dialog's fork button (ControlDialogContent): a new thread opens as a
                // copy of the selected one, then the dialog closes.
                ((ConsultationViewModel) this.first).sendMessage(true, true);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 23:
                // The task board's "확인 처리" on an attention card (TurnCardLambda): the card's task
                // becomes the selected one, whose acknowledgement the board then confirms.
                ((MutableState) this.second).setValue((TrackedTask) this.first);
                return Unit.INSTANCE;
            case 24:
                // ConversationListItem's long click: the thread goes to the drawer's manage
                // dialog (rename, archive).
                ((MutableState) this.second).setValue((ThreadSummaryDto) this.first);
                return Unit.INSTANCE;
            case 25:
                // ConversationListItem's click: opens the thread.
                ((Function1) this.first).invoke(((ThreadSummaryDto) this.second).threadId);
                return Unit.INSTANCE;
            case 26:
                // AppScreenLambda's remote image: closing it clears the state that holds the
                // opened image, so the viewer leaves the screen.
                ((MutableState) this.first).setValue(null);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
