/*
 * Holds every known clock profile in memory by name and mirrors profiles as JSON files in a
 * profiles folder. On client setup the map is rebuilt from the builtin defaults and then from each
 * .json file in that folder. Adding a profile stores it and writes its file at once; removing one
 * drops it from the map and deletes its file. The current profile is kept as a name in the client
 * config and looked up in the map on each request.
 */
package dice.rlclock.overlay.profile;

import com.google.gson.JsonParser;

import dice.rlclock.RLClock;
import dice.rlclock.RLClockClientConfig;
import dice.rlclock.lazy_porting.FormattedJson;
import dice.rlclock.overlay.builtin.DefaultProfiles;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ProfileManager{
    /**
     * Keyed by profile name and sorted by it; putting a profile whose name already exists replaces
     * the old entry.
     */
    public static final Map<String, Profile<?, ?>> PROFILES = new TreeMap<>();

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event){
        loadFromDisk();
    }

    public static void newProfile(Profile profile){
        PROFILES.put(profile.getName(), profile);
        saveProfileUnsafe(profile);
    }
    public static void loadFromDisk(){
        // Builtins go in before the disk files, so a file whose stored name matches a builtin
        // replaces it in the map. A failure while listing is printed and leaves whatever was
        // loaded up to that point.
        PROFILES.clear();
        PROFILES.putAll(DefaultProfiles.getBuiltinProfiles());
        File profileDirectory = profileDirectory();
        try{
            profileDirectory.createNewFile();
            for(File file : profileDirectory.listFiles()){
                if(FilenameUtils.isExtension(file.getName(), "json")){
                    loadProfile(file);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    public static File profileDirectory(){
        File profileDirectory = new File(Minecraft.m_91087_().f_91069_.getAbsolutePath(), "rlclock_profiles");
        // mkdir returns true only when it made the folder, so the message appears on first
        // creation. Every save and remove passes through here, so the folder exists before any
        // write.
        if(profileDirectory.mkdir()){
            RLClock.LOGGER.info("No existing profile directory found, creating at " + profileDirectory.getAbsolutePath());
        }
        return profileDirectory;
    }

    public static File profileFile(File directory, Profile<?, ?> profile){
        return new File(directory.getAbsolutePath(), profile.getName() + ".json");
    }

    public static void saveProfileUnsafe(Profile<?, ?> profile){
        saveProfile(profileFile(profileDirectory(), profile), profile);
    }

    public static String getCurrentProfileName(){
        return RLClockClientConfig.CURRENT_PROFILE.get();
    }

    /**
     * Returns null when the stored name is not a key in PROFILES.
     */
    public static Profile getCurrentProfile(){
        return PROFILES.get(getCurrentProfileName());
    }

    public static String setCurrentProfileName(String name){
        RLClockClientConfig.CURRENT_PROFILE.set(name);
        return name;
    }

    public static void removeProfileUnsafe(Profile<?, ?> profile){
        // Switching away first keeps the stored current name from pointing at a profile that is
        // about to disappear.
        if(profile.getName().equals(getCurrentProfileName())){
            setCurrentProfileName("Simple (builtin)");
        }
        PROFILES.remove(profile.getName());
        removeProfile(profileFile(profileDirectory(), profile));
    }

    public static void saveProfile(File file, Profile<?, ?> profile){
        try{
            FileUtils.writeStringToFile(file,FormattedJson.formattedJson(profile.writeToJsonR(),0), StandardCharsets.UTF_8);
        }catch(IOException e){
            // Write failures reach callers such as newProfile as unchecked exceptions, whereas
            // loadProfile only logs its failures.
            throw new RuntimeException(e);
        }
    }

    public static void removeProfile(File file){
        try{
            file.delete();
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static void loadProfile(File file){
        try(FileReader reader = new FileReader(file, StandardCharsets.UTF_8)){
            Profile<?,?> profile = new Profile<>();
            profile.readFromJson(JsonParser.parseReader(reader));
            // The map key is the name stored inside the JSON, not the file name, so a renamed file
            // keeps its old key.
            PROFILES.put(profile.getName(), profile);
        }catch(Exception e){
            RLClock.LOGGER.info("Error parsing clock profile configurations!");
            e.printStackTrace();
        }
    }

}
