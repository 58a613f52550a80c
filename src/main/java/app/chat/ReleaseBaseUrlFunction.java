package app.chat;

import y2.h_2;

/**
 * Function-reference wrapper for UrlUtils.releaseBaseUrl, with one shared instance. q requires a
 * non-null String argument.
 */
public final class ReleaseBaseUrlFunction extends h_2 implements x2.c_2 {
    public static final ReleaseBaseUrlFunction instance = new ReleaseBaseUrlFunction(1, UrlUtils.class, "releaseBaseUrl", "releaseBaseUrl(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object q(Object obj) {
        String string = (String) obj;
        y2.j_2.e(string, "p0");
        return UrlUtils.releaseBaseUrl(string);
    }

    public ReleaseBaseUrlFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
