/*
 * Extends the base style widgets with 24-hr and seconds checkboxes, appended at indices 6 and 7,
 * which write hour24 and seconds into the profile's config.
 */
package dice.rlclock.overlay.styles;

import dice.rlclock.overlay.profile.Profile;
import dice.rlclock.overlay.styles.configs.ClockStyleConfig;
import dice.rlclock.overlay.styles.configs.DigitsClockConfig;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.gui.components.AbstractWidget;

public abstract class DigitsStyle<C extends ClockStyleConfig<C>> extends ClockStyles<C> {

    public DigitsStyle(String name) {
        super(name);
    }

    @Override
    public List<AbstractWidget> getConfigWidgets(Supplier<Profile> profile) {
        List<AbstractWidget> list = super.getConfigWidgets(profile);
        list.add(createCheckBox(200, 40, 20, 20, "24-hr", profile,
                value -> ((DigitsClockConfig<?>) profile.get().getConfig()).hour24(value)));
        list.add(createCheckBox(200, 62, 20, 20, "seconds", profile,
                value -> ((DigitsClockConfig<?>) profile.get().getConfig()).seconds(value)));
        return list;
    }

    /**
     * Runs super first so the six base widgets are set, then sets indices 6 and 7. A profile whose
     * config is not a DigitsClockConfig throws ClassCastException here and in the callbacks.
     */
    @Override
    public void updateWidgets(List<AbstractWidget> widgets, Profile profile) {
        super.updateWidgets(widgets, profile);
        DigitsClockConfig<?> config = (DigitsClockConfig<?>) profile.getConfig();
        setCheckBox(widgets.get(6), config.hour24);
        setCheckBox(widgets.get(7), config.seconds);
    }
}
