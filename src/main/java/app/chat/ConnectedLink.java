package app.chat;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import kotlin.jvm.functions.Function1;

/**
 * Pairs a link with its click handler. Both are fixed at construction. As the link's interaction
 * listener, a click hands the link's URL to the handler.
 */
public final class ConnectedLink implements LinkInteractionListener {
    public final Function1 client;
    public final Marker link;

    public ConnectedLink(Function1 client2, LinkData link2) {
        this.client = client2;
        this.link = link2;
    }

    @Override
    public void onClick(LinkAnnotation annotation) {
        this.client.invoke(((LinkData) this.link).url);
    }
}
