package app.chat;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

public final class ConsultationLifecycleObserver implements DefaultLifecycleObserver {
    public final ConsultationViewModel viewModel;

    public ConsultationLifecycleObserver(ConsultationViewModel consultationViewModel) {
        this.viewModel = consultationViewModel;
    }

    /**
     * Turns the socket flag off and cancels initJob and the other jobs. A recognizer that is
     * neither paused nor stopping is marked paused, so m can restart it later.
     */
    @Override
    public final void i(LifecycleOwner owner) {
        ConsultationViewModel consultationViewModel = this.viewModel;
        consultationViewModel.socketEnabled = false;
        Job job = consultationViewModel.initJob;
        if (job != null) {
            job.cancel(null);
        }
        consultationViewModel.cancelJobs();
        SpeechRecognitionController value = (SpeechRecognitionController) consultationViewModel.voiceRecognizer.value;
        if (value != null && !value.paused && !value.stopRequested) {
            value.paused = true;
            SpeechRecognitionController.finishListening$default(value, null, 0L, 3);
        }
    }

    @Override
    public final void m(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        ConsultationViewModel consultationViewModel = this.viewModel;
        // Work runs only on a change from disabled to enabled, so repeated calls start nothing
        // twice.
        boolean wasDisabled = !consultationViewModel.socketEnabled;
        consultationViewModel.socketEnabled = true;
        if (wasDisabled) {
            SpeechRecognitionController value = (SpeechRecognitionController) consultationViewModel.voiceRecognizer.value;
            if (value != null && value.paused) {
                value.paused = false;
                value.startRecognition();
            }
            consultationViewModel.startupPending = true;
            ConsultationViewModel.refresh$default(consultationViewModel, null, false, null, 15);
            // Any earlier loop is cancelled before the new one is stored, so initJob holds at most
            // one SessionPollLoop.
            Job job2 = consultationViewModel.initJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            consultationViewModel.initJob = BuildersKt.launch$default(ViewModelKt.getViewModelScope(consultationViewModel), null, null,
                    new SessionPollLoop(consultationViewModel, null), 3, null);
        }
    }
}
