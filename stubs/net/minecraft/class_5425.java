package net.minecraft;

/** Stand-in for the game's server level access. */
public interface class_5425 {
    class_3218 method_8410();

    int method_22339(class_2338 pos);
}
