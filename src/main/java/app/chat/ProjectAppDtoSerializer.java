package app.chat;

import R2.KSerializer;
import R2.UnknownFieldException;
import T2.SerialDescriptor;
import U2.CompositeDecoder;
import U2.Decoder;
import V2.BooleanSerializer;
import V2.GeneratedSerializer;
import V2.LongSerializer;
import V2.PluginGeneratedSerialDescriptor;
import V2.StringSerializer;
import y2.Intrinsics;

/**
 * Serializer for ProjectAppDto. Element indices 0 to 14 must stay in the same order here, in
 * childSerializers, in deserialize and in serialize.
 */
public final class ProjectAppDtoSerializer implements GeneratedSerializer {
    public static final ProjectAppDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ProjectAppDtoSerializer serializer = new ProjectAppDtoSerializer();
        INSTANCE = serializer;
        // The count 15 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.ProjectAppDto", serializer, 15);
        // Only id is required (false). Every other element is optional and may be absent from the
        // input.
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
        // One serializer per index, in order. All are strings except 4 (version_code) and 13
        // (bytes), which are longs, and 14 (current_workspace), which is a boolean.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = ProjectAppDtoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Locals start at the zero value for their type. Fields absent from the input keep that
        // value, and seenMask records which ones were really read.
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
        // Bit i set means element i was decoded. For example, reading only id and bytes gives 1 |
        // 0x2000 = 0x2001.
        int seenMask = 0;
        while(reading) {
            // -1 means the structure has no more elements, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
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
                // Any index outside 0..14 stops decoding with UnknownFieldException.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Closes the structure opened by beginStructure before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // seenMask goes first, then the values in element-index order except that bytes precedes
        // currentWorkspace. Moving an argument silently assigns a value to the wrong field.
        return new ProjectAppDto(seenMask, id, app, packageName, versionName, versionCode, buildType, builtAtUtc, publishedAtUtc, projectName, projectRoot, apk, sha256, signerSha256, bytes, currentWorkspace);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ProjectAppDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(X2.z_2 encoder, Object object) {
        ProjectAppDto value = (ProjectAppDto)object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = ProjectAppDtoSerializer.descriptor;
        X2.z_2 structureEncoder = encoder.a(serialDescriptor);
        structureEncoder.w(serialDescriptor, 0, value.id);
        // So an app of "" is left out unless y returns true, and a reader then never sees index 1
        // for it.
        if(structureEncoder.y(serialDescriptor) || !Intrinsics.areEqual(value.app, "")) {
            structureEncoder.w(serialDescriptor, 1, value.app);
        }
        if(structureEncoder.y(serialDescriptor) || !Intrinsics.areEqual(value.packageName, "")) {
            structureEncoder.w(serialDescriptor, 2, value.packageName);
        }
        if(structureEncoder.y(serialDescriptor) || !Intrinsics.areEqual(value.versionName, "")) {
            structureEncoder.w(serialDescriptor, 3, value.versionName);
        }
        if(structureEncoder.y(serialDescriptor) || value.versionCode != 0L) {
            structureEncoder.o(serialDescriptor, 4, value.versionCode);
        }
        if(structureEncoder.y(serialDescriptor) || !Intrinsics.areEqual(value.buildType, "")) {
            structureEncoder.w(serialDescriptor, 5, value.buildType);
        }
        if(structureEncoder.y(serialDescriptor) || !Intrinsics.areEqual(value.builtAtUtc, "")) {
            structureEncoder.w(serialDescriptor, 6, value.builtAtUtc);
        }
        if(structureEncoder.y(serialDescriptor) || !Intrinsics.areEqual(value.publishedAtUtc, "")) {
            structureEncoder.w(serialDescriptor, 7, value.publishedAtUtc);
        }
        if(structureEncoder.y(serialDescriptor) || !Intrinsics.areEqual(value.projectName, "")) {
            structureEncoder.w(serialDescriptor, 8, value.projectName);
        }
        if(structureEncoder.y(serialDescriptor) || !Intrinsics.areEqual(value.projectRoot, "")) {
            structureEncoder.w(serialDescriptor, 9, value.projectRoot);
        }
        if(structureEncoder.y(serialDescriptor) || !Intrinsics.areEqual(value.apk, "")) {
            structureEncoder.w(serialDescriptor, 10, value.apk);
        }
        if(structureEncoder.y(serialDescriptor) || !Intrinsics.areEqual(value.sha256, "")) {
            structureEncoder.w(serialDescriptor, 11, value.sha256);
        }
        if(structureEncoder.y(serialDescriptor) || !Intrinsics.areEqual(value.signerSha256, "")) {
            structureEncoder.w(serialDescriptor, 12, value.signerSha256);
        }
        if(structureEncoder.y(serialDescriptor) || value.bytes != 0L) {
            structureEncoder.o(serialDescriptor, 13, value.bytes);
        }
        if(structureEncoder.y(serialDescriptor) || value.currentWorkspace) {
            structureEncoder.c(serialDescriptor, 14, value.currentWorkspace);
        }
        structureEncoder.x(serialDescriptor);
    }
}
