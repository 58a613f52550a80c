package app.chat;

/**
 * A function object that returns true when a string is not blank according to G2.h_2.h0.
 */
public final class NotBlankPredicate extends y2.h_2 implements x2.c_2 {
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate(1, G2.h_2.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object q(Object obj) {
        String str = (String) obj;
        y2.j_2.e(str, "p0");
        return Boolean.valueOf(!G2.h_2.h0(str));
    }

    public NotBlankPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
