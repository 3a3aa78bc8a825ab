/*
 * Contract for playing sounds by id, optionally at a position and/or tied to a source. Because it
 * extends Updatable, implementations also receive onValue updates.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

public interface SoundPlayer extends Updatable {

    void play(Object soundId);

    void playAt(Object soundId, Vector2 position);

    void playWith(Object soundId, Object soundSource);

    void playWithAt(Object soundId, Object soundSource, Vector2 position);

}
