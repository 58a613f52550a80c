package app.chat;

import java.util.List;

/**
 * One entry of a command list (ScreenContentLambda kind 1): its name, its help body (which may open
 * with a "command" line) and its variants, whose first description is the entry's summary.
 */
public final class CommandEntry {
    public final String name;
    public final String body;
    public final List<CommandVariant> variants;

    public CommandEntry(String name, String body, List<CommandVariant> variants) {
        this.name = name;
        this.body = body;
        this.variants = variants;
    }
}
