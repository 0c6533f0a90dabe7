package net.minecraft;

/** Stand-in for the game's structure start. */
public record class_3449(boolean method_16657) {
}
