/*
 * Mod entry point that loads the config switches before registering the fortress resource
 * condition and the stray load handler, since the condition reads those switches.
 */
package dranolix.fortress;

import net.fabricmc.api.ModInitializer;

public class DranoLix implements ModInitializer {

    public static final String MOD_ID = "dranolix";

    @Override
    public void onInitialize() {
        DranoLixConfig.load();
        FortressEnabledCondition.register();
        FortressSpawns.register();
    }
}
