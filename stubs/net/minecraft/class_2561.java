// Stand-in for Minecraft's Text (intermediary class_2561): literal and translatable text; translations come from
// the loaded mods' assets/<modid>/lang/en_us.json.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

/** A piece of text. */
public class class_2561 {
    private static Map<String, String> language;
    private final String literal;
    private final String key;
    private final Object[] args;

    private class_2561(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, null, null);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(null, key, args);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(null, key, new Object[0]);
    }

    /** The text in English: a translation with its arguments filled in, or the key where none is found. */
    public String getString() {
        if (key == null) return literal;
        String template = language().get(key);
        if (template == null) return key;
        // Fills the template with String.format, unlike the game, which parses only %s and
        // numbered %1$s placeholders itself; any other % sequence in a translation is read
        // differently here and may throw.
        return String.format(template, Arrays.stream(args)
                .map(arg -> arg instanceof class_2561 text ? text.getString() : arg).toArray());
    }

    @Override
    public String toString() {
        return getString();
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            for (String modId : FabricLoader.getInstance().getModIds()) {
                try (InputStream in = class_2561.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
                    if (in == null) continue;
                    JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                            .entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return language;
    }
}
