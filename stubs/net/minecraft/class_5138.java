package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

/** Stand-in for the game's structure accessor: the structure at each position. */
public class class_5138 {
    public final Map<class_2338, class_5321<class_3195>> structures = new HashMap<>();

    public class_3449 method_41413(class_2338 pos, Predicate<class_6880<class_3195>> predicate) {
        var key = structures.get(pos);
        return new class_3449(key != null && predicate.test(new class_6880<>(key)));
    }
}
