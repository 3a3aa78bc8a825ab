package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

/**
 * A group of switchable Tabs.
 * Place a bunch of tabs and their corresponding content here. A click on an Tab will flip the
 * content and switch the Tab button.
 */
public class TabBar2<T extends Actor> extends DebugGroup {
	/**
	 * List order is the left-to-right layout order.
	 */
	private Array<TabButton2> tabs = new Array<>();
	private TabSwitchListener<T> tabSwitchListener;
	TabButton2 selectedTab;
	ColorDot indicator = new ColorDot(Color.RED);
	private boolean sizeToSelected;

	public TabBar2() {
		// Added first, so it draws beneath every tab.
		addActor(indicator);
	}

	public void addTab(String name, T content) {
		TabButton2 tabButton = new TabButton2(this, name, content);
		tabs.add(tabButton);
		addActor(tabButton);
		layoutTabs();

		tabButton.addListener(new TabClickListener2(this, tabButton));

		// Only the first tab added is selected automatically. Later additions leave the selection
		// alone.
		if (selectedTab == null) {
			selectTab(tabButton);
		}
	}

	private void layoutTabs() {
		// With no tabs, the bar keeps its size.
		if (tabs.size == 0) return;
		float lastX = 0;
		for (int i = 0; i < tabs.size; i++) {
			// Each tab starts at the previous tab's right edge. Widths 80 and 100 give x 0 and 80
			// and a bar 180 wide.
			if (i > 0) lastX = tabs.get(i - 1).getX(Align.right);
			tabs.get(i).setPosition(lastX, 0, Align.bottomLeft);
		}
		TabButton2 lastTab = tabs.get(tabs.size - 1);
		// Bar height is the last tab's top, so all tabs are assumed to share one height.
		setSize(lastTab.getX(Align.right), lastTab.getY(Align.top));
	}

	/**
	 * Switches the content of the tab view and moves the indicator
	 */
	public void selectTab(TabButton2 tabButton) {
		// Reselecting the current tab does nothing: no listener call and no animation.
		if (tabButton == selectedTab) return;

		if (selectedTab != null) {
			selectedTab.getContent().setVisible(false);
		}

		tabButton.getContent().setVisible(true);
		TabButton2 formerSelected = selectedTab;
		selectedTab = tabButton;

		// Call the listener if there was a change.
		if (tabSwitchListener != null)
			((TabSwitchListener) tabSwitchListener).tabSwitched(
					formerSelected == null ? null : formerSelected.getContent(), tabButton.getContent());

		// Must run after selectedTab is updated, because the move action reads it when
		// constructed.
		animateIndicator();
	}


	private void animateIndicator() {
		// Either the whole tab width or only the title text width.
		float targetWidth = sizeToSelected ? selectedTab.getWidth() : selectedTab.getTitleLabel().getPrefWidth();
		// Both actions run at the same time, so size and position change together.
		indicator.addAction(new TabIndicatorResizeAction(this, targetWidth));
		indicator.addAction(new TabIndicatorMoveAction(this));
	}

	public void setSizeToSelected(boolean sizeToSelected) {
		this.sizeToSelected = sizeToSelected;
	}

	public T getSelectedContent() {
		// Requires at least one added tab. The cast is unchecked.
		return (T) selectedTab.content;
	}

	public void setTabSwitchListener(TabSwitchListener<T> listener) {
		this.tabSwitchListener = listener;
	}
}
