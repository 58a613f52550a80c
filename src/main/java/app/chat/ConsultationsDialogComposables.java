package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The consultations dialog's shared button content, built once when the class loads. */
public final class ConsultationsDialogComposables {
    /** The reload button's label ("새로고침"). */
    public static final ComposableLambdaImpl buttonLabel = new ComposableLambdaImpl(-1519224606, false, new LabelContent("\uc0c8\ub85c\uace0\uce68", 0));

    private ConsultationsDialogComposables() {
    }
}
