package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Align;

/**
 * Moves the indicator over 0.15 seconds so that its top centre sits one unit above the selected
 * tab's bottom centre; the target is read when the action is built.
 */
class TabIndicatorMoveAction extends MoveToAction {
	final TabBar2 tabBar;

	TabIndicatorMoveAction(TabBar2 tabBar) {
		super();
		this.tabBar = tabBar;

		setDuration(.15f);
		setPosition(tabBar.selectedTab.getX(Align.center), tabBar.selectedTab.getY(Align.bottom) + 1, Align.top);
	}
}
