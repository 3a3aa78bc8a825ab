/*
 * Wraps each .wav and .mp3 file in a SoundFilesIndex as a PlayableSound, named by its key without
 * the extension. A name seen twice keeps the first sound and logs the later file. getSounds hands
 * out the internal list itself, in the order the sounds were added. onValue forwards each tick to
 * every sound. SoundManager builds this from the shared file index and passes it to SoundRegistry.
 */
package unnamed;

import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SoundFileIndex implements FloatCallback {

    private static final String[] extensions = {"wav", "mp3"};

    private final Map<String, PlayableSound> soundsByName = new HashMap<>();
    private final List<PlayableSound> sounds = new ArrayList<>();

    SoundFileIndex(SoundFilesIndex soundFilesIndex) {
        indexFiles(soundFilesIndex.getFiles());
    }

    private void indexFiles(Map<String, FileHandle> files) {
        for (Map.Entry<String, FileHandle> entry: files.entrySet()) {
            String key = entry.getKey();
            FileHandle file = entry.getValue();
            if (isSupportedExtension(file.extension())) {
                addSound(key, file);
            }
        }
    }


    private void addSound(String key, FileHandle file) {
        // "hits/metal.wav" becomes "hits/metal", so files with the same name and different
        // extensions, such as hits/metal.mp3, collide and only the first is kept.
        String name = key.substring(0, key.lastIndexOf("."));
        if (soundsByName.containsKey(name)) {
            AppContext.log("Sound file is already in index: " + file.path());
            return;
        }

        PlayableSound sound = new PlayableSound(file, name);
        soundsByName.put(name, sound);
        sounds.add(sound);
    }

    /**
     * Case-sensitive, so "WAV" or "MP3" files are not indexed.
     */
    private boolean isSupportedExtension(String extension) {
        for (String e: extensions) {
            if (e.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    List<PlayableSound> getSounds() {
        return sounds;
    }

    @Override
    public void onValue(float delta) {
        for (PlayableSound sound: sounds) {
            sound.onValue(delta);
        }
    }
}
