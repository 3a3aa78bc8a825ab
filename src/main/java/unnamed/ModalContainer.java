/*
 * Holds a modal's content so that it fills its parent, with a bottom padding taken from
 * ModalPadValue. show registers the container on the event bus, so each LayoutRefreshEvent
 * invalidates the layout and recomputes that padding. dispose unregisters it and hides the
 * onscreen keyboard.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.utils.Disposable;

import org.greenrobot.eventbus.Subscribe;

public class ModalContainer extends Container<Actor> implements Disposable {

	public ModalContainer(Actor content) {
		super(content);
		setFillParent(true);
		// The bottom padding is recomputed from AppContext.heightScaler on each layout.
		this.padBottom(new ModalPadValue(this));
	}

	public void show() {
		AppContext.eventBus.register(this);
	}

	@Override
	public boolean remove() {
		boolean removed = super.remove();
		// Only a successful removal disposes, so removing a container that was never attached does
		// not unregister it.
		if (removed) dispose();
		return removed;
	}

	@Subscribe
	public void onMessageEvent(LayoutRefreshEvent event) {
		invalidate();
	}

	@Override
	public void dispose() {
		AppContext.eventBus.unregister(this);
		Gdx.input.setOnscreenKeyboardVisible(false);
	}
}
