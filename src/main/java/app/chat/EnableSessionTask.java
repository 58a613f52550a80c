package app.chat;

import management.ManagementActions;

/**
 * Builds an "enable" change from the current values of the holders passed in and submits it
 * through ManagementActions.submitChange. Every call reads the holders again, so each run uses
 * whatever values they have at that moment.
 */
public final class EnableSessionTask extends y2.Lambda implements x2.Function0 {
    public final ManagedTask settings;
    public final String accountId;
    public final N.c0_2 label;
    public final N.c0_2 enabledFlag;
    public final N.c0_2 autoFlag;
    public final N.c0_2 autoValue;
    public final N.c0_2 confirmFlag;
    public final N.c0_2 notifyFlag;
    public final N.c0_2 scheduleFlag;
    public final N.c0_2 scheduleMinutes;
    public final N.c0_2 retryCount;
    public final N.c0_2 timeoutSeconds;
    public final N.c0_2 idleSeconds;
    public final I2.y_2 dispatcher;
    public final N.c0_2 statusLabel;
    public final x2.g_2 callbacks;
    public final String sourceTag;
    public final N.c0_2 draftText;
    public final N.c0_2 draftFiles;
    public final N.c0_2 draftMeta;
    public final N.h0_2 result;

    public EnableSessionTask(ManagedTask settings, String accountId, N.c0_2 label, N.c0_2 enabledFlag, N.c0_2 autoFlag, N.c0_2 autoValue, N.c0_2 confirmFlag, N.c0_2 notifyFlag, N.c0_2 scheduleFlag, N.c0_2 scheduleMinutes, N.c0_2 retryCount, N.c0_2 timeoutSeconds, N.c0_2 idleSeconds, I2.y_2 dispatcher, N.c0_2 statusLabel, x2.g_2 callbacks, String sourceTag, N.c0_2 draftText, N.c0_2 draftFiles, N.c0_2 draftMeta, N.h0_2 result) {
        super(0);
        this.settings = settings;
        this.accountId = accountId;
        this.label = label;
        this.enabledFlag = enabledFlag;
        this.autoFlag = autoFlag;
        this.autoValue = autoValue;
        this.confirmFlag = confirmFlag;
        this.notifyFlag = notifyFlag;
        this.scheduleFlag = scheduleFlag;
        this.scheduleMinutes = scheduleMinutes;
        this.retryCount = retryCount;
        this.timeoutSeconds = timeoutSeconds;
        this.idleSeconds = idleSeconds;
        this.dispatcher = dispatcher;
        this.statusLabel = statusLabel;
        this.callbacks = callbacks;
        this.sourceTag = sourceTag;
        this.draftText = draftText;
        this.draftFiles = draftFiles;
        this.draftMeta = draftMeta;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        int noRetries = 0;
        ManagedTask settings = this.settings;
        // A null settings sends revision 0.
        int rev = settings != null ? settings.rev : 0;
        String objective = (String) label.getValue();
        N.c0_2 enabledState = this.enabledFlag;
        boolean isEnabled = ManagementActions.isEnabled(enabledState);
        N.c0_2 autoState = this.autoFlag;
        // The step text is sent only when the flag is enabled and automatic. Otherwise it is the
        // empty string.
        String step = isEnabled && ManagementActions.isAutomatic(autoState) ? (String) autoValue.getValue() : "";
        // The mode reads the raw Boolean of enabledFlag. Any non-Boolean value throws
        // ClassCastException.
        String mode = !((Boolean) enabledState.getValue()).booleanValue() ? "off" : ManagementActions.isAutomatic(autoState) ? "automatic" : "confirm";
        boolean launch = (Boolean) enabledState.getValue() && (Boolean) confirmFlag.getValue();
        boolean allowEdits = (Boolean) notifyFlag.getValue();
        N.c0_2 scheduleState = this.scheduleFlag;
        // Integer.parseInt throws NumberFormatException on empty or non-numeric text, and nothing
        // here catches it. A bad value therefore stops the change before submitChange runs.
        int maxRetries = ManagementActions.isScheduled(scheduleState) ? Integer.parseInt((String) scheduleMinutes.getValue()) : 0;
        int maxRounds = ((Boolean) enabledState.getValue()).booleanValue() ? Integer.parseInt((String) retryCount.getValue()) : noRetries;
        // This is parsed whatever the flags say, so timeoutSeconds must always hold numeric text.
        int hours = Integer.parseInt((String) timeoutSeconds.getValue());
        // Falls back to 60 when the raw scheduleFlag value is false.
        int delay = ((Boolean) scheduleState.getValue()).booleanValue() ? Integer.parseInt((String) idleSeconds.getValue()) : 60;
        ManagementChange change = new ManagementChange(this.accountId, "enable", rev, objective, step, mode, launch, maxRetries, maxRounds, hours, delay, null, allowEdits, 2048);
        N.c0_2 draftTextState = draftText;
        N.c0_2 draftFilesState = draftFiles;
        ManagementActions.submitChange(dispatcher, statusLabel, callbacks, this.accountId, sourceTag, draftTextState, draftFilesState, draftMeta, result, change);
        return k2.Unit.INSTANCE;
    }
}
