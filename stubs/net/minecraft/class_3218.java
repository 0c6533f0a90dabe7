package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's server level. */
public class class_3218 implements class_5425 {
    public final Map<class_2338, Integer> light = new HashMap<>();
    public boolean peaceful;
    public final class_5138 structures = new class_5138();
    public final class_5819 random = new class_5819(0);

    @Override
    public class_3218 method_8410() {
        return this;
    }

    @Override
    public int method_22339(class_2338 pos) {
        // Positions with no entry read as light level 0 here, while the game computes light from
        // the world.
        return light.getOrDefault(pos, 0);
    }

    public class_5138 method_27056() {
        return structures;
    }

    public class_5819 method_8409() {
        return random;
    }
}
