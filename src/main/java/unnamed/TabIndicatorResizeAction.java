package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.SizeToAction;

/**
 * Resizes the indicator over 0.15 seconds to the given width while keeping its current height,
 * both read when the action is built.
 */
class TabIndicatorResizeAction extends SizeToAction {
	final float targetWidth;
	final TabBar2 tabBar;

	TabIndicatorResizeAction(TabBar2 tabBar, float width) {
		super();
		this.tabBar = tabBar;
		this.targetWidth = width;
		setDuration(.15f);
		setSize(width, tabBar.indicator.getHeight());
	}
}
