package app.chat;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a link with its click handler. Both are fixed at construction.
 */
public final class ConnectedLink {
    public final Function1 client;
    public final Marker link;

    public ConnectedLink(LinkClickAction client2, LinkData link2) {
        this.client = client2;
        this.link = link2;
    }
}
