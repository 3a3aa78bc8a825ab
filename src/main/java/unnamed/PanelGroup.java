/*
 * A group that draws a stretched panel texture behind its children. Each act checks whether the
 * texture has loaded. The first time it has, the flag flips and its change listener fits the
 * background to the group. sizeChanged keeps the background fitted after that.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class PanelGroup extends WidgetGroup {
	TextureImage background;
	BooleanValue expandedFlag = new BooleanValue(false);

	public PanelGroup() {
		background = new TextureImage("ui/elements/panel1/panel.png"
				, 61, 194, 48, 63);
		addActor(background);
		// Set before the listener is attached, so if the texture is already loaded the listener
		// never fires.
		expandedFlag.setValue(background.isLoaded());
		expandedFlag.setChangeListener((p, v) -> {
			if (v) {
				background.setSize(getWidth(), getHeight());
				background.setPosition(0, 0);
			}
		});
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (!expandedFlag.getValue() && background.isLoaded()) {
			expandedFlag.setValue(true);
		}
	}

	public PanelGroup(float width, float height) {
		this();
		setSize(width, height);
	}

	@Override
	protected void sizeChanged() {
		background.setSize(getWidth(), getHeight());
		super.sizeChanged();
	}
}
