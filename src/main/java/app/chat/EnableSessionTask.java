/*
 * A no-argument callback that reads the current values of its captured state holders and turns
 * them into a ManagementChange with action "enable". It passes that change to
 * ManagementActions.submitChange together with the captured scope, status label, callbacks, source
 * tag and draft states. Each invoke reads the states afresh, so the submitted change reflects the
 * state values at call time.
 */
package app.chat;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class EnableSessionTask extends Lambda implements Function0 {
    public final ManagedTask settings;
    public final String accountId;
    public final MutableState label;
    public final MutableState enabledFlag;
    public final MutableState autoFlag;
    public final MutableState autoValue;
    public final MutableState confirmFlag;
    public final MutableState notifyFlag;
    public final MutableState scheduleFlag;
    public final MutableState scheduleMinutes;
    public final MutableState retryCount;
    public final MutableState timeoutSeconds;
    public final MutableState idleSeconds;
    public final CoroutineScope dispatcher;
    public final MutableState statusLabel;
    public final Function4 callbacks;
    public final String sourceTag;
    public final MutableState draftText;
    public final MutableState draftFiles;
    public final MutableState draftMeta;
    public final MutableIntState result;

    public EnableSessionTask(ManagedTask settings, String accountId, MutableState label, MutableState enabledFlag, MutableState autoFlag, MutableState autoValue, MutableState confirmFlag, MutableState notifyFlag, MutableState scheduleFlag, MutableState scheduleMinutes, MutableState retryCount, MutableState timeoutSeconds, MutableState idleSeconds, CoroutineScope dispatcher, MutableState statusLabel, Function4 callbacks, String sourceTag, MutableState draftText, MutableState draftFiles, MutableState draftMeta, MutableIntState result) {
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
        // When there is no ManagedTask, revision 0 is sent.
        int rev = settings != null ? settings.rev : 0;
        String objective = (String) label.getValue();
        MutableState enabledState = this.enabledFlag;
        boolean isEnabled = ManagementActions.isEnabled(enabledState);
        MutableState autoState = this.autoFlag;
        // step takes the autoValue text only when the task is enabled and automatic; otherwise it
        // is an empty string.
        String step = isEnabled && ManagementActions.isAutomatic(autoState) ? (String) autoValue.getValue() : "";
        // For example, with enabledFlag true and autoFlag false, mode is "confirm" and step is
        // empty. With enabledFlag false, mode is "off" whatever autoFlag holds.
        String mode = !((Boolean) enabledState.getValue()).booleanValue() ? "off" : ManagementActions.isAutomatic(autoState) ? "automatic" : "confirm";
        boolean launch = (Boolean) enabledState.getValue() && (Boolean) confirmFlag.getValue();
        boolean allowEdits = (Boolean) notifyFlag.getValue();
        MutableState scheduleState = this.scheduleFlag;
        // The numeric fields are kept as strings in state and parsed here. A blank or non-numeric
        // text makes Integer.parseInt throw NumberFormatException before anything is submitted.
        int maxRetries = ManagementActions.isScheduled(scheduleState) ? Integer.parseInt((String) scheduleMinutes.getValue()) : 0;
        // maxRounds is parsed from retryCount only when enabled. When disabled it stays 0 and
        // retryCount is not read.
        int maxRounds = ((Boolean) enabledState.getValue()).booleanValue() ? Integer.parseInt((String) retryCount.getValue()) : noRetries;
        int hours = Integer.parseInt((String) timeoutSeconds.getValue());
        // When scheduleFlag is off, delay is 60 and idleSeconds is not parsed, so its text cannot
        // cause an exception.
        int delay = ((Boolean) scheduleState.getValue()).booleanValue() ? Integer.parseInt((String) idleSeconds.getValue()) : 60;
        // hours is taken from timeoutSeconds exactly as parsed, with no unit conversion in this
        // method.
        ManagementChange change = new ManagementChange(this.accountId, "enable", rev, objective, step, mode, launch, maxRetries, maxRounds, hours, delay, null, allowEdits, 2048);
        MutableState draftTextState = draftText;
        MutableState draftFilesState = draftFiles;
        // The account id travels twice: inside change, and as its own argument to submitChange.
        ManagementActions.submitChange(dispatcher, statusLabel, callbacks, this.accountId, sourceTag, draftTextState, draftFilesState, draftMeta, result, change);
        return Unit.INSTANCE;
    }
}
