package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Something that calls back its listeners; DisposeTask kind 1 takes a listener off it.
 */
public final class EventSource {
    public final List<Function1> listeners = new ArrayList<>();
}
