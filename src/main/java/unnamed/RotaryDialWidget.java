/*
 * One slice of a radial menu: a background arc plus a content column of title, centre indicator
 * and optional value, placed in the middle of the slice. setAngle and setSweep rotate and size the
 * arc and move the content, and layoutChildren restacks the column whenever a label changes. The
 * slice starts hidden, untouchable and at scale 0. When config.checked is set, listeners on the
 * config's state and animation values keep the indicator updated.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class RotaryDialWidget extends DebugGroup {
	DialBackground background;
	CenterIcon indicator;
	Group content;
	Label titleLabel, valueLabel;
	float angle, sweep;
	InteractiveWidget config;
	int stepCount = 1;
	private boolean highlighted, selected;

	public RotaryDialWidget(InteractiveWidget config) {
		background = new DialBackground();
		addActor(background);

		setTouchable(Touchable.disabled);
		// dial isn't visible by default
		setScale(0);
		setVisible(false);
		// content
		content = new DialContentGroup(this);
		addActor(content);
		
		content.setSize(100,100);
		
		titleLabel = new Label("", UiStyles.labelStyleOsans16);
		content.addActor(titleLabel);

		indicator = new CenterIcon(config.checked);
		content.addActor(indicator);

		valueLabel = new Label("0", UiStyles.labelStyleRoboto14);

		if (config.visible)
			content.addActor(valueLabel);
		setConfig(config);

		if (config.checked) {
			config.state.addChangeListener( new StateChangeListener(this));
			config.animation.addChangeListener(new FloatChangeListener(this));

		}
	}

	public void setConfig(InteractiveWidget config) {
		this.config = config;
		setTitle(config.name);

		if (config.text != null) {
			setIndicatorText(config.text);
			if (config.color != null)
				indicator.setColor(config.color);
		}
	}

	public void setSweep(float sweep) {
		this.sweep = sweep;
		// With stepCount 1 and sweep 60, the wheel is given an arc of 58, and setAngle shifts it
		// by one degree, trimming a degree at each end.
		background.setAngle(sweep - stepCount * 2);
		updateLayout();
	}

	public void setAngle(float angle) {
		this.angle = angle;
		background.setRotation(angle - 270 - stepCount);
		updateLayout();
	}

	void updateLayout() {
		// The content centre sits at 75% of the half-width from the middle, at the slice's
		// midpoint angle; width 200, angle 90 and sweep 60 put it 75 units out at 60 degrees.
		Vector2 pos = new Vector2((getWidth() / 2) * 0.75f, 0);
		pos.setAngle(angle - sweep / 2);
		content.setPosition((int) (getWidth() / 2 + pos.x), (int) (getHeight() / 2 + pos.y), Align.center);
	}

	void layoutChildren() {
		float y = 0;
		// Children are stacked from the last one added upward, 3 units apart, so the first child,
		// the title, ends on top and its top edge sets the content height.
		for (int j = content.getChildren().size - 1; j >= 0; j--) {
			Actor child = content.getChildren().get(j);
			child.setPosition(content.getWidth() / 2, y, Align.bottom);
			y += child.getHeight() + 3;
		}
		Actor first = content.getChildren().get(0);
		content.setHeight(first.getY(Align.top));
		updateLayout();
	}

	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
		updateColor();
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
		updateColor();
	}

	void updateColor() {
		// Selection takes priority over highlight when choosing the background colour.
		if (selected)
			background.setColor(Color.GREEN);
		else if (highlighted)
			background.setColor(Color.PINK);
		else
			background.setColor(Color.WHITE);
	}

	public void setIndicatorText(String text) {
		indicator.setIcon(text);
		layoutChildren();
	}

	public void setTitle(String text) {
		titleLabel.setText(text);
		UiStyles.fitLabelToContent(titleLabel);
		layoutChildren();
	}

	public void setValue(int amount) {
		valueLabel.setText(AppContext.localization.formatNumber(amount));
	UiStyles.fitLabelToContent(valueLabel);
		layoutChildren();
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		setOrigin(Align.center);
		background.setSize(width, height);
		background.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

		updateLayout();
	}

}
