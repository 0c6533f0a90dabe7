/*
 * Drives the mod through the stub loader: launch puts it in a temporary game directory, runs its
 * mixin scan and entrypoints, and leaves the config file that the tests read. Tests then rewrite
 * that file and call DranoLixConfig.load, ask ResourceConditions.shouldLoad about a fortress
 * condition, run the stub spawn check at POS in levels built with one structure and one light
 * value, and fire the ENTITY_LOAD listeners at a stray. Config state is static and shared, so each
 * test that depends on it writes the whole file first.
 */
package dranolix.fortress;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class FortressTest {
    /**
     * Every map in the stub level is keyed by this position, so structure, light and entity
     * position must all use it; record equality lets fresh instances match.
     */
    static final class_2338 POS = new class_2338(0, 180, 0);
    @TempDir
    static Path game;
    static Path config;
    static List<String> defaults;

    @BeforeAll
    static void launch() throws Exception {
        FabricLoader.getInstance().launch(game);
        config = game.resolve("config/dranolix-common.toml");
        defaults = Files.readAllLines(config);
    }

    static void config(List<String> lines) throws Exception {
        Files.write(config, lines);
        DranoLixConfig.load();
    }

    static boolean loads(String fortress) {
        // Gson's parseString is lenient, which lets this JSON use single quotes.
        return ResourceConditions.shouldLoad(JsonParser.parseString("{'fabric:load_conditions':[{'condition':"
                + "'dranolix:fortress_enabled','fortress':'" + fortress + "'}]}").getAsJsonObject());
    }

    static class_3218 level(String structure, int light) {
        var level = new class_3218();
        level.structures.structures.put(POS, class_5321.method_29179(class_7924.field_41246,
                class_2960.method_60655("dranolix", structure)));
        level.light.put(POS, light);
        return level;
    }

    static boolean spawns(class_1299<?> type, class_3218 level) {
        // The stub runs matching mixin handlers first and, if none cancels, allows a spawn only at
        // light 0; so light 9 outside a fortress gives false.
        return class_1317.checkSpawnRules(type, level, class_3730.field_16459, POS, level.random);
    }

    static void load(class_1627 stray, class_3218 level) {
        stray.pos = POS;
        // Listeners exist only after launch has run the mod's entrypoints.
        ServerEntityEvents.ENTITY_LOAD.listeners.forEach(listener -> listener.onLoad(stray, level));
    }

    @Test
    void startWritesDefaultConfigAndBothFortressesLoad() throws Exception {
        assertEquals(4, defaults.size());
        config(defaults);
        assertTrue(loads("overworld") && loads("aether"));
    }

    @Test
    void conditionFailsForSwitchedOffOrMisspelledFortress() throws Exception {
        config(List.of("enableOverworldFortress = false", "enableAetherFortress = true"));
        assertFalse(loads("overworld") || loads("Aether"));
    }

    @Test
    void configLinesMatchWholeAndTheLastOneWins() throws Exception {
        // Expected: the line with a trailing comment and the one with False are ignored, so the
        // last exact true or false line wins, and loading leaves the file unchanged.
        var lines = List.of("enableOverworldFortress = false", "enableOverworldFortress = true # on",
                "enableAetherFortress = false", "enableAetherFortress = true", "enableAetherFortress = False");
        config(lines);
        assertFalse(DranoLixConfig.overworldFortress());
        assertTrue(DranoLixConfig.aetherFortress());
        assertEquals(lines, Files.readAllLines(config));
    }

    @Test
    void fortressCapsSpawnLight() {
        assertTrue(spawns(class_1299.field_6098, level("sky_fortress", 9)));
        assertFalse(spawns(class_1299.field_47244, level("aether_sky_fortress", 10)));
    }

    @Test
    void gameRuleRunsOutsideFortressOrForOtherTypesAndPeacefulRefuses() {
        var peaceful = level("sky_fortress", 9);
        peaceful.peaceful = true;
        assertFalse(spawns(class_1299.field_6098, level("village", 9)) || spawns(new class_1299<>(),
                level("sky_fortress", 9)) || spawns(class_1299.field_6098, peaceful));
    }

    @Test
    void strayInAetherFortressGetsZaniteSwordOnceAndOutsideNone() {
        var zanite = new class_1792();
        // Without this entry the id would resolve to the registry's air fallback.
        class_7923.field_41178.entries.put(class_2960.method_60655("aether", "zanite_sword"), zanite);
        var stray = new class_1627();
        stray.method_5673(class_1304.field_6171, new class_1799(zanite));
        var level = level("aether_sky_fortress", 0);
        load(stray, level);
        assertEquals(new class_1799(zanite), stray.equipment.get(class_1304.field_6173));
        // field_8037 holds air, so the off hand is expected to be emptied.
        assertEquals(class_1799.field_8037, stray.equipment.get(class_1304.field_6171));
        stray.equipment.clear();
        // A second load after clearing must add nothing.
        load(stray, level);
        assertTrue(stray.equipment.isEmpty());
        var outside = new class_1627();
        load(outside, level("village", 0));
        assertTrue(outside.equipment.isEmpty());
    }
}
