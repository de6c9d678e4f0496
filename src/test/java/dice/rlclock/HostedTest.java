package dice.rlclock;

import dice.rlclock.overlay.profile.ProfileManager;

import host.ExampleHost;

import java.io.File;

import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the mod as the game does, with a temporary game directory and the default profile current.
 */
abstract class HostedTest {
    @TempDir
    File gameDir;
    RegisterGuiOverlaysEvent overlays;

    @BeforeEach
    void startGame() throws Exception {
        overlays = ExampleHost.start(gameDir);
        ProfileManager.setCurrentProfileName("Simple (builtin)");
    }

    File profileFile(String name) {
        return new File(new File(gameDir, "rlclock_profiles"), name + ".json");
    }
}
