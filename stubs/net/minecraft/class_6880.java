package net.minecraft;

/** Stand-in for the game's registry entry, holding its key. */
public record class_6880<T>(class_5321<T> key) {
    public boolean method_40225(class_5321<T> other) {
        return key.equals(other);
    }
}
