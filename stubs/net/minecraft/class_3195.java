package net.minecraft;

/** Stand-in for the game's structure. */
public class class_3195 {
}
