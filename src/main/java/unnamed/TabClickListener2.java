package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A click on a tab button selects it in its tab bar; selectTab ignores a click on the tab that is
 * already selected.
 */
class TabClickListener2 extends ClickListener {
	final TabButton2 button;
	final TabBar2 tabBar;

	TabClickListener2(TabBar2 tabBar, TabButton2 button) {
		super();
		this.tabBar = tabBar;
		this.button = button;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		tabBar.selectTab(button);
	}
}
