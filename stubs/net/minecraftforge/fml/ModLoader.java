// Stand-in for Forge's mod loader: constructs the @Mod classes of each mods.toml, registers subscribers, fills the registries.
package net.minecraftforge.fml;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

public class ModLoader {
    public static final Map<String, Path> MODS = new LinkedHashMap<>();
    private static final TypeToken<Map<String, String>> LANGUAGE = new TypeToken<>() { };
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<FMLJavaModLoadingContext> contexts = new ArrayList<>();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path tomlFile = Path.of(toml.toURI()), root = tomlFile.getParent().getParent();
            List<String> ids = new ArrayList<>();
            // The modId is found by regex over the raw text rather than parsed as TOML.
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(tomlFile));
            while (m.find()) {
                ids.add(m.group(1));
                MODS.put(m.group(1), root);
                Path lang = root.resolve("assets/" + m.group(1) + "/lang/en_us.json");
                if (Files.exists(lang)) try (Reader reader = Files.newBufferedReader(lang)) {
                    Component.EN_US.putAll(new Gson().fromJson(reader, LANGUAGE));
                }
            }
            List<Path> classes;
            try (Stream<Path> files = Files.walk(root)) {
                classes = files.filter(f -> f.toString().endsWith(".class")).toList();
            }
            for (Path file : classes) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, loader);
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && ids.contains(mod.value())) {
                    contexts.add(FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext());
                    type.getConstructor().newInstance();
                }
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Dist values are ignored and every matching subscriber goes on the Forge bus.
                if (subscriber != null && ids.contains(subscriber.modid())) MinecraftForge.EVENT_BUS.register(type);
            }
        }
        // One RegisterEvent per mod bus, after every mod is built; Forge fires one per registry.
        for (FMLJavaModLoadingContext context : contexts) context.getModEventBus().post(new RegisterEvent());
    }
}
