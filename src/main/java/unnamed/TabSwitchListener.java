package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An interface to notify when the displayed Tab has changed.
 */
public interface TabSwitchListener<T extends Actor> {
	/**
	 * oldActor is null on the first selection. Not called when reselecting.
	 */
	void tabSwitched(T oldActor, T newActor);
}
