/*
 * Routes a one-argument callback from the consultation sheet by kind: two kinds write a text field
 * of the panel directly, and the others start a coroutine in the panel's navigator scope and
 * return at once.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The consultation sheet's one-argument callbacks: 0 deletes (second true) or archives the paired
 * consultation, 1 sets the question, 2 sets the request type, 3 changes an external MCP access.
 */
public final class PanelCallback extends Lambda implements Function1 {
    public final ConsultationPanel panel;
    public final int kind;

    public PanelCallback(ConsultationPanel panel, int kind) {
        super(1);
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // The value must be a Pair whose first element is a ConsultationDto and whose
                // second is a Boolean; any other type fails with ClassCastException.
                kotlin.Pair target = (kotlin.Pair) value;
                BuildersKt.launch(panel.navigator, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ConsultationArchiveAction(panel, (ConsultationDto) target.getFirst(), (Boolean) target.getSecond()));
                break;
            case 1:
                panel.question.setValue((String) value);
                break;
            case 2:
                panel.requestType.setValue((String) value);
                break;
            // Every kind above 2 ends here, so its value is cast to HubAccessChange.
            default:
                BuildersKt.launch(panel.navigator, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new AccessChangeJob(panel, (HubAccessChange) value));
                break;
        }
        return Unit.INSTANCE;
    }
}
