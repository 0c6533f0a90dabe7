package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's registry with a default entry. */
public class class_2378<T> {
    public final Map<class_2960, T> entries = new HashMap<>();
    public final T fallback;

    public class_2378(T fallback) {
        this.fallback = fallback;
    }

    public T method_10223(class_2960 id) {
        return entries.getOrDefault(id, fallback);
    }
}
