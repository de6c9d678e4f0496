// Example host, standing in for the game: starts the mod as Minecraft 1.20.2 with Forge 48 does,
// draws one HUD frame, then opens the mod's config screen, and prints what each drew.
package host;

import com.mojang.blaze3d.platform.Window;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ExampleHost {
    private static List<Class<?>> modClasses;

    /** Usage: ExampleHost <game directory> */
    public static void main(String[] args) throws Exception {
        RegisterGuiOverlaysEvent overlays = start(new File(args[0]));
        System.out.println("HUD:");
        drawHud(overlays).calls.forEach(call -> System.out.println("  " + call));
        Screen screen = openConfigScreen();
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        System.out.println("Config screen:");
        graphics.calls.forEach(call -> System.out.println("  " + call));
    }

    /**
     * Makes the client with its game directory (created when missing, as the launcher does),
     * constructs the @Mod class, then posts client setup and the overlay registration to the mod's
     * subscribers. Returns the registered overlays.
     */
    public static RegisterGuiOverlaysEvent start(File gameDirectory) throws Exception {
        gameDirectory.mkdirs();
        new Minecraft(gameDirectory, new Window(480, 270));
        for (Class<?> modClass : modClasses()) {
            if (modClass.isAnnotationPresent(Mod.class)) modClass.getConstructor().newInstance();
        }
        post(new FMLClientSetupEvent());
        RegisterGuiOverlaysEvent overlays = new RegisterGuiOverlaysEvent();
        post(overlays);
        return overlays;
    }

    /** Calls each static @SubscribeEvent method that takes the event, of the mod's client subscribers on the mod bus. */
    public static void post(Object event) throws Exception {
        for (Class<?> modClass : modClasses()) {
            Mod.EventBusSubscriber subscriber = modClass.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || subscriber.bus() != Mod.EventBusSubscriber.Bus.MOD
                    || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) continue;
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
                        && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(null, event);
                }
            }
        }
    }

    /** One HUD frame: each registered overlay draws at the window's size. */
    public static GuiGraphics drawHud(RegisterGuiOverlaysEvent overlays) {
        Minecraft minecraft = Minecraft.m_91087_();
        GuiGraphics graphics = new GuiGraphics();
        overlays.getOverlays().values().forEach(overlay -> overlay.render(new ForgeGui(minecraft), graphics, 0,
                minecraft.m_91268_().m_85445_(), minecraft.m_91268_().m_85446_()));
        return graphics;
    }

    /** The mods list's "Config" button: the screen from the mod's factory, opened at the window's size. */
    public static Screen openConfigScreen() {
        Minecraft minecraft = Minecraft.m_91087_();
        Screen screen = ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class)
                .screenFunction().apply(minecraft, null);
        screen.m_6575_(minecraft, minecraft.m_91268_().m_85445_(), minecraft.m_91268_().m_85446_());
        return screen;
    }

    /** The classes beside the mod's META-INF/mods.toml, as the game scans the mod's file, once. */
    private static List<Class<?>> modClasses() throws Exception {
        if (modClasses != null) return modClasses;
        Path root = Path.of(ExampleHost.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            List<Class<?>> classes = new ArrayList<>();
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ExampleHost.class.getClassLoader()));
            }
            return modClasses = classes;
        }
    }
}
