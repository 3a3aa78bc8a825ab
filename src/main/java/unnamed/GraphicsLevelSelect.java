/*
 * Graphics quality picker that lists five levels from lowest to highest and starts at the render
 * settings' current quality. Each choice is stored in Settings and also applied to the render
 * settings.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;
import com.telnetia.wu.appwu.i18n.S.SETTINGS;

final class GraphicsLevelSelect extends SectionGroup2<Quality> {

    GraphicsLevelSelect() {
        super(SETTINGS.GRAPHICS_LEVEL);

        var options = new Array<OptionEntry<Quality>>();
        options.add(new OptionEntry<>(Quality.LOWEST, SETTINGS.GRAPHICS_LEVEL_LOWEST));
        options.add(new OptionEntry<>(Quality.LOW, SETTINGS.GRAPHICS_LEVEL_LOW));
        options.add(new OptionEntry<>(Quality.NORMAL, SETTINGS.GRAPHICS_LEVEL_NORMAL));
        options.add(new OptionEntry<>(Quality.HIGH, SETTINGS.GRAPHICS_LEVEL_HIGH));
        options.add(new OptionEntry<>(Quality.HIGHEST, SETTINGS.GRAPHICS_LEVEL_HIGHEST));

        setItems(options, AppContext.renderSettings.getQuality());

        // Both steps run on every change, so the stored level and the live render quality stay
        // equal.
        list.setChangeListener((val) -> {
            Settings.graphicsLevel.setValue(val);
            AppContext.renderSettings.setQuality(val);
        });
    }
}
