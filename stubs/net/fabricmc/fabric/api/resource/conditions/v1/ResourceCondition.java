package net.fabricmc.fabric.api.resource.conditions.v1;

import net.minecraft.class_7225;

/** Stand-in for the loader API's resource condition. */
public interface ResourceCondition {
    ResourceConditionType<?> getType();

    boolean test(class_7225.class_7874 registries);
}
