/*
 * Stops and resumes a ConsultationViewModel's background work with a lifecycle. onStop turns
 * socket use off, cancels the startup loop and other jobs, and pauses a running speech recognizer.
 * onStart undoes that: it resumes a paused recognizer, refreshes, and launches a new StartupSync
 * loop in the view model's scope. The two methods share state through the view model's
 * socketEnabled, initJob and startupPending fields and the recognizer's paused flag. onStart only
 * does its work when it finds socketEnabled false, as onStop leaves it.
 */
package app.chat;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ConsultationLifecycleObserver implements DefaultLifecycleObserver {
    public final ConsultationViewModel viewModel;

    public ConsultationLifecycleObserver(ConsultationViewModel consultationViewModel) {
        this.viewModel = consultationViewModel;
    }

    /**
     * Turns the socket flag off and cancels initJob and the other jobs. A recognizer that is
     * neither paused nor stopping is marked paused, so onStart can restart it later.
     */
    @Override
    public final void onStop(LifecycleOwner owner) {
        ConsultationViewModel consultationViewModel = this.viewModel;
        // Cleared first, so the next onStart sees it false and runs its restart path.
        consultationViewModel.socketEnabled = false;
        Job job = consultationViewModel.initJob;
        if (job != null) {
            job.cancel(null);
        }
        consultationViewModel.cancelJobs();
        SpeechRecognitionController value = consultationViewModel.speechInput.recognizer;
        if (value != null && !value.paused && !value.stopRequested) {
            value.paused = true;
            SpeechRecognitionController.finishSession(value, null, 0L, 3);
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        ConsultationViewModel consultationViewModel = this.viewModel;
        // Read before the flag is overwritten. A second onStart without an onStop in between sees
        // true and starts no extra refresh or StartupSync.
        boolean wasDisabled = !consultationViewModel.socketEnabled;
        consultationViewModel.socketEnabled = true;
        if (wasDisabled) {
            SpeechRecognitionController value = consultationViewModel.speechInput.recognizer;
            // A recognizer that was already stopping when onStop ran was not marked paused, so it
            // stays off here.
            if (value != null && value.paused) {
                value.paused = false;
                value.startRecognition();
            }
            // startupPending is raised before refresh() and before the new loop is launched.
            consultationViewModel.startupPending = true;
            consultationViewModel.refresh();
            // Any earlier loop is cancelled before the new one is stored, so initJob holds at most
            // one StartupSync.
            Job job2 = consultationViewModel.initJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            consultationViewModel.initJob = BuildersKt.launch(ViewModelKt.getViewModelScope(consultationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupSync(consultationViewModel));
        }
    }
}
