package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Stand-in for the mod loader: starts the mod and plays Mixin's part for head injections. */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final List<Method> handlers = new ArrayList<>();
    private Path gameDir;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public static void main(String[] args) throws Exception {
        INSTANCE.launch(Path.of(args[0]));
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }

    /**
     * The real loader sets its game directory and runs entrypoints during its own startup; here a
     * public call does both, and each mixins entry is read as a plain config name, though
     * fabric.mod.json also allows objects there.
     */
    public void launch(Path gameDir) throws Exception {
        this.gameDir = gameDir;
        Files.createDirectories(getConfigDir());
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement name : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(name.getAsString());
            for (JsonElement mixin : config.getAsJsonArray("mixins")) {
                String mixinClass = config.get("package").getAsString() + "." + mixin.getAsString();
                for (Method method : Class.forName(mixinClass).getDeclaredMethods()) {
                    if (method.isAnnotationPresent(Inject.class)) {
                        method.setAccessible(true);
                        handlers.add(method);
                    }
                }
            }
        }
        for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(
                FabricLoader.class.getClassLoader().getResourceAsStream(resource))).getAsJsonObject();
    }

    public <R> CallbackInfoReturnable<R> inject(String method, Object... args) {
        CallbackInfoReturnable<R> cir = new CallbackInfoReturnable<>(method, true);
        Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
        handlerArgs[args.length] = cir;
        for (Method handler : handlers) {
            // Handlers are matched by plain method name only, where Mixin's selector also accepts
            // descriptors.
            if (!cir.isCancelled() && Arrays.asList(handler.getAnnotation(Inject.class).method()).contains(method)) {
                try {
                    handler.invoke(null, handlerArgs);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return cir;
    }
}
