package net.minecraft;

/** Stand-in for the game's monster, whose spawn rule passes unless the level is peaceful. */
public class class_1588 extends class_1297 {
    public static boolean method_20681(class_1299<? extends class_1588> type, class_5425 level, class_3730 reason,
            class_2338 pos, class_5819 random) {
        return !level.method_8410().peaceful;
    }
}
