/*
 * Bundles a named clock style with its settings and converts the pair to and from JSON. Writing
 * stores the profile name, the style's own name and the config as a nested object. Reading looks
 * the style up by that name and asks it for a fresh config to fill, so the style must be resolved
 * before the config can be read.
 */
package dice.rlclock.overlay.profile;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dice.rlclock.lazy_porting.DataTypes;
import dice.rlclock.lazy_porting.IJsonSerializable;
import dice.rlclock.overlay.styles.ClockStyles;
import dice.rlclock.overlay.styles.configs.ClockStyleConfig;

public class Profile<S extends ClockStyles<C>, C extends ClockStyleConfig<C>> implements IJsonSerializable<Profile<S,C>>{

    private String name;
    private S style;
    private C config;
    /**
     * Neither written to nor read from JSON, so a profile loaded from a file starts with false.
     */
    private boolean isBuiltin = false;

    public Profile(){

    }

    public Profile(String name, S style, C config){
        this.name = name;
        this.style = style;
        this.config = config;
    }

    public void setName(String name){
        this.name = name;
    }
    public void setBuiltin(){
        isBuiltin = true;
    }

    public void setNotBuiltin(){
        isBuiltin = false;
    }

    public boolean isBuiltin(){
        return isBuiltin;
    }

    public String getName(){
        return name;
    }

    public S getStyle(){
        return style;
    }

    public C getConfig(){
        return config;
    }


    @Override
    public void writeToJson(JsonObject json){
        DataTypes.STRING.write(json, "name", name);
        DataTypes.STRING.write(json, "style", style.getName());
        json.add("config",config.writeToJsonR());
    }

    @Override
    public void readFromJson(JsonElement json){
        JsonObject object = json.getAsJsonObject();
        name = DataTypes.STRING.read(object, "name");
        // An unknown style name yields null here and the next line throws;
        // ProfileManager.loadProfile catches that and skips the file.
        style = (S)ClockStyles.STYLES_MAP.get(DataTypes.STRING.read(object, "style"));
        config = style.createConfig();
        config.readFromJson(object.get("config"));
    }
}
