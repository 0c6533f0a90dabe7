package net.minecraft;

/** Stand-in for the game's item stack. */
public record class_1799(class_1792 item) {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);
}
