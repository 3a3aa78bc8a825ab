/*
 * Pairs a shared PlayableSound with its own volume, pitch and pan, which default to 1, 1 and 0.
 * applyConfig overrides only the keys the config holds. copy lets a config under a new name reuse
 * the same PlayableSound with separate settings.
 */
package unnamed;

class SoundInstance {

    private final PlayableSound sound;
    private float volume = 1;
    private float pitch = 1;
    private float pan = 0;

    SoundInstance(PlayableSound sound) {
        this.sound = sound;
    }

    void applyConfig(SoundConfig config) {
        // The cast needs a Float; SoundConfig stores its float values as Float.
        volume = (float) config.getOrDefault("volume", volume);
        pitch = (float) config.getOrDefault("pitch", pitch);
        pan = (float) config.getOrDefault("pan", pan);
    }

    PlayableSound getSound() {
        return sound;
    }

    float getVolume() {
        return volume;
    }

    float getPitch() {
        return pitch;
    }

    float getPan() {
        return pan;
    }

    SoundInstance copy() {
        final SoundInstance copy = new SoundInstance(sound);
        copy.volume = volume;
        copy.pitch = pitch;
        copy.pan = pan;
        return copy;
    }
}
