/*
 * A tab button for TabBar2 that holds its content actor, a title label, a corner image and a hover
 * background. It sizes itself to the title width plus 20 on each side, at the tab bar height.
 * refresh fades the hover background according to the pressed and hovered flags. setSize
 * re-centres the title and refits both images.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

/**
 * This is the actual TabButton that contains the content class
 */
class TabButton2 extends HoverableBase {
	private Label title;
	Actor content;
	private int minPadding = 10;
	private int horizontalPadding = 20;
	private int tabHeight = CPanel.tabBarHeight;

	TextureImage cornerImage;
	TextureImage activeBackground;
	final TabBar2 owner;

	public TabButton2(TabBar2 owner, String name, Actor content) {
		super();
		this.owner = owner;
		this.content = content;
		title = new Label(name, UiStyles.labelStyleOsans16);
		addActor(title);

		cornerImage = new TextureImage("ui/elements/nuitabs/corner.png");
		addActor(cornerImage);
		cornerImage.setScaling(Scaling.fillY);
		cornerImage.setAlign(Align.topRight);

		activeBackground = new TextureImage("ui/elements/nuitabs/active_bg.png");
		addActor(activeBackground);
		activeBackground.setScaling(Scaling.stretch);
		activeBackground.setAlign(Align.topRight);
		// Starts fully transparent, so it shows only through refresh's fades.
		activeBackground.getColor().a = 0;
		activeBackground.setEnabled(false);

		// Uses the label's current width: a title 60 wide gives a tab 100 wide.
		setSize(title.getWidth() + horizontalPadding * 2, tabHeight);

		refresh();
	}

	@Override
	protected void refresh() {
		// Fade the active background in while pressed or hovered, unless this tab is selected.
		activeBackground.clearActions();
		// Earlier fades on the background were cleared just above, so only this fade runs.
		AlphaAction action = new TabButtonFadeAction(this);
		// Pressed gives 0.4 and hover alone gives 0.2; the selected tab, or an idle one, fades to
		// 0.
		if ((pressed || hovered) && this != owner.selectedTab) {
			action.setAlpha(pressed ? .4f : .2f);
		} else {
			action.setAlpha(0);
		}
		activeBackground.addAction(action);
	}

	@Override
	public void setWidth(float width) {
		// Calls the superclass setSize directly, bypassing this class's override, so the title and
		// images are not re-laid out here.
		super.setSize(width, getHeight());
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		title.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
		cornerImage.setFitSize(getWidth(), getHeight());
		activeBackground.setFitSize(getWidth(), getHeight());
	}

	public Actor getContent() {
		return content;
	}

	protected Label getTitleLabel() {
		return title;
	}
}
