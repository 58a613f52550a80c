package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds observers; DisposeTask kind 5 hands an observer back to it when its effect leaves.
 */
public final class ObserverHolder {
    public final List<Object> observers = new ArrayList<>();
}
