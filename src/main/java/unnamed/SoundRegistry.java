/*
 * Builds the table that maps names to SoundInstances. It first creates one instance per sound,
 * keyed by its path, and then applies configs. A config whose name equals its source tunes that
 * instance in place; any other config adds a tuned copy under its own name. Configs are applied in
 * repeated passes, so one config may name another config's result as its source. Configs whose
 * source never appears are logged and left out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class SoundRegistry {

    private final SoundFileIndex sounds;
    private final ConfigIndex configs;
    /**
     * Holds file-path keys and config-name keys together, so a config name that equals another
     * path replaces that entry.
     */
    private final Map<String, SoundInstance> byName = new HashMap<>();

    SoundRegistry(SoundFileIndex sounds, ConfigIndex configs) {
        this.sounds = sounds;
        this.configs = configs;
        init();
    }

    SoundInstance get(String id) {
        return byName.get(id);
    }

    private void init() {
        createSounds();
        applyConfigs();
    }

    private void createSounds() {
        for (PlayableSound sound : sounds.getSounds()) {
            final SoundInstance soundInstance = new SoundInstance(sound);
            byName.put(sound.getPath(), soundInstance);
        }
    }

    private void applyConfigs() {
        // A working copy, so that removing configs does not change the list ConfigIndex returns.
        List<SoundConfig> toApply = new ArrayList<>(configs.getConfigs());
        // repeat passes so that a config may use another config's instance as its source
        while (true) {
            // The loop ends after a pass that applies nothing; every other pass removes at least
            // one config, so it always ends. For example, with config B (source A) listed before
            // config A (source a.ogg), pass 1 applies only A, pass 2 applies B, and pass 3 applies
            // nothing and stops.
            boolean success = false;
            for (Iterator<SoundConfig> iterator = toApply.iterator(); iterator.hasNext(); ) {
                final SoundConfig config = iterator.next();
                if (!byName.containsKey(config.getSource())) {
                    continue;
                }
                success = true;
                iterator.remove();
                SoundInstance instance = byName.get(config.getSource());
                // An in-place change also shows in copies made afterwards but not in copies
                // already made, so the order of configs affects the result.
                if (config.getName().equals(config.getSource())) {
                    instance.applyConfig(config);
                } else {
                    instance = instance.copy();
                    instance.applyConfig(config);
                    byName.put(config.getName(), instance);
                }
            }
            if (!success) {
                break;
            }
        }
        if (!toApply.isEmpty()) {
            for (SoundConfig config : toApply) {
                AppContext.log("Sound config \"" + config.getName() + "\" is missing source \"" + config.getSource() + "\"");
            }
        }
    }
}
