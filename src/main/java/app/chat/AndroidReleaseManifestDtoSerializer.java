package app.chat;

import java.util.List;

/**
 * Serializer for AndroidReleaseManifestDto with eleven elements, all optional.
 */
public final class AndroidReleaseManifestDtoSerializer implements V2.GeneratedSerializer {
    public static final AndroidReleaseManifestDtoSerializer INSTANCE = new AndroidReleaseManifestDtoSerializer();
    public static final V2.PluginGeneratedSerialDescriptor descriptor;

    static {
        V2.PluginGeneratedSerialDescriptor serialDescriptor = new V2.PluginGeneratedSerialDescriptor("com.autocontrol.mobile.AndroidReleaseManifestDto", INSTANCE, 11);
        // Because no element is required, an empty object decodes with bitMask 0.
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
    public final void serialize(X2.z_2 encoder, Object value) {
        AndroidReleaseManifestDto manifest = (AndroidReleaseManifestDto) value;
        y2.Intrinsics.checkNotNullParameter(encoder, "encoder");
        y2.Intrinsics.checkNotNullParameter(manifest, "value");
        V2.PluginGeneratedSerialDescriptor descriptor = AndroidReleaseManifestDtoSerializer.descriptor;
        X2.z_2 output = encoder.a(descriptor);
        AdviceDtoCompanion companion = AndroidReleaseManifestDto.Companion;
        boolean encodeApp = output.y(descriptor);
        String app = manifest.app;
        // app is written only when output.y is true or when it differs from "Auto Control". An
        // omitted value round-trips only if the DTO restores that same value for a missing app.
        if (encodeApp || !y2.Intrinsics.areEqual(app, "Auto Control")) {
            output.w(descriptor, 0, app);
        }
        boolean encodePackageName = output.y(descriptor);
        String packageName = manifest.packageName;
        // Empty strings are the omitted default for the remaining string fields, except apk.
        if (encodePackageName || !y2.Intrinsics.areEqual(packageName, "")) {
            output.w(descriptor, 1, packageName);
        }
        boolean encodeVersionName = output.y(descriptor);
        String versionName = manifest.versionName;
        if (encodeVersionName || !y2.Intrinsics.areEqual(versionName, "")) {
            output.w(descriptor, 2, versionName);
        }
        boolean encodeVersionCode = output.y(descriptor);
        long versionCode = manifest.versionCode;
        // Long fields are left out when they are 0.
        if (encodeVersionCode || versionCode != 0) {
            output.o(descriptor, 3, versionCode);
        }
        boolean encodeBuildType = output.y(descriptor);
        String buildType = manifest.buildType;
        if (encodeBuildType || !y2.Intrinsics.areEqual(buildType, "")) {
            output.w(descriptor, 4, buildType);
        }
        boolean encodeBuiltAt = output.y(descriptor);
        String builtAtUtc = manifest.builtAtUtc;
        if (encodeBuiltAt || !y2.Intrinsics.areEqual(builtAtUtc, "")) {
            output.w(descriptor, 5, builtAtUtc);
        }
        boolean encodeApk = output.y(descriptor);
        String apk = manifest.apk;
        // apk is left out when it equals "AutoControl-latest.apk".
        if (encodeApk || !y2.Intrinsics.areEqual(apk, "AutoControl-latest.apk")) {
            output.w(descriptor, 6, apk);
        }
        boolean encodeVersionedApk = output.y(descriptor);
        String versionedApk = manifest.versionedApk;
        if (encodeVersionedApk || !y2.Intrinsics.areEqual(versionedApk, "")) {
            output.w(descriptor, 7, versionedApk);
        }
        boolean encodeSha256 = output.y(descriptor);
        String sha256 = manifest.sha256;
        if (encodeSha256 || !y2.Intrinsics.areEqual(sha256, "")) {
            output.w(descriptor, 8, sha256);
        }
        boolean encodeBytes = output.y(descriptor);
        long bytes = manifest.bytes;
        if (encodeBytes || bytes != 0) {
            output.o(descriptor, 9, bytes);
        }
        boolean encodeInstallNotes = output.y(descriptor);
        List installNotes = manifest.installNotes;
        if (encodeInstallNotes || !y2.Intrinsics.areEqual(installNotes, l2.EmptyList.INSTANCE)) {
            // Both here and in deserialize, installNotes uses serializers[10] from the DTO. It is
            // left out when the list equals the empty list.
            output.s(descriptor, 10, AndroidReleaseManifestDto.serializers[10], installNotes);
        }
        output.x(descriptor);
    }

    @Override
    public final Object deserialize(U2.Decoder decoder) {
        y2.Intrinsics.checkNotNullParameter(decoder, "decoder");
        V2.PluginGeneratedSerialDescriptor descriptor = AndroidReleaseManifestDtoSerializer.descriptor;
        U2.CompositeDecoder input = decoder.beginStructure(descriptor);
        R2.KSerializer[] serializers = AndroidReleaseManifestDto.serializers;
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
        // These starting values reach the constructor only with their bit clear.
        long versionCode = 0;
        long bytes = 0;
        int decoding = 1;
        while (decoding != 0) {
            int elementIndex = input.decodeElementIndex(descriptor);
            // Index -1 ends the loop, and any index outside 0-10 throws UnknownFieldException.
            // Each element sets bit (1 << index). For example, app, versionCode and bytes give
            // 1|8|512 = 521.
            switch (elementIndex) {
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    app = input.decodeStringElement(descriptor, 0);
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
                    installNotes = (List) input.decodeSerializableElement(descriptor, 10, serializers[10], installNotes);
                    bitMask |= 1024;
                    continue;
                default:
                    throw new R2.UnknownFieldException(elementIndex);
            }
        }
        input.endStructure(descriptor);
        return new AndroidReleaseManifestDto(bitMask, app, packageName, versionName, versionCode, buildType, builtAtUtc, apk, versionedApk, sha256, bytes, installNotes);
    }

    @Override
    public final R2.KSerializer[] childSerializers() {
        // Order must match the descriptor: strings, with longs at 3 and 9 and the notes list at
        // 10.
        R2.KSerializer installNotesSerializer = AndroidReleaseManifestDto.serializers[10];
        R2.KSerializer[] serializers = new R2.KSerializer[11];
        V2.StringSerializer stringSerializer = V2.StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        V2.LongSerializer longSerializer = V2.LongSerializer.INSTANCE;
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
    public final T2.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
