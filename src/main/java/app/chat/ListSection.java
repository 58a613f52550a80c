package app.chat;

/**
 * A section of a list, named by its id (SemanticsUpdater describes the "recent" one as read or
 * unread).
 */
public final class ListSection {
    public final String id;

    public ListSection(String id) {
        this.id = id;
    }
}
