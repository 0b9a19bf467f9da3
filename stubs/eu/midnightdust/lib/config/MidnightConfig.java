// Stand-in for MidnightLib's MidnightConfig: @Entry fields load from and are written to config/<modid>.json.
package eu.midnightdust.lib.config;

import com.google.gson.*;
import java.lang.annotation.*;
import java.lang.reflect.Field;
import java.nio.file.*;

public abstract class MidnightConfig {

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Entry {
        String category();
    }

    public static void init(String modid, Class<? extends MidnightConfig> config) {
        Path path = Path.of("config", modid + ".json");
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            JsonObject json = Files.exists(path) ? JsonParser.parseString(Files.readString(path)).getAsJsonObject() : new JsonObject();
            for (Field field : config.getFields()) {
                if (!field.isAnnotationPresent(Entry.class)) continue;
                if (json.has(field.getName())) field.set(null, gson.fromJson(json.get(field.getName()), field.getType()));
                json.add(field.getName(), gson.toJsonTree(field.get(null)));
            }
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(json));
        } catch (Exception e) {
            // Any read or parse failure throws here, whereas MidnightLib itself rewrites the file
            // from the field defaults.
            throw new RuntimeException(e);
        }
    }
}
