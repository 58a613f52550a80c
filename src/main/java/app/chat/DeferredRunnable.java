/*
 * Wraps one of two SpeechRecognitionController actions as a Runnable, picked by the kind given at
 * construction, so either action can be handed to code that accepts a Runnable.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;


public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final SpeechRecognitionController owner;

    public DeferredRunnable(SpeechRecognitionController speechRecognitionController, int kind) {
        this.kind = kind;
        this.owner = speechRecognitionController;
    }

    @Override
    public final void run() {
        // Kind 0 ends the session through the static finishSession with null, 0L and 3. Every
        // other kind, not only 1, calls startRecognition on the owner.
        switch (this.kind) {
            case 0:
                SpeechRecognitionController speechRecognitionController = this.owner;
                Intrinsics.checkNotNullParameter(speechRecognitionController, "this$0");
                SpeechRecognitionController.finishSession(speechRecognitionController, null, 0L, 3);
                return;
            default:
                this.owner.startRecognition();
                return;
        }
    }
}
