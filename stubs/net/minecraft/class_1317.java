package net.minecraft;

import net.fabricmc.loader.api.FabricLoader;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Stand-in for the game's spawn placements: mixin handlers, then the darkness rule. */
public final class class_1317 {
    public static boolean checkSpawnRules(class_1299<?> type, class_5425 level, class_3730 reason, class_2338 pos,
            class_5819 random) {
        CallbackInfoReturnable<Boolean> cir = FabricLoader.getInstance().inject("checkSpawnRules", type, level, reason,
                pos, random);
        return cir.isCancelled() ? cir.getReturnValue() : level.method_22339(pos) == 0;
    }
}
