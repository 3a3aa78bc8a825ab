/*
 * Plays sounds found under audio/sounds/. The constructor scans the folder once into a single
 * SoundFilesIndex and shares it between the config, sound-file and map indexes. It then builds the
 * SoundRegistry from the sound files and configs, so those two must exist first. play resolves a
 * name through the registry, and playWith first turns a type key and type value into a name
 * through MapIndex. playAt also scales the volume by distance from the player ship and pans by
 * horizontal offset. Every public play method returns at once when the sounds setting is off.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

public class SoundManager implements SoundPlayer {

    private final SoundSource backend = new EmptySoundListener();

    private final SoundFileIndex soundFiles;
    private final SoundRegistry soundResolver;
    private final MapIndex soundMapIndex;
    private final Vector2 listenerOffset = new Vector2();

    public SoundManager() {
        SoundFilesIndex sfIndex = new SoundFilesIndex("audio/sounds/");
        ConfigIndex cfIndex = new ConfigIndex(sfIndex);
        soundFiles = new SoundFileIndex(sfIndex);
        soundMapIndex = new MapIndex(sfIndex);

        soundResolver = new SoundRegistry(soundFiles, cfIndex);

    }

    @Override
    public void playWithAt(Object typeKey, Object typeValue, Vector2 position) {
        if (isMuted()) return;
        // typeKey names a .map file by its name without the extension, and typeValue is the key
        // inside it; anything unmapped plays nothing and logs nothing.
        String sound = soundMapIndex.lookup(typeKey.toString(), typeValue.toString());
        if (sound == null) {
            return;
        }
        playAt(sound, position);
    }

    @Override
    public void playWith(Object typeKey, Object typeValue) {
        if (isMuted()) return;
        String sound = soundMapIndex.lookup(typeKey.toString(), typeValue.toString());
        if (sound == null) {
            return;
        }

        play(sound);
    }

    @Override
    public void play(Object sound) {
        if (isMuted()) return;

        // Only this path logs a missing sound; playAt drops it silently.
        SoundInstance s = soundResolver.get(sound.toString());
        if (s == null) {
            AppContext.logInternal("Sound not found: " + sound);
            return;
        }

        playSound(s, 1, 1);
    }

    @Override
    public void playAt(Object sound, Vector2 position) {
        if (isMuted()) return;

        SoundInstance s = soundResolver.get(sound.toString());
        if (s == null) {
            return;
        }

        // The offset is a shared field, so it is reset on every call; with no player ship it stays
        // zero, which gives full volume and centre pan.
        listenerOffset.set(0, 0);
        if (WorldScreen.playerShip != null) {
            listenerOffset.set(position);
            listenerOffset.sub(WorldScreen.playerShip.getX(), WorldScreen.playerShip.getY());
        }

        float attenuation = attenuation(listenerOffset.len());
        // Also returns at exactly the cutoff, where the falloff formula gives 0.
        if (attenuation <= 0) return;

        // Pan is the horizontal offset divided by 500 and clamped to [-1, 1], without applying
        // MapStage.scale; an offset of 250 gives 0.5, and -800 gives -1.
        playSound(s, attenuation, Math.max(Math.min(listenerOffset.x / 500, 1), -1));

    }

    private void playSound(SoundInstance s, float volume, float pan) {
        // Multiplies the instance volume, the distance factor, the master volume and the sounds
        // volume: 0.8 × 0.25 × 0.5 × 1 = 0.1.
        float v = s.getVolume() * volume  * this.getVolume();
        float pitch = s.getPitch();
        // play passes a pan of 1, so the instance's own pan is used unchanged.
        float panMod = s.getPan() * pan;
        s.getSound().play(v, pitch, panMod);

    }

    // Quadratic falloff from 1 at the listener down to 0 at the cutoff distance.
    private static float attenuation(float distance) {
        if (distance <= 0) return 1f;
        if (distance > 3000f * MapStage.scale) return 0f;
        // Equals (1 - value)²; with a scale of 1, a distance of 1500 gives value 0.5 and volume
        // 0.25.
        float value = distance / 3000f / MapStage.scale;
        return value * value - 2 * value + 1;
    }

    @Override
    public void onValue(float delta) {
        // Only the sound files receive ticks.
        soundFiles.onValue(delta);
    }


    /**
     * Product of the master and sounds volume settings.
     */
    public float getVolume() {
        return Settings.masterVolume.getValue() * Settings.soundsVolume.getValue();
    }

    private boolean isMuted() {
        return !Settings.sounds.getValue();
    }

}
