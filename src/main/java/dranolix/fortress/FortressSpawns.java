package dranolix.fortress;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1627;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Fortress-specific spawn adjustments: strays that load inside a sky fortress
 * may get a melee weapon, and {@link #inFortress} tells whether a position lies
 * in either fortress.
 */
public final class FortressSpawns {

    /**
     * Spawns inside a fortress need a light level at or below this value, so light 9 passes and 10
     * fails.
     */
    public static final int MAX_SPAWN_LIGHT = 9;

    private static final class_5321<class_3195> FORTRESS =
            fortressKey("sky_fortress");

    private static final class_5321<class_3195> AETHER_FORTRESS =
            fortressKey("aether_sky_fortress");

    private static final class_2960 AETHER_SWORD = class_2960.method_60655("aether", "zanite_sword");

    private static final String CHECKED_TAG = "dranolix_checked";

    private FortressSpawns() {
    }

    public static void register() {
        ServerEntityEvents.ENTITY_LOAD.register(FortressSpawns::onEntityLoad);
    }

    private static void onEntityLoad(class_1297 entity, class_3218 level) {
        // Each entity is checked once only - the tag keeps a saved stray's
        // gambled loot from being rerolled on every world load.
        if (!(entity instanceof class_1627 stray) || entity.method_5752().contains(CHECKED_TAG)) {
            return;
        }
        entity.method_5780(CHECKED_TAG);

        var pos = stray.method_24515();
        // Aether is tested first, so a position inside both fortresses gets the Aether sword.
        if (inStructure(level, pos, AETHER_FORTRESS)) {
            equipMelee(stray, class_7923.field_41178.method_10223(AETHER_SWORD));
        } else if (inStructure(level, pos, FORTRESS) && level.method_8409().method_43056()) {
            equipMelee(stray, class_1802.field_8371);
        }
    }

    /**
     * Clears the off hand and puts the given sword in the main hand.
     */
    private static void equipMelee(class_1627 stray, class_1792 sword) {
        stray.method_5673(class_1304.field_6171, class_1799.field_8037);
        stray.method_5673(class_1304.field_6173, new class_1799(sword));
    }

    /**
     * Used by the spawn-placement mixin as well as by the entity load check.
     */
    public static boolean inFortress(class_3218 level, class_2338 pos) {
        return inStructure(level, pos, FORTRESS) || inStructure(level, pos, AETHER_FORTRESS);
    }

    private static boolean inStructure(class_3218 level, class_2338 pos, class_5321<class_3195> key) {
        return level.method_27056().method_41413(pos, holder -> holder.method_40225(key)).method_16657();
    }

    private static class_5321<class_3195> fortressKey(String path) {
        return class_5321.method_29179(class_7924.field_41246,
                class_2960.method_60655(DranoLix.MOD_ID, path));
    }
}
