/*
 * Converts a SupervisorStatusDto to and from a structured format with eleven elements, all marked
 * optional in one shared static descriptor. serialize leaves out each element that equals its
 * default, unless the encoder asks for defaults, and hands nested objects to their own serializer
 * singletons. deserialize accepts elements in any order and passes the values, together with a
 * presence mask, to the DTO constructor. The descriptor, the indices in serialize, the switch in
 * deserialize and childSerializers all use the same 0 to 10 numbering. Adding or reordering a
 * field means changing all four together. The two URL lists use serializers from
 * SupervisorStatusDto.childSerializers.
 */
package app.chat;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SupervisorStatusDtoSerializer implements GeneratedSerializer {
    public static final SupervisorStatusDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE has to exist before the descriptor is created, because the descriptor
        // constructor receives it.
        final SupervisorStatusDtoSerializer instance;
        instance = new SupervisorStatusDtoSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor serialDescriptor;
        serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.SupervisorStatusDto", instance, 11);
        // Every element is registered as optional, so input that omits any of them, or all of
        // them, still matches this descriptor.
        serialDescriptor.addElement("app", true);
        serialDescriptor.addElement("version", true);
        serialDescriptor.addElement("hostname", true);
        serialDescriptor.addElement("project_root", true);
        serialDescriptor.addElement("supervisor", true);
        serialDescriptor.addElement("server", true);
        serialDescriptor.addElement("server_url", true);
        serialDescriptor.addElement("phone_urls", true);
        serialDescriptor.addElement("release_urls", true);
        serialDescriptor.addElement("remote", true);
        serialDescriptor.addElement("control_token_required", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SupervisorStatusDto supervisorStatusDto;
        supervisorStatusDto = (SupervisorStatusDto)o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(supervisorStatusDto, "value");
        final PluginGeneratedSerialDescriptor descriptor = SupervisorStatusDtoSerializer.descriptor;
        // Each field below is written when shouldEncodeElementDefault(descriptor, i) holds or when its value differs from its
        // default. The defaults are "" for strings, 0 for version, false for the flag and an empty
        // list for the URL lists.
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final ResetCreditSummarySerializer companion = SupervisorStatusDto.Companion;
        // Fields equal to their defaults are only written when the format asks for defaults
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(supervisorStatusDto.app, "")) {
            output.encodeStringElement(descriptor, 0, supervisorStatusDto.app);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || supervisorStatusDto.version != 0) {
            output.encodeIntElement(descriptor, 1, supervisorStatusDto.version);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(supervisorStatusDto.hostname, "")) {
            output.encodeStringElement(descriptor, 2, supervisorStatusDto.hostname);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(supervisorStatusDto.projectRoot, "")) {
            output.encodeStringElement(descriptor, 3, supervisorStatusDto.projectRoot);
        }
        // The default here is a freshly built SupervisorEndpointDto, and areEqual compares through
        // equals. Whether this element is left out therefore depends on how that class defines
        // equality. The checks for server and remote below work the same way with their own
        // default instances.
        if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(supervisorStatusDto.supervisor, new SupervisorEndpointDto())) {
            output.encodeSerializableElement(descriptor, 4, SupervisorEndpointDtoSerializer.INSTANCE, supervisorStatusDto.supervisor);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(supervisorStatusDto.server, new SupervisorServerStatusDto())) {
            output.encodeSerializableElement(descriptor, 5, SupervisorServerStatusSerializer.INSTANCE, supervisorStatusDto.server);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(supervisorStatusDto.serverUrl, "")) {
            output.encodeStringElement(descriptor, 6, supervisorStatusDto.serverUrl);
        }
        // The DTO's serializer array is only needed for the two list elements, so it is fetched
        // just before them.
        final KSerializer[] childSerializers = SupervisorStatusDto.childSerializers;
        if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(supervisorStatusDto.phoneUrls, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 7, childSerializers[7], supervisorStatusDto.phoneUrls);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(supervisorStatusDto.releaseUrls, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 8, childSerializers[8], supervisorStatusDto.releaseUrls);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(supervisorStatusDto.remote, new SupervisorRemoteStatusDto())) {
            output.encodeSerializableElement(descriptor, 9, SupervisorRemoteStatusSerializer.INSTANCE, supervisorStatusDto.remote);
        }
        // The flag is written only when true, unless shouldEncodeElementDefault(descriptor, i) holds.
        if (output.shouldEncodeElementDefault(descriptor, 10) || supervisorStatusDto.controlTokenRequired) {
            output.encodeBooleanElement(descriptor, 10, supervisorStatusDto.controlTokenRequired);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = SupervisorStatusDtoSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        final KSerializer[] childSerializers = SupervisorStatusDto.childSerializers;
        String app = null;
        // version and controlTokenRequired are primitives and start at 0 and false. Only the mask,
        // not these values, shows whether they were actually read.
        int version = 0;
        String hostname = null;
        String projectRoot = null;
        SupervisorEndpointDto supervisor = null;
        SupervisorServerStatusDto server = null;
        String serverUrl = null;
        List phoneUrls = null;
        List releaseUrls = null;
        SupervisorRemoteStatusDto remote = null;
        boolean controlTokenRequired = false;
        // Bit n is set when element n was read
        int mask = 0;
        boolean decoding = true;
        while (decoding) {
            // -1 ends the loop and any index above 10 throws UnknownFieldException. Example: input
            // holding only hostname and server_url sets bits 0x4 and 0x40, giving mask 0x44 (68).
            final int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    app = input.decodeStringElement(descriptor, 0);
                    mask |= 0x1;
                    continue;
                case 1:
                    version = input.decodeIntElement(descriptor, 1);
                    mask |= 0x2;
                    continue;
                case 2:
                    hostname = input.decodeStringElement(descriptor, 2);
                    mask |= 0x4;
                    continue;
                case 3:
                    projectRoot = input.decodeStringElement(descriptor, 3);
                    mask |= 0x8;
                    continue;
                case 4:
                    // Nested objects are decoded by their own serializers with the value read so
                    // far passed along, so if the same element appears twice the decoder receives
                    // the earlier result.
                    supervisor = (SupervisorEndpointDto)input.decodeSerializableElement(descriptor, 4, SupervisorEndpointDtoSerializer.INSTANCE, supervisor);
                    mask |= 0x10;
                    continue;
                case 5:
                    server = (SupervisorServerStatusDto)input.decodeSerializableElement(descriptor, 5, SupervisorServerStatusSerializer.INSTANCE, server);
                    mask |= 0x20;
                    continue;
                case 6:
                    serverUrl = input.decodeStringElement(descriptor, 6);
                    mask |= 0x40;
                    continue;
                case 7:
                    phoneUrls = (List)input.decodeSerializableElement(descriptor, 7, childSerializers[7], phoneUrls);
                    mask |= 0x80;
                    continue;
                case 8:
                    releaseUrls = (List)input.decodeSerializableElement(descriptor, 8, childSerializers[8], releaseUrls);
                    mask |= 0x100;
                    continue;
                case 9:
                    remote = (SupervisorRemoteStatusDto)input.decodeSerializableElement(descriptor, 9, SupervisorRemoteStatusSerializer.INSTANCE, remote);
                    mask |= 0x200;
                    continue;
                case 10:
                    controlTokenRequired = input.decodeBooleanElement(descriptor, 10);
                    mask |= 0x400;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // The mask comes first and the remaining arguments follow element order 0 to 10, matching
        // the descriptor.
        return new SupervisorStatusDto(mask, app, version, hostname, projectRoot, supervisor, server, serverUrl, phoneUrls, releaseUrls, remote, controlTokenRequired);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer[] childSerializers = SupervisorStatusDto.childSerializers;
        final StringSerializer string = StringSerializer.INSTANCE;
        // The array follows descriptor order: a string, the int for version, two strings, the
        // endpoint and server serializers, a string, the two list serializers, the remote
        // serializer and the boolean.
        return new KSerializer[] { string, IntSerializer.INSTANCE, string, string, SupervisorEndpointDtoSerializer.INSTANCE, SupervisorServerStatusSerializer.INSTANCE, string, childSerializers[7], childSerializers[8], SupervisorRemoteStatusSerializer.INSTANCE, BooleanSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SupervisorStatusDtoSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
