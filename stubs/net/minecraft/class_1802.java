package net.minecraft;

/** Stand-in for the game's items: air and the iron sword. */
public final class class_1802 {
    public static final class_1792 field_8162 = new class_1792();
    public static final class_1792 field_8371 = new class_1792();
}
