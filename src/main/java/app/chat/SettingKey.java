/*
 * Supplies initial values by index through thirty shared Function0 instances, setting0 to
 * setting29. Each invoke builds a new object. For most indices that object is a Compose
 * MutableState with structural equality, starting as false, true, an empty string, null or
 * "thread_consultation". For index 20 it is an EnumSerializer for ResetCreditError. Because every
 * call builds anew, each caller that invokes one gets its own state.
 */
package app.chat;

import java.lang.annotation.Annotation;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;

public final class SettingKey extends Lambda implements Function0 {
    /**
     * Every instance passes arity 0 and its own index; setting29 has no case of its own and takes
     * the default branch.
     */
    public static final SettingKey setting0 = new SettingKey(0, 0);
    public static final SettingKey setting1 = new SettingKey(0, 1);
    public static final SettingKey setting2 = new SettingKey(0, 2);
    public static final SettingKey setting3 = new SettingKey(0, 3);
    public static final SettingKey setting4 = new SettingKey(0, 4);
    public static final SettingKey setting5 = new SettingKey(0, 5);
    public static final SettingKey setting6 = new SettingKey(0, 6);
    public static final SettingKey setting7 = new SettingKey(0, 7);
    public static final SettingKey setting8 = new SettingKey(0, 8);
    public static final SettingKey setting9 = new SettingKey(0, 9);
    public static final SettingKey setting10 = new SettingKey(0, 10);
    public static final SettingKey setting11 = new SettingKey(0, 11);
    public static final SettingKey setting12 = new SettingKey(0, 12);
    public static final SettingKey setting13 = new SettingKey(0, 13);
    public static final SettingKey setting14 = new SettingKey(0, 14);
    public static final SettingKey setting15 = new SettingKey(0, 15);
    public static final SettingKey setting16 = new SettingKey(0, 16);
    public static final SettingKey setting17 = new SettingKey(0, 17);
    public static final SettingKey setting18 = new SettingKey(0, 18);
    public static final SettingKey setting19 = new SettingKey(0, 19);
    public static final SettingKey setting20 = new SettingKey(0, 20);
    public static final SettingKey setting21 = new SettingKey(0, 21);
    public static final SettingKey setting22 = new SettingKey(0, 22);
    public static final SettingKey setting23 = new SettingKey(0, 23);
    public static final SettingKey setting24 = new SettingKey(0, 24);
    public static final SettingKey setting25 = new SettingKey(0, 25);
    public static final SettingKey setting26 = new SettingKey(0, 26);
    public static final SettingKey setting27 = new SettingKey(0, 27);
    public static final SettingKey setting28 = new SettingKey(0, 28);
    public static final SettingKey setting29 = new SettingKey(0, 29);
    /**
     * Chooses the branch in invoke. Any value other than 0 to 28, negatives included, reaches the
     * default and gets an empty-string state.
     */
    public final int getIndex;

    /**
     * arity goes to Lambda as the reported parameter count; every instance here passes 0, matching
     * Function0.
     */
    public SettingKey(int arity, int i) {
        super(arity);
        this.getIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (getIndex) {
            case 0:
                // With structuralEqualityPolicy, writing a value equal by equals() to the current
                // one does not count as a change, so readers are not recomposed.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                // Index 5 is the first to start with an empty string; 6, 10, 13 and the default do
                // too.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                // Indices 7 to 9 start null, so this code does not fix their value type; readers
                // decide what they store.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                // The only state that starts with a non-empty string.
                return SnapshotStateKt.mutableStateOf("thread_consultation", SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                // Index 17 is the only state that starts true.
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                {
                    // Builds the enum serializer with the serial names of each entry
                    ResetCreditError[] entries = ResetCreditError.values();
                    // Names pair with entries by position. If ResetCreditError gained a fifth
                    // entry, getOrNull would return null for it and the entry's Java name would be
                    // used instead.
                    String[] namesArr = {"reset", "alreadyRedeemed", "noCredit", "nothingToReset"};
                    // Every slot is null, so no annotation is pushed for any entry.
                    Annotation[][] parameterAnnotationsArr = {null, null, null, null};
                    Intrinsics.checkNotNullParameter(entries, "values");
                    // The minifier dropped the serial name; it is the enum's, as for the DTOs.
                    String serialName = "com.autocontrol.mobile.ResetCreditError";
                    // Sized to the number of entries before the elements are added one by one
                    // below.
                    EnumDescriptor enumEntriesList = new EnumDescriptor(serialName, entries.length);
                    int i = 0;
                    for (ResetCreditError entry : entries) {
                        int next = i + 1;
                        String name = (String) ArraysKt.getOrNull(namesArr, i);
                        if (name == null) {
                            name = entry.name();
                        }
                        // false marks the element as not optional.
                        enumEntriesList.addElement(name, false);
                        Annotation[] annotations = (Annotation[]) ArraysKt.getOrNull(parameterAnnotationsArr, i);
                        if (annotations != null) {
                            for (Annotation annotation : annotations) {
                                // The annotation goes to the element added last, this entry.
                                enumEntriesList.pushAnnotation(annotation);
                            }
                        }
                        i = next;
                    }
                    // Unlike the other branches, this returns a serializer rather than a
                    // MutableState, so the caller of index 20 must use the result as a serializer.
                    return new EnumSerializer(serialName, entries, enumEntriesList);
                }
            case 21:
                // Indices 21 to 28 all start false; each call still gives a separate state.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
