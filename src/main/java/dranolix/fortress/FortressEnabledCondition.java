/*
 * Lets data files enable or skip resources based on the config switches. The codec reads a single
 * string field named fortress, and test maps that string to one of the two DranoLixConfig getters.
 * Any other string fails the condition. register adds the type under its id so the condition can
 * be decoded from data files. test reads the config when it runs, so load has to have run first.
 */
package dranolix.fortress;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditionType;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;
import net.minecraft.class_2960;
import net.minecraft.class_7225;

/**
 * Resource condition that passes when the named fortress ({@code overworld}
 * or {@code aether}) is switched on in the config.
 */
public record FortressEnabledCondition(String fortress) implements ResourceCondition {

    /**
     * The fortress field is required, so a condition without it fails to decode.
     */
    public static final MapCodec<FortressEnabledCondition> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.STRING.fieldOf("fortress").forGetter(FortressEnabledCondition::fortress)
    ).apply(instance, FortressEnabledCondition::new));

    /**
     * Data files refer to this condition by the id dranolix:fortress_enabled.
     */
    public static final ResourceConditionType<FortressEnabledCondition> TYPE =
            ResourceConditionType.create(class_2960.method_60655(DranoLix.MOD_ID, "fortress_enabled"), CODEC);

    public static void register() {
        ResourceConditions.register(TYPE);
    }

    @Override
    public ResourceConditionType<?> getType() {
        return TYPE;
    }

    @Override
    public boolean test(class_7225.class_7874 registries) {
        // The registries argument is not used, and the match is case-sensitive. For example,
        // "Overworld" falls to the default and yields false.
        return switch (fortress) {
            case "overworld" -> DranoLixConfig.overworldFortress();
            case "aether" -> DranoLixConfig.aetherFortress();
            default -> false;
        };
    }
}
