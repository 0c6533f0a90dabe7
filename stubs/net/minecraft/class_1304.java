package net.minecraft;

/** Stand-in for the game's equipment slots: main hand, off hand. */
public enum class_1304 {
    field_6173, field_6171
}
