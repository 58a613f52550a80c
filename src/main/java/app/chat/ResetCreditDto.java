/*
 * Holds one deserialized reset-credit entry and gives it value semantics. The generated
 * constructor checks a presence bitmask, so id and status are required and the other three fields
 * fall back to null. equals, hashCode and toString cover all five fields.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
    Represents reset credit item.
*/
public final class ResetCreditDto {
    public static final ItemDtoCompanion Companion = new ItemDtoCompanion();

    public final String id;
    public final String status;
    public final String title;
    public final String description;
    public final Long expiresAt;

    /**
        Creates new instance.
    */
    public ResetCreditDto(int seen, String id, String status, String title, String description, Long expiresAt) {
        // Bits 1 and 2 mark id and status. Both must be present, otherwise a missing-field
        // exception is raised. For example, seen=5 gives 5&3=1 and throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ResetCreditDtoSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.status = status;
        // Bits 4, 8 and 16 mark the optional fields. With seen=7 the title is kept while
        // description and expiresAt become null, whatever values were passed.
        if ((seen & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 16) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Fields are compared with Intrinsics.areEqual, so two null optional fields count as
        // equal.
        if (this == object) {
            return true;
        }
        if (!(object instanceof ResetCreditDto)) {
            return false;
        }
        ResetCreditDto resetCredit = (ResetCreditDto) object;
        String str = resetCredit.id;
        if (!Intrinsics.areEqual(this.id, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, resetCredit.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, resetCredit.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, resetCredit.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(expiresAt, resetCredit.expiresAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts with the id hash times 31 and folds in status through HashHelper.mixHash. Each
        // nullable field then adds 0 when null, with a multiplication by 31 between fields.
        int hash = id.hashCode() * 31;
        int hash2 = HashHelper.mixHash(status, hash, 31);
        String str = title;
        int hash3 = (hash2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = description;
        int hash4 = (hash3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = expiresAt;
        return hash4 + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "ResetCreditDto(id=" + id + ", status=" + status + ", title=" + title + ", description=" + description + ", expiresAt=" + expiresAt + ")";
    }
}
