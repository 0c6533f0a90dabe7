/*
 * Reads two boolean switches from a line-based file in the loader's config directory and keeps
 * them in static fields that the getters return. load has to run before the getters give the
 * file's values. Until then, or if reading fails, both switches stay true. A line counts only if
 * it is exactly one switch name, an equals sign and true or false. Comments, blank lines and any
 * other text are skipped.
 */
package dranolix.fortress;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The two fortress switches, read once from
 * {@code config/dranolix-common.toml}; the file is written with the
 * defaults when it is missing.
 */
public final class DranoLixConfig {

    private static final Logger LOGGER = LoggerFactory.getLogger(DranoLix.MOD_ID);
    private static final String FILE_NAME = "dranolix-common.toml";
    /**
     * The whole line must match, with optional spaces around each part. Group 1 is the key and
     * group 2 the value. A trailing comment or a value such as TRUE makes the line fail to match,
     * so it is ignored.
     */
    private static final Pattern SWITCH = Pattern.compile(
            "^\\s*(enableOverworldFortress|enableAetherFortress)\\s*=\\s*(true|false)\\s*$");
    private static final List<String> DEFAULT_FILE = List.of(
            "#Sky fortresses at Y=180 in ocean biomes.",
            "enableOverworldFortress = true",
            "#Sky fortresses at Y=64 in every Aether biome. Only generates when The Aether is installed.",
            "enableAetherFortress = true");

    private static boolean overworldFortress = true;
    private static boolean aetherFortress = true;

    private DranoLixConfig() {
    }

    public static void load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
        try {
            if (!Files.exists(path)) {
                // The defaults match the field initializers, so a fresh file changes nothing; it
                // gives users a file to edit.
                Files.write(path, DEFAULT_FILE, StandardCharsets.UTF_8);
            }
            // If a key appears on several lines, the last matching line sets its field.
            for (String line : Files.readAllLines(path, StandardCharsets.UTF_8)) {
                Matcher matcher = SWITCH.matcher(line);
                if (!matcher.matches()) {
                    continue;
                }
                var enabled = Boolean.parseBoolean(matcher.group(2));
                if (matcher.group(1).equals("enableOverworldFortress")) {
                    overworldFortress = enabled;
                } else {
                    aetherFortress = enabled;
                }
            }
        } catch (IOException e) {
            // The fields keep their current values: true, unless an earlier load already set them.
            LOGGER.warn("Could not read {}, using the default switches", path, e);
        }
    }

    public static boolean overworldFortress() {
        return overworldFortress;
    }

    public static boolean aetherFortress() {
        return aetherFortress;
    }
}
