/*
 * Converts AndroidReleaseManifestDto to and from kotlinx.serialization structures made of eleven
 * optional elements, app through installNotes. serialize skips each element whose value equals its
 * default unless the format asks for defaults. deserialize takes elements in whatever order the
 * decoder yields them and records each one in a bit mask, which the DTO's mask constructor
 * receives with the values. Element indices are shared by the descriptor, serialize, deserialize,
 * childSerializers and the DTO's serializers array, so reordering an element in one place needs
 * the same change in all of them.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AndroidReleaseManifestDtoSerializer implements GeneratedSerializer {
    /**
     * A single shared instance, which is also registered with the descriptor below as its
     * serializer.
     */
    public static final AndroidReleaseManifestDtoSerializer INSTANCE = new AndroidReleaseManifestDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // All eleven elements are added with optional set to true, so a missing element is not an
        // error at this level. The bit mask passed to the DTO constructor tells it which elements
        // were absent.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.autocontrol.mobile.AndroidReleaseManifestDto", INSTANCE, 11);
        serialDescriptor.addElement("app", true);
        serialDescriptor.addElement("package", true);
        serialDescriptor.addElement("versionName", true);
        serialDescriptor.addElement("versionCode", true);
        serialDescriptor.addElement("buildType", true);
        serialDescriptor.addElement("builtAtUtc", true);
        serialDescriptor.addElement("apk", true);
        serialDescriptor.addElement("versionedApk", true);
        serialDescriptor.addElement("sha256", true);
        serialDescriptor.addElement("bytes", true);
        serialDescriptor.addElement("installNotes", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AndroidReleaseManifestDto manifest = (AndroidReleaseManifestDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(manifest, "value");
        PluginGeneratedSerialDescriptor descriptor = AndroidReleaseManifestDtoSerializer.descriptor;
        // Every element write below goes through this one CompositeEncoder, between beginStructure
        // and the endStructure call at the end.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        AdviceDtoCompanion companion = AndroidReleaseManifestDto.Companion;
        boolean encodeApp = output.shouldEncodeElementDefault(descriptor, 0);
        String app = manifest.app;
        // app is written only when output.shouldEncodeElementDefault is true or when it differs from "Auto Control". An
        // omitted value round-trips only if the DTO restores that same value for a missing app.
        if (encodeApp || !Intrinsics.areEqual(app, "Auto Control")) {
            output.encodeStringElement(descriptor, 0, app);
        }
        // Same rule as app, but with an empty-string default: an empty packageName is left out and
        // any non-empty one is written.
        boolean encodePackageName = output.shouldEncodeElementDefault(descriptor, 1);
        String packageName = manifest.packageName;
        if (encodePackageName || !Intrinsics.areEqual(packageName, "")) {
            output.encodeStringElement(descriptor, 1, packageName);
        }
        boolean encodeVersionName = output.shouldEncodeElementDefault(descriptor, 2);
        String versionName = manifest.versionName;
        if (encodeVersionName || !Intrinsics.areEqual(versionName, "")) {
            output.encodeStringElement(descriptor, 2, versionName);
        }
        boolean encodeVersionCode = output.shouldEncodeElementDefault(descriptor, 3);
        long versionCode = manifest.versionCode;
        // A versionCode of 0 counts as the default and is omitted. A value such as 42 is written
        // as a long element at index 3.
        if (encodeVersionCode || versionCode != 0) {
            output.encodeLongElement(descriptor, 3, versionCode);
        }
        boolean encodeBuildType = output.shouldEncodeElementDefault(descriptor, 4);
        String buildType = manifest.buildType;
        if (encodeBuildType || !Intrinsics.areEqual(buildType, "")) {
            output.encodeStringElement(descriptor, 4, buildType);
        }
        boolean encodeBuiltAt = output.shouldEncodeElementDefault(descriptor, 5);
        String builtAtUtc = manifest.builtAtUtc;
        if (encodeBuiltAt || !Intrinsics.areEqual(builtAtUtc, "")) {
            output.encodeStringElement(descriptor, 5, builtAtUtc);
        }
        boolean encodeApk = output.shouldEncodeElementDefault(descriptor, 6);
        String apk = manifest.apk;
        // apk has its own non-empty default. An empty apk therefore differs from it and is still
        // written, while "AutoControl-latest.apk" is left out.
        if (encodeApk || !Intrinsics.areEqual(apk, "AutoControl-latest.apk")) {
            output.encodeStringElement(descriptor, 6, apk);
        }
        boolean encodeVersionedApk = output.shouldEncodeElementDefault(descriptor, 7);
        String versionedApk = manifest.versionedApk;
        if (encodeVersionedApk || !Intrinsics.areEqual(versionedApk, "")) {
            output.encodeStringElement(descriptor, 7, versionedApk);
        }
        boolean encodeSha256 = output.shouldEncodeElementDefault(descriptor, 8);
        String sha256 = manifest.sha256;
        if (encodeSha256 || !Intrinsics.areEqual(sha256, "")) {
            output.encodeStringElement(descriptor, 8, sha256);
        }
        boolean encodeBytes = output.shouldEncodeElementDefault(descriptor, 9);
        long bytes = manifest.bytes;
        // bytes follows the versionCode rule: 0 is omitted and any other value, negative ones
        // included, is written.
        if (encodeBytes || bytes != 0) {
            output.encodeLongElement(descriptor, 9, bytes);
        }
        boolean encodeInstallNotes = output.shouldEncodeElementDefault(descriptor, 10);
        List installNotes = manifest.installNotes;
        // The comparison uses list equality, so any empty list matches EmptyList and is omitted. A
        // list with one note is written through serializers[10], the same serializer that
        // childSerializers reports.
        if (encodeInstallNotes || !Intrinsics.areEqual(installNotes, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 10, AndroidReleaseManifestDto.serializers[10], installNotes);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = AndroidReleaseManifestDtoSerializer.descriptor;
        // All reads happen on this CompositeDecoder and end with endStructure once the loop
        // finishes.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializers = AndroidReleaseManifestDto.serializers;
        // The locals start as null or 0. They reach the DTO only together with bitMask, which
        // records which of them were actually read.
        List installNotes = null;
        int bitMask = 0;
        String app = null;
        String packageName = null;
        String versionName = null;
        String buildType = null;
        String builtAtUtc = null;
        String apk = null;
        String versionedApk = null;
        String sha256 = null;
        long versionCode = 0;
        long bytes = 0;
        int decoding = 1;
        while (decoding != 0) {
            // decodeElementIndex returns the index of the next element present in the input, or -1
            // (CompositeDecoder.DECODE_DONE) when the structure is exhausted.
            int elementIndex = input.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    app = input.decodeStringElement(descriptor, 0);
                    // Element n sets bit 2^n: app sets 1, packageName sets 2, and so on up to
                    // installNotes at 1024. A manifest carrying only versionCode and bytes yields
                    // 8 | 512 = 520.
                    bitMask |= 1;
                    continue;
                case 1:
                    packageName = input.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    continue;
                case 2:
                    versionName = input.decodeStringElement(descriptor, 2);
                    bitMask |= 4;
                    continue;
                case 3:
                    versionCode = input.decodeLongElement(descriptor, 3);
                    bitMask |= 8;
                    continue;
                case 4:
                    buildType = input.decodeStringElement(descriptor, 4);
                    bitMask |= 16;
                    continue;
                case 5:
                    builtAtUtc = input.decodeStringElement(descriptor, 5);
                    bitMask |= 32;
                    continue;
                case 6:
                    apk = input.decodeStringElement(descriptor, 6);
                    bitMask |= 64;
                    continue;
                case 7:
                    versionedApk = input.decodeStringElement(descriptor, 7);
                    bitMask |= 128;
                    continue;
                case 8:
                    sha256 = input.decodeStringElement(descriptor, 8);
                    bitMask |= 256;
                    continue;
                case 9:
                    bytes = input.decodeLongElement(descriptor, 9);
                    bitMask |= 512;
                    continue;
                case 10:
                    // The previous installNotes value is passed as previousValue, as the
                    // CompositeDecoder contract provides for an element that appears more than
                    // once.
                    installNotes = (List) input.decodeSerializableElement(descriptor, 10, serializers[10], installNotes);
                    bitMask |= 1024;
                    continue;
                default:
                    // Any index outside 0 to 10 names an element this descriptor does not declare,
                    // so decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        input.endStructure(descriptor);
        // Argument order must match the DTO's mask constructor: bitMask first, then the elements
        // in index order.
        return new AndroidReleaseManifestDto(bitMask, app, packageName, versionName, versionCode, buildType, builtAtUtc, apk, versionedApk, sha256, bytes, installNotes);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers are listed in index order. installNotes reuses the DTO's own
        // serializers[10], so this list agrees with serialize and deserialize.
        KSerializer installNotesSerializer = AndroidReleaseManifestDto.serializers[10];
        KSerializer[] serializers = new KSerializer[11];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[3] = longSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = stringSerializer;
        serializers[6] = stringSerializer;
        serializers[7] = stringSerializer;
        serializers[8] = stringSerializer;
        serializers[9] = longSerializer;
        serializers[10] = installNotesSerializer;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the library default, because the serialized class has no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
