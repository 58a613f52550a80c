/*
 * Receives content delivered to a Compose content receiver and collects the non-null URI of each
 * ClipData item, in item order. When at least one URI is found, the list goes to onUrisSelected
 * and the payload is reported consumed by returning null, so text-only items in the same clip are
 * not passed on. A clip with no URIs is returned unchanged, leaving it unconsumed.
 */
package app.chat;

import android.content.ClipData;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import androidx.compose.foundation.content.ReceiveContentListener;
import androidx.compose.foundation.content.TransferableContent;
import kotlin.ranges.RangesKt;
import kotlin.collections.IntIterator;

public final class ClipDataUriHandler implements ReceiveContentListener {
    public final Function1 onUrisSelected;

    public ClipDataUriHandler(Function1 onUrisSelected) {
        this.onUrisSelected = onUrisSelected;
    }

    @Override
    public final TransferableContent onReceive(TransferableContent payload) {
        ClipData clip = payload.getClipEntry().getClipData();
        IntProgression intProgressionIntRangeUntil = RangesKt.until(0, clip.getItemCount());
        ArrayList arrayList = new ArrayList();
        Iterator it = intProgressionIntRangeUntil.iterator();
        while (((IntIterator) it).hasNext()) {
            Uri uri = clip.getItemAt(((IntIterator) it).nextInt()).getUri();
            if (uri != null) {
                arrayList.add(uri);
            }
        }
        if (arrayList.isEmpty()) {
            return payload;
        }
        this.onUrisSelected.invoke(arrayList);
        return null;
    }
}
