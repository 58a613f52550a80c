package app.chat;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/**
 * Each constant pairs arity 0 with its own index. d() switches on that index, so the index alone
 * decides which value a key produces.
 */
public final class SettingKey extends y2.k_2 implements x2.a_2 {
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
    public final int getIndex;

    /**
     * arity goes to the superclass. i picks the branch in d(), so two keys built with the same i
     * give the same value.
     */
    public SettingKey(int arity, int i) {
        super(arity);
        this.getIndex = i;
    }

    @Override
    public final Object d() {
        // Indices 0 to 28 have their own branches. setting29, and any other index, falls to
        // default, which wraps an empty string just as index 5 does.
        switch (getIndex) {
            case 0:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 1:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 2:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 3:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 4:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 5:
                return N.d_2.P("", N.X_2.o);
            case 6:
                return N.d_2.P("", N.X_2.o);
            case 7:
                // Indices 7 to 9 start with null, not an empty string, so code that reads these
                // keys must handle null.
                return N.d_2.P(null, N.X_2.o);
            case 8:
                return N.d_2.P(null, N.X_2.o);
            case 9:
                return N.d_2.P(null, N.X_2.o);
            case 10:
                return N.d_2.P("", N.X_2.o);
            case 11:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 12:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 13:
                return N.d_2.P("", N.X_2.o);
            case 14:
                // Index 14 is the only key whose starting value is a non-empty string.
                return N.d_2.P("thread_consultation", N.X_2.o);
            case 15:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 16:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 17:
                // Index 17 is the only Boolean key that starts as TRUE. Every other Boolean key
                // starts as FALSE.
                return N.d_2.P(Boolean.TRUE, N.X_2.o);
            case 18:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 19:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 20:
                {
                    // Builds the enum serializer with the serial names of each entry
                    ResetCreditError[] entries = ResetCreditError.values();
                    // Names are matched to entries by position, in the order of
                    // ResetCreditError.values(). Reordering the enum without reordering this array
                    // swaps the serial names.
                    String[] namesArr = {"reset", "alreadyRedeemed", "noCredit", "nothingToReset"};
                    // Every slot is null, so the annotation loop below never runs for these
                    // entries.
                    Annotation[][] parameterAnnotationsArr = {null, null, null, null};
                    y2.j_2.e(entries, "values");
                    V2.u_2 enumEntriesList = new V2.u_2(entries.length);
                    int i = 0;
                    for (ResetCreditError entry : entries) {
                        int next = i + 1;
                        String name = (String) l2.k_2.t0(namesArr, i);
                        // A null name falls back to the constant's declared name.
                        if (name == null) {
                            name = entry.name();
                        }
                        enumEntriesList.m(name, false);
                        Annotation[] annotations = (Annotation[]) l2.k_2.t0(parameterAnnotationsArr, i);
                        if (annotations != null) {
                            for (Annotation annotation : annotations) {
                                y2.j_2.e(annotation, "annotation");
                                // The slot is read from enumEntriesList.d after m has run for this
                                // entry. Its list is created with capacity 1 on first use.
                                int elementIndex = enumEntriesList.d;
                                List[] annotationsArr = enumEntriesList.f;
                                List list = annotationsArr[elementIndex];
                                if (list == null) {
                                    list = new ArrayList<>(1);
                                    annotationsArr[enumEntriesList.d] = list;
                                }
                                list.add(annotation);
                            }
                        }
                        i = next;
                    }
                    return new V2.v_2(entries, enumEntriesList);
                }
            case 21:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 22:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 23:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 24:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 25:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 26:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 27:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            case 28:
                return N.d_2.P(Boolean.FALSE, N.X_2.o);
            default:
                return N.d_2.P("", N.X_2.o);
        }
    }
}
