/*
 * Holds one change request with a required server and action plus optional settings, each with a
 * fixed default. The first constructor serves the serializer and takes a bitmask of the fields
 * present in the input. The second takes a bitmask of arguments to replace with defaults. Both
 * apply the same values: empty objective, step and instruction, mode "off", launch false,
 * maxRetries 1, maxRounds 2, hours 12, delay 60, allowEdits false, and revision 0 on the
 * serializer path only. equals and hashCode cover all thirteen fields, and toString lists them.
 */
package app.chat;

import kotlinx.serialization.KSerializer;
import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ManagementChange {
    /**
     * Shared companion that the static serializer() delegates to.
     */
    public static final ManagementChangeCompanion Companion = new ManagementChangeCompanion();

    /**
     * The serializer, also for Kotlin callers of ManagementChange.serializer().
     */
    public static KSerializer<ManagementChange> serializer() {
        return Companion.serializer();
    }

    public final String server;
    public final String action;
    public final int revision;
    public final String objective;
    public final String step;
    public final String mode;
    public final boolean launch;
    public final int maxRetries;
    public final int maxRounds;
    public final int hours;
    public final int delay;
    public final String instruction;
    public final boolean allowEdits;

    // Deserialization constructor: each bit of seen marks a field that was present in the input.
    public ManagementChange(int seen, String server, String action, int revision, String objective, String step,
            String mode, boolean launch, int maxRetries, int maxRounds, int hours, int delay, String instruction,
            boolean allowEdits) {
        // Bits 1 and 2 stand for server and action; if either is absent, as with seen = 1, the
        // missing-field exception is thrown.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ManagementChangeSerializer.descriptor);
            // The preceding call throws, so this statement is never reached.
            throw null;
        }
        this.server = server;
        this.action = action;
        // Each later bit picks the input value or a default: seen = 3 gives all defaults, while
        // seen = 7 keeps the given revision but still sets objective to an empty string.
        this.revision = (seen & 4) == 0 ? 0 : revision;
        this.objective = (seen & 8) == 0 ? "" : objective;
        this.step = (seen & 16) == 0 ? "" : step;
        this.mode = (seen & 32) == 0 ? "off" : mode;
        this.launch = (seen & 64) == 0 ? false : launch;
        this.maxRetries = (seen & 128) == 0 ? 1 : maxRetries;
        this.maxRounds = (seen & 256) == 0 ? 2 : maxRounds;
        this.hours = (seen & 512) == 0 ? 12 : hours;
        this.delay = (seen & 1024) == 0 ? 60 : delay;
        this.instruction = (seen & 2048) == 0 ? "" : instruction;
        this.allowEdits = (seen & 4096) == 0 ? false : allowEdits;
    }

    // Each bit of defaults replaces the matching argument with its default value.
    public ManagementChange(String server, String action, int revision, String objective, String step, String mode,
            boolean launch, int maxRetries, int maxRounds, int hours, int delay, String instruction,
            boolean allowEdits, int defaults) {
        // instruction starts empty and takes the argument only when bit 2048 is clear.
        String instructionValue = "";
        String objectiveValue;
        if ((defaults & 8) != 0) {
            objectiveValue = "";
        } else {
            objectiveValue = objective;
        }
        String stepValue;
        if ((defaults & 16) != 0) {
            stepValue = "";
        } else {
            stepValue = step;
        }
        String modeValue;
        if ((defaults & 32) != 0) {
            modeValue = "off";
        } else {
            modeValue = mode;
        }
        if ((defaults & 2048) == 0) {
            instructionValue = instruction;
        }
        // The null checks run after defaulting, so a null objective with bit 8 set passes; action
        // is not checked, and revision has no default bit here, so it is always taken as passed.
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(objectiveValue, "objective");
        Intrinsics.checkNotNullParameter(stepValue, "step");
        Intrinsics.checkNotNullParameter(modeValue, "mode");
        Intrinsics.checkNotNullParameter(instructionValue, "instruction");
        // For defaults = 128 | 1024 the result has maxRetries 1 and delay 60, while every other
        // argument is kept.
        boolean launchValue = (defaults & 64) != 0 ? false : launch;
        int maxRetriesValue = (defaults & 128) != 0 ? 1 : maxRetries;
        int maxRoundsValue = (defaults & 256) != 0 ? 2 : maxRounds;
        int hoursValue = (defaults & 512) != 0 ? 12 : hours;
        int delayValue = (defaults & 1024) != 0 ? 60 : delay;
        boolean allowEditsValue = (defaults & 4096) == 0 ? allowEdits : false;
        this.server = server;
        this.action = action;
        this.revision = revision;
        this.objective = objectiveValue;
        this.step = stepValue;
        this.mode = modeValue;
        this.launch = launchValue;
        this.maxRetries = maxRetriesValue;
        this.maxRounds = maxRoundsValue;
        this.hours = hoursValue;
        this.delay = delayValue;
        this.instruction = instructionValue;
        this.allowEdits = allowEditsValue;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ManagementChange)) {
            return false;
        }
        ManagementChange managementChange = (ManagementChange) object;
        if (!Intrinsics.areEqual(this.server, managementChange.server)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, managementChange.action)) {
            return false;
        }
        if (this.revision != managementChange.revision) {
            return false;
        }
        if (!Intrinsics.areEqual(this.objective, managementChange.objective)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.step, managementChange.step)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, managementChange.mode)) {
            return false;
        }
        if (this.launch != managementChange.launch) {
            return false;
        }
        if (this.maxRetries != managementChange.maxRetries) {
            return false;
        }
        if (this.maxRounds != managementChange.maxRounds) {
            return false;
        }
        if (this.hours != managementChange.hours) {
            return false;
        }
        if (this.delay != managementChange.delay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instruction, managementChange.instruction)) {
            return false;
        }
        return this.allowEdits == managementChange.allowEdits;
    }

    @Override
    public final int hashCode() {
        // Starts from server's hash and folds the other fields in the same order as equals through
        // HashHelper with multiplier 31, adding allowEdits last; server is dereferenced, so a null
        // server throws here.
        int hash = this.server.hashCode() * 31;
        hash = HashHelper.combine(this.action, hash, 31);
        hash = HashHelper.mixInt(this.revision, hash, 31);
        hash = HashHelper.combine(this.objective, hash, 31);
        hash = HashHelper.combine(this.step, hash, 31);
        hash = HashHelper.mixBoolean(HashHelper.combine(this.mode, hash, 31), 31, this.launch);
        hash = HashHelper.mixInt(this.maxRetries, hash, 31);
        hash = HashHelper.mixInt(this.maxRounds, hash, 31);
        hash = HashHelper.mixInt(this.hours, hash, 31);
        hash = HashHelper.mixInt(this.delay, hash, 31);
        hash = HashHelper.combine(this.instruction, hash, 31);
        return Boolean.hashCode(this.allowEdits) + hash;
    }

    @Override
    public final String toString() {
        // Prints max_retries, max_rounds and allow_edits in snake_case, while the other labels
        // match the field names.
        return "ManagementChange(server=" + this.server + ", action=" + this.action + ", revision=" + this.revision
                + ", objective=" + this.objective + ", step=" + this.step + ", mode=" + this.mode + ", launch="
                + this.launch + ", max_retries=" + this.maxRetries + ", max_rounds=" + this.maxRounds + ", hours="
                + this.hours + ", delay=" + this.delay + ", instruction=" + this.instruction + ", allow_edits="
                + this.allowEdits + ")";
    }
}
