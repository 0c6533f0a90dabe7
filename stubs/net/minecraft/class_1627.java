package net.minecraft;

/** Stand-in for the game's stray. */
public class class_1627 extends class_1588 {
}
