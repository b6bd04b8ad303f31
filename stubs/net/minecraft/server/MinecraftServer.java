// Stand-in for the Minecraft 1.16.5 server with Forge 36, not the real game: loads the mods, ticks a world, reads the console.
package net.minecraft.server;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class MinecraftServer {
    private final List<Method> subscribers = new ArrayList<>();
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
    private final World world = new World();

    public MinecraftServer(File dir) throws Exception {
        Path classes = Paths.get(MinecraftServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> mods = new ArrayList<>();
        for (Path file : Files.walk(classes).filter(path -> path.toString().endsWith(".class")).toArray(Path[]::new)) {
            Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'));
            // Subscribers are collected whatever bus the annotation names, so mod-bus and
            // Forge-bus events share one list. Forge keeps them on separate buses.
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                for (Method method : type.getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class)) {
                        subscribers.add(method);
                    }
                }
            }
            if (type.isAnnotationPresent(Mod.class)) {
                mods.add(type);
            }
        }
        new File(dir, "config").mkdirs();
        for (Class<?> mod : mods) {
            String modid = mod.getAnnotation(Mod.class).value();
            mod.getConstructor().newInstance();
            for (ModConfig config : ModLoadingContext.get().configs) {
                // Every registered config gets the -common.toml name whatever its type, and it is
                // loaded and its event posted right after the constructor. Forge names files by
                // type.
                config.getSpec().setConfig(CommentedFileConfig.of(new File(dir, "config/" + modid + "-common.toml"), TomlFormat.instance()));
                post(new ModConfig.ModConfigEvent(config));
            }
            ModLoadingContext.get().configs.clear();
            System.out.println("Loaded mod " + modid);
        }
        post(new RegisterCommandsEvent(dispatcher));
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer(new File("."));
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            server.command(console.nextLine());
        }
    }

    public void command(String line) throws Exception {
        String[] words = line.split(" ");
        try {
            switch (words[0]) {
                case "join":
                    world.players.add(new PlayerEntity(world, words[1]));
                    break;
                case "op":
                    world.player(words[1]).level = 4;
                    break;
                case "gamemode":
                    world.player(words[2]).gameMode = words[1];
                    break;
                case "time":
                    world.dayTime = Long.parseLong(words[2]);
                    break;
                case "weather":
                    world.raining = words[1].equals("rain");
                    break;
                case "setblock":
                    world.blocks.add(new BlockPos(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
                    break;
                case "give":
                    world.player(words[1]).field_71071_by.field_70462_a.add(words[2]);
                    break;
                case "tick":
                    // A tick here only advances both clocks and fires start and end player ticks.
                    // The game also ticks worlds, entities and weather.
                    for (int n = Integer.parseInt(words[1]); n > 0; n--) {
                        world.gameTime++;
                        world.dayTime++;
                        for (PlayerEntity player : world.players) {
                            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
                        }
                    }
                    break;
                case "as":
                    PlayerEntity player = world.player(words[1]);
                    dispatcher.execute(line.split(" ", 3)[2], new CommandSource(world, player, player.level));
                    break;
                default:
                    dispatcher.execute(line, new CommandSource(world, null, 4));
            }
        } catch (RuntimeException e) {
            System.out.println(e.getMessage());
        }
    }

    private void post(Object event) throws Exception {
        for (Method method : subscribers) {
            if (method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(null, event);
            }
        }
    }
}
