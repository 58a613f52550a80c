package app.chat;

public final class ConsultationLifecycleObserver implements androidx.lifecycle.e_2 {
    public final ConsultationViewModel viewModel;

    public ConsultationLifecycleObserver(ConsultationViewModel consultationViewModel) {
        this.viewModel = consultationViewModel;
    }

    /**
     * Turns the socket flag off and cancels initJob and the other jobs. A recognizer that is
     * neither paused nor stopping is marked paused, so m can restart it later.
     */
    @Override
    public final void i(androidx.lifecycle.t_2 owner) {
        ConsultationViewModel consultationViewModel = this.viewModel;
        consultationViewModel.socketEnabled = false;
        I2.m0_2 job = consultationViewModel.initJob;
        if (job != null) {
            job.a(null);
        }
        consultationViewModel.cancelJobs();
        SpeechRecognitionController value = (SpeechRecognitionController) consultationViewModel.voiceRecognizer.value;
        if (value != null && !value.paused && !value.stopRequested) {
            value.paused = true;
            SpeechRecognitionController.finishListening$default(value, null, 0L, 3);
        }
    }

    @Override
    public final void m(androidx.lifecycle.t_2 owner) {
        y2.j_2.e(owner, "owner");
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
            I2.m0_2 job2 = consultationViewModel.initJob;
            if (job2 != null) {
                job2.a(null);
            }
            consultationViewModel.initJob = I2.B_2.u(androidx.lifecycle.Q_2.j(consultationViewModel), null, null,
                    new SessionPollLoop(consultationViewModel, null), 3);
        }
    }
}
