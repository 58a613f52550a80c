/*
 * Produces a new ChatUiState from the current one by passing the stored publicUrl and usePublicUrl
 * to ChatUiState.copy. It also passes a flag that is true exactly when the saved_public_url
 * preference holds non-blank text.
 */
package app.chat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PublicUrlUpdate extends Lambda implements Function1 {
    public final ConsultationViewModel preferences;
    public final String publicUrl;
    public final boolean usePublicUrl;

    /**
     * The constructor takes the URL, then the flag, then the view model, which differs from the
     * field order.
     */
    public PublicUrlUpdate(String publicUrl, boolean z, ConsultationViewModel preferences) {
        super(1);
        this.publicUrl = publicUrl;
        this.usePublicUrl = z;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        ChatUiState it = (ChatUiState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The preference is read on every call, so the flag reflects the stored value at update
        // time, not at construction.
        String string = this.preferences.prefs.getString("saved_public_url", null);
        // Null and blank both count as absent. For example, a saved value of only spaces gives
        // false, while any other text gives true.
        if (string != null && !StringsKt.isBlank(string)) {
            z = false;
            return ChatUiState.copy(it, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, false, false, false, false, null, false, null, false, false, null, null, false, false, false, null, null, null, null, null, this.publicUrl, this.usePublicUrl, !z, false, null, false, false, false, false, null, null, -1, 32655);
        }
        z = true;
        return ChatUiState.copy(it, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, false, false, false, false, null, false, null, false, false, null, null, false, false, false, null, null, null, null, null, this.publicUrl, this.usePublicUrl, !z, false, null, false, false, false, false, null, null, -1, 32655);
    }
}
