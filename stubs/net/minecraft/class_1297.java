package net.minecraft;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for the game's entity. */
public class class_1297 {
    public class_2338 pos;
    public final Set<String> tags = new HashSet<>();
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public Set<String> method_5752() {
        return tags;
    }

    /**
     * Adding a tag here has no upper limit, unlike the game, which refuses new tags once an entity
     * holds 1024.
     */
    public boolean method_5780(String tag) {
        return tags.add(tag);
    }

    public class_2338 method_24515() {
        return pos;
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }
}
