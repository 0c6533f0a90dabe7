/*
 * Hooks the start of the spawn-rule check so that, for two entity types, a position inside either
 * sky fortress gets its own result. That result is the generic monster spawn check combined with a
 * light cap of MAX_SPAWN_LIGHT. Any other type or position returns early and leaves the original
 * method to run unchanged.
 */
package dranolix.fortress.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1317;
import net.minecraft.class_1588;
import net.minecraft.class_2338;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import dranolix.fortress.FortressSpawns;

/**
 * Inside a sky fortress the two handled monster types use the monster spawn
 * rules plus a cap on the local light level.
 */
@Mixin(class_1317.class)
public abstract class SpawnPlacementsMixin {

    @SuppressWarnings("unchecked")
    @Inject(method = "checkSpawnRules", at = @At("HEAD"), cancellable = true)
    private static void dranolix$fortressSpawnRules(
            class_1299<?> entityType,
            class_5425 level,
            class_3730 spawnType,
            class_2338 pos,
            class_5819 random,
            CallbackInfoReturnable<Boolean> cir) {
        if (entityType != class_1299.field_6098 && entityType != class_1299.field_47244) {
            return;
        }
        // method_8410 supplies the server level that the structure lookup in inFortress takes.
        if (!FortressSpawns.inFortress(level.method_8410(), pos)) {
            return;
        }
        // Setting the return value cancels the original rule. Both parts must hold, so a light
        // value of 9 passes and 10 fails even when the monster rule allows the spawn.
        cir.setReturnValue(class_1588.method_20681(
                (class_1299<? extends class_1588>) entityType, level, spawnType, pos, random)
                && level.method_22339(pos) <= FortressSpawns.MAX_SPAWN_LIGHT);
    }
}
