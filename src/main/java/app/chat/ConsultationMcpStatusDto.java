/*
 * Immutable value describing an MCP connector status. It holds a connector path, an HTTPS
 * requirement flag, instructions, an optional public origin, an optional last external MCP time,
 * and lists of projects and accounts. Its serializer comes from the Companion holder, and
 * childSerializers supplies list serializers for the two lists. The constructor takes a presence
 * bit mask, so any field left out falls back to a default. equals, hashCode and toString each
 * cover all seven fields.
 */
package app.chat;

import java.util.List;
import app.ui.HashHelper;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class ConsultationMcpStatusDto {
    /**
     * Serializer holder; the static serializer() method delegates to it.
     */
    public static final CodexAnswerDtoSerializerHolder Companion = new CodexAnswerDtoSerializerHolder();

    /**
     * The serializer, also for Kotlin callers of ConsultationMcpStatusDto.serializer().
     */
    public static KSerializer<ConsultationMcpStatusDto> serializer() {
        return Companion.serializer();
    }

    /**
     * One slot per field, in declaration order. Only the projects and accounts slots are filled,
     * both with ArrayListSerializer over HubSourceSerializer, so the five leading slots stay null.
     */
    public static final KSerializer[] childSerializers;
    public final String connectorPath;
    public final boolean requiresHttps;
    public final String instructions;
    public final String publicOrigin;
    public final String lastExternalMcpAt;
    public final List projects;
    public final List accounts;

    static {
        HubSourceSerializer hubSourceSerializer = HubSourceSerializer.INSTANCE;
        childSerializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(hubSourceSerializer), new ArrayListSerializer(hubSourceSerializer)};
    }

    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 match the seven fields in declaration order, and a clear bit
     * selects the default instead of the argument. For example, bits = 33 keeps connectorPath and
     * projects. requiresHttps then becomes true, instructions becomes empty, publicOrigin and
     * lastExternalMcpAt become null, and accounts becomes an empty list.
     */
    public ConsultationMcpStatusDto(int bits, String connectorPath, boolean requiresHttps, String instructions, String publicOrigin, String lastExternalMcpAt, List projects, List accounts) {
        if ((bits & 1) == 0) {
            this.connectorPath = "";
        } else {
            this.connectorPath = connectorPath;
        }
        if ((bits & 2) == 0) {
            // A missing flag defaults to requiring HTTPS, not to false.
            this.requiresHttps = true;
        } else {
            this.requiresHttps = requiresHttps;
        }
        if ((bits & 4) == 0) {
            this.instructions = "";
        } else {
            this.instructions = instructions;
        }
        if ((bits & 8) == 0) {
            this.publicOrigin = null;
        } else {
            this.publicOrigin = publicOrigin;
        }
        if ((bits & 16) == 0) {
            this.lastExternalMcpAt = null;
        } else {
            this.lastExternalMcpAt = lastExternalMcpAt;
        }
        if ((bits & 32) == 0) {
            this.projects = EmptyList.INSTANCE;
        } else {
            this.projects = projects;
        }
        if ((bits & 64) == 0) {
            this.accounts = EmptyList.INSTANCE;
        } else {
            this.accounts = accounts;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-cuts first. After that all seven fields must match, with
        // Intrinsics.areEqual handling a null publicOrigin or lastExternalMcpAt.
        if (this == other) return true;
        if (!(other instanceof ConsultationMcpStatusDto)) return false;
        ConsultationMcpStatusDto o = (ConsultationMcpStatusDto) other;
        return Intrinsics.areEqual(this.connectorPath, o.connectorPath)
                && this.requiresHttps == o.requiresHttps
                && Intrinsics.areEqual(this.instructions, o.instructions)
                && Intrinsics.areEqual(this.publicOrigin, o.publicOrigin)
                && Intrinsics.areEqual(this.lastExternalMcpAt, o.lastExternalMcpAt)
                && Intrinsics.areEqual(this.projects, o.projects)
                && Intrinsics.areEqual(this.accounts, o.accounts);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps. The two nullable
        // strings add 0 when null, and accounts is added last without a further multiply.
        int result = this.connectorPath.hashCode() * 31;
        int result2 = HashHelper.mixBoolean(result, 31, this.requiresHttps);
        String back2 = this.instructions;
        int result3 = HashHelper.mixString(back2, result2, 31);
        String back3 = this.publicOrigin;
        int hash = back3 == null ? 0 : back3.hashCode();
        int result4 = (result3 + hash) * 31;
        String back4 = this.lastExternalMcpAt;
        int result5 = (result4 + (back4 == null ? 0 : back4.hashCode())) * 31;
        List back5 = this.projects;
        int result6 = HashHelper.mixList(back5, result5, 31);
        return this.accounts.hashCode() + result6;
    }

    @Override
    public final String toString() {
        // Lists all seven fields in declaration order; null strings appear as "null".
        StringBuilder sb = new StringBuilder("ConsultationMcpStatusDto(connectorPath=");
        sb.append(this.connectorPath);
        sb.append(", requiresHttps=");
        sb.append(this.requiresHttps);
        sb.append(", instructions=");
        sb.append(this.instructions);
        sb.append(", publicOrigin=");
        sb.append(this.publicOrigin);
        sb.append(", lastExternalMcpAt=");
        sb.append(this.lastExternalMcpAt);
        sb.append(", projects=");
        sb.append(this.projects);
        sb.append(", accounts=");
        sb.append(this.accounts);
        sb.append(")");
        return sb.toString();
    }
}
