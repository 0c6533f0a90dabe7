package net.fabricmc.fabric.api.resource.conditions.v1;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Stand-in for the loader API's resource condition registry and check. */
public final class ResourceConditions {
    private static final Map<String, ResourceConditionType<?>> TYPES = new HashMap<>();

    public static void register(ResourceConditionType<?> type) {
        TYPES.put(type.id().toString(), type);
    }

    public static boolean shouldLoad(JsonObject resource) {
        if (resource.has("fabric:load_conditions")) {
            for (JsonElement element : resource.getAsJsonArray("fabric:load_conditions")) {
                JsonObject condition = element.getAsJsonObject();
                var type = TYPES.get(condition.get("condition").getAsString());
                // Each condition is tested with null in place of the registry lookup that the
                // loader API supplies.
                if (type == null || !type.codec().decode(condition).test(null)) {
                    return false;
                }
            }
        }
        return true;
    }
}
