package unnamed;

import com.badlogic.gdx.utils.Disposable;

/**
 * Music playback control.
 * <ul>
 *   <li>{@link #play()} - Start/resume playback</li>
 *   <li>{@link #setPlaylist(Screen2)} - Switch to a different screen's playlist</li>
 * </ul>
 */
public interface Playlist2 extends Disposable, Updatable {

    void play();
    void pause();

    void setPlaylist(Screen2 screen);

    float getVolume();
}
