/*
 * Drives the mod through a server built in a temporary directory by feeding it console lines and
 * comparing what it prints. start sends System.out to a buffer and builds the server; run returns
 * and then clears what each batch of commands printed, so every assertion sees only its own
 * output.
 */
package com.tortatec.nightdeath;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Мод на стенд-ин сервере: строки консоли и то, что сервер печатает
class NightDeathTest {

    @TempDir
    File dir;

    /**
     * Kept so that restoreConsole can undo the redirection that start installs.
     */
    private final PrintStream console = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private MinecraftServer server;

    @AfterEach
    void restoreConsole() {
        System.setOut(console);
    }

    private String start() throws Exception {
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new MinecraftServer(dir);
        return run();
    }

    private String run(String... lines) throws Exception {
        for (String line : lines) {
            server.command(line);
        }
        String printed = new String(out.toByteArray(), UTF_8);
        // Clearing the buffer here means the next run returns only what was printed after this
        // point.
        out.reset();
        return printed;
    }

    @Test
    void loadsModAndWritesDefaultConfig() throws Exception {
        // The default file must already hold every default value by the time the server
        // constructor returns.
        assertEquals("Loaded mod nightdeath\n", start());
        String toml = new String(Files.readAllBytes(dir.toPath().resolve("config/nightdeath-common.toml")), UTF_8);
        for (String line : new String[] {"night_start = 13000", "night_end = 23000", "death_delay_ticks = 60",
                "enable_blindness = true", "safe_in_rain = true"}) {
            assertTrue(toml.contains(line), toml);
        }
    }

    @Test
    void operatorsAndConsoleToggleImmunity() throws Exception {
        start();
        // Steve, once he is an operator, turns on immunity for himself and for Alex. The console
        // then turns Alex's immunity back off and gets no reply of its own. Alex, who is not an
        // operator, is refused with an unknown command, and a name that is not in the world fails
        // the lookup.
        assertEquals("[to Steve] [NightDeath] Иммунитет к ночи включён.\n"
                + "[to Alex] [NightDeath] Иммунитет к ночи включён.\n"
                + "[to Steve] Иммунитет для Alex включён.\n"
                + "[to Alex] [NightDeath] Иммунитет к ночи отключён.\n"
                + "Unknown or incomplete command\nNo player was found\n",
                run("join Steve", "join Alex", "op Steve", "as Steve nightdeath immunity",
                        "as Steve nightdeath immunity Alex", "nightdeath immunity Alex",
                        "as Alex nightdeath immunity", "nightdeath immunity Nobody"));
    }

    @Test
    void nightKillsPlayerOutsideAfterDelay() throws Exception {
        start();
        // With the defaults night_start 13000 and death_delay_ticks 60, blindness appears within
        // the first 60 ticks and death comes on tick 61. The expected drop list is empty even
        // though a diamond was given.
        assertEquals("Steve gets blindness\n", run("join Steve", "give Steve diamond", "time set 13000", "tick 60"));
        assertEquals("death.attack.night Steve, dropping []\n", run("tick 1"));
    }

    @Test
    void roofDayRainGameModesAndImmunitySpare() throws Exception {
        for (String spare : new String[] {"setblock 0 70 0", "time set 0", "weather rain",
                "gamemode creative Steve", "gamemode spectator Steve", "nightdeath immunity Steve"}) {
            // Each condition gets a fresh server, but the config file written by the first start
            // stays in the same directory.
            start();
            // One tick outdoors at night gives blindness, and each sparing condition must then
            // remove it with no death.
            run("join Steve", "time set 13000", "tick 1");
            String printed = run(spare, "tick 100");
            assertTrue(printed.endsWith("Steve loses blindness\n") && !printed.contains("death"), spare);
        }
    }

    @Test
    void editedConfigChangesTheRule() throws Exception {
        Path file = dir.toPath().resolve("config/nightdeath-common.toml");
        Files.createDirectories(file.getParent());
        // Written before start, so that loading reads these values instead of the defaults.
        Files.write(file, ("night_start = 1000\nnight_end = 2000\ndeath_delay_ticks = 20\n"
                + "enable_blindness = false\nsafe_in_rain = false\n").getBytes(UTF_8));
        start();
        // At 13000 this config counts as day, so nothing happens. From 1000, with blindness off
        // and rain giving no protection, 20 ticks pass silently and the 21st tick kills.
        assertEquals("", run("join Steve", "weather rain", "time set 13000", "tick 30", "time set 1000", "tick 20"));
        assertEquals("death.attack.night Steve, dropping []\n", run("tick 1"));
    }
}
