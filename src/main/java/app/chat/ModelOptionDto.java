/*
 * Holds a model option with a required id and a list of effort strings, built from decoded fields
 * and a presence mask.
 */
package app.chat;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ModelOptionDto {
    public static final ModelOptionDtoCompanion Companion = new ModelOptionDtoCompanion();
    /**
     * Per-field serializers in field order: id needs none here, and efforts is a list of strings.
     */
    public static final KSerializer[] typeSerializers = {null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final String id;
    public final List efforts;

    /**
     * Example: mask 3 keeps both values, mask 1 replaces efforts with an empty list, and any even
     * mask throws.
     */
    public ModelOptionDto(int i, String id, List efforts) {
        // "id" is required; "efforts" falls back to an empty list
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ModelOptionDtoSerializer.descriptor);
            // throwMissingFieldException always throws, so this line is never reached.
            throw null;
        }
        this.id = id;
        if ((i & 2) == 0) {
            this.efforts = EmptyList.INSTANCE;
        } else {
            this.efforts = efforts;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelOptionDto)) {
            return false;
        }
        ModelOptionDto modelOptionDto = (ModelOptionDto) other;
        return Intrinsics.areEqual(this.id, modelOptionDto.id) && Intrinsics.areEqual(this.efforts, modelOptionDto.efforts);
    }

    @Override
    public int hashCode() {
        // The hash combines both fields as id * 31 + efforts.
        int iHashCode = this.id.hashCode() * 31;
        return this.efforts.hashCode() + iHashCode;
    }

    @Override
    public String toString() {
        return "ModelOptionDto(id=" + this.id + ", efforts=" + this.efforts + ")";
    }
}
