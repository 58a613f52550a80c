package app.chat;

import android.content.ClipData;
import android.net.Uri;
import app.codex.ui.CodexComposables;
import app.ui.KeyFocusActionHandler;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;
import kotlin.collections.IntIterator;

/**
 * Receives pasted or dropped content and forwards its URIs.
 */
public final class ClipDataUriHandler implements OnReceiveContentListener {
    public final Function1 onUrisSelected;

    public ClipDataUriHandler(KeyFocusActionHandler onUrisSelected) {
        this.onUrisSelected = onUrisSelected;
    }

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        ClipData clip = (ClipData) ((ContentInfoCompat) payload.data).data;
        // The range is 0 until the item count, so an empty clip iterates nothing. Items without a
        // URI are skipped.
        IntProgression intProgressionIntRangeUntil = CodexComposables.intRangeUntil(0, clip.getItemCount());
        ArrayList arrayList = new ArrayList();
        Iterator it = intProgressionIntRangeUntil.iterator();
        while (((IntIterator) it).hasNext()) {
            Uri uri = clip.getItemAt(((IntIterator) it).nextInt()).getUri();
            if (uri != null) {
                arrayList.add(uri);
            }
        }
        if (arrayList.isEmpty()) {
            // With no URIs, the payload is returned unconsumed so the default handling still runs.
            return payload;
        }
        this.onUrisSelected.invoke(arrayList);
        // Returning null reports all content consumed, including any non-URI items in the same
        // clip.
        return null;
    }
}
