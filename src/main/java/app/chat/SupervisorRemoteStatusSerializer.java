/*
 * Encodes and decodes a remote-access status record of twenty-one elements for
 * kotlinx.serialization. The shared descriptor maps snake_case serial names to element indices 0
 * to 20. Every element is optional, so serialize omits any value equal to its default unless the
 * format requests defaults, and deserialize accepts any subset of elements in any order. Decoded
 * values are collected in locals alongside a bit mask of the indices seen, and both are passed to
 * the record's constructor. The descriptor order, the bit positions, the encode branches and
 * childSerializers all share one index numbering and must change together.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SupervisorRemoteStatusSerializer implements GeneratedSerializer {
    public static final SupervisorRemoteStatusSerializer INSTANCE = new SupervisorRemoteStatusSerializer();

    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // 21 is the element count. The position of each addElement call becomes that element's
        // index, and true marks every element as optional.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.SupervisorRemoteStatusDto", INSTANCE, 21);
        pluginGeneratedSerialDescriptor.addElement("provider", true);
        pluginGeneratedSerialDescriptor.addElement("enabled", true);
        pluginGeneratedSerialDescriptor.addElement("running", true);
        pluginGeneratedSerialDescriptor.addElement("pid", true);
        pluginGeneratedSerialDescriptor.addElement("public_url", true);
        pluginGeneratedSerialDescriptor.addElement("last_public_url", true);
        // This timestamp, last_checked_at_unix and last_recovery_at_unix are nullable longs, and
        // pid is a nullable int.
        pluginGeneratedSerialDescriptor.addElement("started_at_unix", true);
        pluginGeneratedSerialDescriptor.addElement("access_token_configured", true);
        pluginGeneratedSerialDescriptor.addElement("ngrok_configured", true);
        pluginGeneratedSerialDescriptor.addElement("tailscale_available", true);
        pluginGeneratedSerialDescriptor.addElement("tailscale_configured", true);
        pluginGeneratedSerialDescriptor.addElement("approval_required", true);
        pluginGeneratedSerialDescriptor.addElement("approval_url", true);
        pluginGeneratedSerialDescriptor.addElement("desired_running", true);
        pluginGeneratedSerialDescriptor.addElement("public_health", true);
        pluginGeneratedSerialDescriptor.addElement("api_health", true);
        pluginGeneratedSerialDescriptor.addElement("last_error", true);
        pluginGeneratedSerialDescriptor.addElement("last_checked_at_unix", true);
        pluginGeneratedSerialDescriptor.addElement("blocked_reason", true);
        pluginGeneratedSerialDescriptor.addElement("recovery_count", true);
        pluginGeneratedSerialDescriptor.addElement("last_recovery_at_unix", true);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SupervisorRemoteStatusDto self = (SupervisorRemoteStatusDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDesc = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Each block writes its element only when the format wants defaults or the value differs
        // from its default. provider's default is the literal compared here, so a record still on
        // that provider emits no provider key.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.provider, "tailscale")) {
            output.encodeStringElement(serialDesc, 0, self.provider);
        }
        // Booleans default to false, so only true values are written unless defaults are
        // requested.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.enabled) {
            output.encodeBooleanElement(serialDesc, 1, self.enabled);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.running) {
            output.encodeBooleanElement(serialDesc, 2, self.running);
        }
        // Nullable elements default to null. A present pid is written through the nullable path,
        // which also carries a null when defaults are forced.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.pid != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.pid);
        }
        // Plain string elements such as public_url, last_public_url, approval_url, last_error and
        // blocked_reason default to the empty string.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.publicUrl, "")) {
            output.encodeStringElement(serialDesc, 4, self.publicUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.lastPublicUrl, "")) {
            output.encodeStringElement(serialDesc, 5, self.lastPublicUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.startedAtUnix != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, self.startedAtUnix);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.accessTokenConfigured) {
            output.encodeBooleanElement(serialDesc, 7, self.accessTokenConfigured);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.ngrokConfigured) {
            output.encodeBooleanElement(serialDesc, 8, self.ngrokConfigured);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.tailscaleAvailable) {
            output.encodeBooleanElement(serialDesc, 9, self.tailscaleAvailable);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.tailscaleConfigured) {
            output.encodeBooleanElement(serialDesc, 10, self.tailscaleConfigured);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.approvalRequired) {
            output.encodeBooleanElement(serialDesc, 11, self.approvalRequired);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || !Intrinsics.areEqual(self.approvalUrl, "")) {
            output.encodeStringElement(serialDesc, 12, self.approvalUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.desiredRunning) {
            output.encodeBooleanElement(serialDesc, 13, self.desiredRunning);
        }
        // The two health fields have non-empty defaults, "unknown" and "skipped", so a status
        // reporting exactly those values omits them.
        if (output.shouldEncodeElementDefault(serialDesc, 14) || !Intrinsics.areEqual(self.publicHealth, "unknown")) {
            output.encodeStringElement(serialDesc, 14, self.publicHealth);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || !Intrinsics.areEqual(self.apiHealth, "skipped")) {
            output.encodeStringElement(serialDesc, 15, self.apiHealth);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || !Intrinsics.areEqual(self.lastError, "")) {
            output.encodeStringElement(serialDesc, 16, self.lastError);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.lastCheckedAtUnix != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, LongSerializer.INSTANCE, self.lastCheckedAtUnix);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || !Intrinsics.areEqual(self.blockedReason, "")) {
            output.encodeStringElement(serialDesc, 18, self.blockedReason);
        }
        // recovery_count defaults to 0 and is encoded as a plain int, not a nullable one.
        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.recoveryCount != 0) {
            output.encodeIntElement(serialDesc, 19, self.recoveryCount);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.lastRecoveryAtUnix != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, LongSerializer.INSTANCE, self.lastRecoveryAtUnix);
        }
        // The structure is closed even when every element was skipped, so an all-default record
        // encodes as an empty structure, such as an empty object in JSON.
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Locals start as null, false or 0. An element missing from the input leaves its local at
        // this start value with its mask bit clear, and the constructor receives both.
        String provider = null;
        Long lastCheckedAtUnix = null;
        Long lastRecoveryAtUnix = null;
        String publicUrl = null;
        Integer pid = null;
        String lastPublicUrl = null;
        Long startedAtUnix = null;
        String approvalUrl = null;
        String publicHealth = null;
        String apiHealth = null;
        String lastError = null;
        String blockedReason = null;
        // Primitive locals cannot be null, so an absent recovery_count or boolean is told apart
        // from a real 0 or false only by its mask bit.
        int recoveryCount = 0;
        boolean enabled = false;
        boolean running = false;
        boolean accessTokenConfigured = false;
        boolean ngrokConfigured = false;
        boolean tailscaleAvailable = false;
        boolean tailscaleConfigured = false;
        boolean approvalRequired = false;
        boolean desiredRunning = false;
        // Bit n is set when element n is read. For example, a payload with provider, running and
        // pid gives 1 | 4 | 8 = 13, and all twenty-one elements give 2097151.
        int fields = 0;
        boolean readAll = true;
        while (readAll) {
            // Elements can arrive in any order, and the loop ends only at -1. A repeated element
            // overwrites the earlier value and sets the same bit again.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    readAll = false;
                    break;
                case 0:
                    provider = input.decodeStringElement(serialDesc, 0);
                    fields |= 1;
                    break;
                case 1:
                    enabled = input.decodeBooleanElement(serialDesc, 1);
                    fields |= 2;
                    break;
                case 2:
                    running = input.decodeBooleanElement(serialDesc, 2);
                    fields |= 4;
                    break;
                case 3:
                    // The current local is passed as the previous value the decoder may use. An
                    // explicit null decodes to null and still sets the bit.
                    pid = (Integer) input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, pid);
                    fields |= 8;
                    break;
                case 4:
                    publicUrl = input.decodeStringElement(serialDesc, 4);
                    fields |= 16;
                    break;
                case 5:
                    lastPublicUrl = input.decodeStringElement(serialDesc, 5);
                    fields |= 32;
                    break;
                case 6:
                    // startedAtUnix, lastCheckedAtUnix and lastRecoveryAtUnix follow the same
                    // nullable pattern as pid, each with the long serializer.
                    startedAtUnix = (Long) input.decodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, startedAtUnix);
                    fields |= 64;
                    break;
                case 7:
                    accessTokenConfigured = input.decodeBooleanElement(serialDesc, 7);
                    fields |= 128;
                    break;
                case 8:
                    ngrokConfigured = input.decodeBooleanElement(serialDesc, 8);
                    fields |= 256;
                    break;
                case 9:
                    tailscaleAvailable = input.decodeBooleanElement(serialDesc, 9);
                    fields |= 512;
                    break;
                case 10:
                    tailscaleConfigured = input.decodeBooleanElement(serialDesc, 10);
                    fields |= 1024;
                    break;
                case 11:
                    approvalRequired = input.decodeBooleanElement(serialDesc, 11);
                    fields |= 2048;
                    break;
                case 12:
                    approvalUrl = input.decodeStringElement(serialDesc, 12);
                    fields |= 4096;
                    break;
                case 13:
                    desiredRunning = input.decodeBooleanElement(serialDesc, 13);
                    fields |= 8192;
                    break;
                case 14:
                    publicHealth = input.decodeStringElement(serialDesc, 14);
                    fields |= 16384;
                    break;
                case 15:
                    apiHealth = input.decodeStringElement(serialDesc, 15);
                    fields |= 32768;
                    break;
                case 16:
                    lastError = input.decodeStringElement(serialDesc, 16);
                    fields |= 65536;
                    break;
                case 17:
                    lastCheckedAtUnix = (Long) input.decodeNullableSerializableElement(serialDesc, 17, LongSerializer.INSTANCE, lastCheckedAtUnix);
                    fields |= 131072;
                    break;
                case 18:
                    blockedReason = input.decodeStringElement(serialDesc, 18);
                    fields |= 262144;
                    break;
                case 19:
                    recoveryCount = input.decodeIntElement(serialDesc, 19);
                    fields |= 524288;
                    break;
                case 20:
                    lastRecoveryAtUnix = (Long) input.decodeNullableSerializableElement(serialDesc, 20, LongSerializer.INSTANCE, lastRecoveryAtUnix);
                    fields |= 1048576;
                    break;
                default:
                    // Any index outside 0 to 20, other than -1, aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after the decoder has reported -1.
        input.endStructure(serialDesc);
        // The mask comes first, then the values in descriptor index order, which differs from the
        // declaration order of the locals above.
        return new SupervisorRemoteStatusDto(fields, provider, enabled, running, pid, publicUrl, lastPublicUrl, startedAtUnix, accessTokenConfigured, ngrokConfigured, tailscaleAvailable, tailscaleConfigured, approvalRequired, approvalUrl, desiredRunning, publicHealth, apiHealth, lastError, lastCheckedAtUnix, blockedReason, recoveryCount, lastRecoveryAtUnix);
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element, in index order. pid and the three timestamps are wrapped as
        // nullable to match their null defaults.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The record has no type parameters, and the library default implementation covers that
        // case.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
