package app.chat;

/** One variant of a CommandEntry; its description may be missing. */
public final class CommandVariant {
    public final String description;

    public CommandVariant(String description) {
        this.description = description;
    }
}
