package net.minecraft;

/** Stand-in for the game's registry keys. */
public final class class_7924 {
    public static final class_5321<class_2378<class_3195>> field_41246 =
            new class_5321<>(null, class_2960.method_60655("minecraft", "worldgen/structure"));
}
