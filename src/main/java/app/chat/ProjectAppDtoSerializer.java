/*
 * Converts ProjectAppDto to and from any kotlinx.serialization format under the serial name
 * com.autocontrol.mobile.ProjectAppDto, using fifteen elements. The element index order ties
 * together the descriptor, childSerializers, deserialize and serialize. deserialize reads elements
 * in whatever order the decoder reports and records each one read in a bit mask. It then passes
 * that mask and the values to ProjectAppDto's decoding constructor. serialize always writes id and
 * skips any other element equal to "", 0 or false unless the encoder asks for defaults. INSTANCE
 * and descriptor are created once in the static block.
 */
package app.chat;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProjectAppDtoSerializer implements GeneratedSerializer {
    /**
     * The single instance is also handed to the descriptor below, which can reach childSerializers
     * through it for element descriptors.
     */
    public static final ProjectAppDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ProjectAppDtoSerializer serializer = new ProjectAppDtoSerializer();
        INSTANCE = serializer;
        // The 15 is the element count. It must equal the number of addElement calls and the length
        // of the childSerializers array.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ProjectAppDto", serializer, 15);
        // Element names are the wire keys, such as package_name for index 2, so renaming one
        // changes the format. The flag marks optional elements: only id is passed false, and the
        // other fourteen may be absent from input.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("app", true);
        serialDescriptor.addElement("package_name", true);
        serialDescriptor.addElement("version_name", true);
        serialDescriptor.addElement("version_code", true);
        serialDescriptor.addElement("build_type", true);
        serialDescriptor.addElement("built_at_utc", true);
        serialDescriptor.addElement("published_at_utc", true);
        serialDescriptor.addElement("project_name", true);
        serialDescriptor.addElement("project_root", true);
        serialDescriptor.addElement("apk", true);
        serialDescriptor.addElement("sha256", true);
        serialDescriptor.addElement("signer_sha256", true);
        serialDescriptor.addElement("bytes", true);
        serialDescriptor.addElement("current_workspace", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position i holds the serializer for element i. All are strings except Long at 4
        // (version_code) and 13 (bytes) and Boolean at 14 (current_workspace). Reordering breaks
        // both reading and writing.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = ProjectAppDtoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Every local starts at null, 0L or false. An element that never appears keeps that value,
        // and its bit in seenMask stays clear.
        String packageName = null;
        String buildType = null;
        String projectRoot = null;
        String builtAtUtc = null;
        long bytes = 0L;
        String publishedAtUtc = null;
        String versionName = null;
        String app = null;
        String id = null;
        String sha256 = null;
        String signerSha256 = null;
        boolean currentWorkspace = false;
        String apk = null;
        String projectName = null;
        long versionCode = 0L;
        boolean reading = true;
        // Bit i of seenMask is set when element i is read: index 4 sets 16 and index 13 sets
        // 0x2000. For example, input carrying only id and bytes yields 1 | 0x2000 = 0x2001.
        int seenMask = 0;
        while(reading) {
            // Gives the index of the next element present in the input, in the decoder's order, or
            // -1 (CompositeDecoder.DECODE_DONE) once the structure is exhausted.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                // -1 only stops the loop, so endStructure below still runs.
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // If the decoder reports the same index twice, the later value overwrites the
                    // earlier one and the bit is simply set again.
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    app = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    packageName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    versionName = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    versionCode = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                }
                case 5: {
                    buildType = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 0x20;
                    break;
                }
                case 6: {
                    builtAtUtc = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    seenMask |= 0x40;
                    break;
                }
                case 7: {
                    publishedAtUtc = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    seenMask |= 0x80;
                    break;
                }
                case 8: {
                    projectName = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    seenMask |= 0x100;
                    break;
                }
                case 9: {
                    projectRoot = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                    seenMask |= 0x200;
                    break;
                }
                case 10: {
                    apk = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                    seenMask |= 0x400;
                    break;
                }
                case 11: {
                    sha256 = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                    seenMask |= 0x800;
                    break;
                }
                case 12: {
                    signerSha256 = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                    seenMask |= 0x1000;
                    break;
                }
                case 13: {
                    bytes = compositeDecoder.decodeLongElement(serialDescriptor, 13);
                    seenMask |= 0x2000;
                    break;
                }
                case 14: {
                    currentWorkspace = compositeDecoder.decodeBooleanElement(serialDescriptor, 14);
                    seenMask |= 0x4000;
                    break;
                }
                // Any index outside 0 to 14 stops decoding with UnknownFieldException carrying
                // that index.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Closes the structure opened by beginStructure. It runs only after -1, so an exception
        // thrown inside the loop skips it.
        compositeDecoder.endStructure(serialDescriptor);
        // seenMask comes first, then the fifteen values in element index order. Swapping two of
        // the many String arguments would still compile but would move data between fields.
        return new ProjectAppDto(seenMask, id, app, packageName, versionName, versionCode, buildType, builtAtUtc, publishedAtUtc, projectName, projectRoot, apk, sha256, signerSha256, bytes, currentWorkspace);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same descriptor instance serves both directions and every caller.
        return ProjectAppDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // The cast comes first, so an object that is not a ProjectAppDto fails with
        // ClassCastException before anything is written.
        ProjectAppDto value = (ProjectAppDto)object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = ProjectAppDtoSerializer.descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // id is written unconditionally, matching its required status in the descriptor.
        structureEncoder.encodeStringElement(serialDescriptor, 0, value.id);
        // So an app of "" is left out unless shouldEncodeElementDefault returns true, and a reader then never sees index 1
        // for it.
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.app, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 1, value.app);
        }
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.packageName, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 2, value.packageName);
        }
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.versionName, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 3, value.versionName);
        }
        // Numeric elements compare against 0. A versionCode of 0 is omitted unless the encoder
        // asks for defaults, and a reader then leaves bit 16 clear.
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.versionCode != 0L) {
            structureEncoder.encodeLongElement(serialDescriptor, 4, value.versionCode);
        }
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.buildType, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 5, value.buildType);
        }
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(value.builtAtUtc, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 6, value.builtAtUtc);
        }
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(value.publishedAtUtc, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 7, value.publishedAtUtc);
        }
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(value.projectName, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 8, value.projectName);
        }
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(value.projectRoot, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 9, value.projectRoot);
        }
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || !Intrinsics.areEqual(value.apk, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 10, value.apk);
        }
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(value.sha256, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 11, value.sha256);
        }
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(value.signerSha256, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 12, value.signerSha256);
        }
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || value.bytes != 0L) {
            structureEncoder.encodeLongElement(serialDescriptor, 13, value.bytes);
        }
        // currentWorkspace is written only when it is true or when the encoder asks for defaults;
        // false is omitted.
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || value.currentWorkspace) {
            structureEncoder.encodeBooleanElement(serialDescriptor, 14, value.currentWorkspace);
        }
        // Must follow the last element write so the format can close the structure.
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ProjectAppDto has no type parameters, and the library default returns an empty array.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
