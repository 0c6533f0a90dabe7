package net.minecraft;

/** Stand-in for the game's entity type. */
public class class_1299<T> {
    public static final class_1299<class_1627> field_6098 = new class_1299<>();
    public static final class_1299<class_1588> field_47244 = new class_1299<>();
}
