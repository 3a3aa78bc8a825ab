package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

/**
 * A generic button with a background color and a centered label.
 */
public class ActionButton2 extends EmptyWidgetGroup {
	
	/**
	 * The left and right padding for the container.
	 */
	protected float horizontalPadding = 10;
	
	/**
	 * The top padding for the container.
	 */
	protected float topPadding = 3;
	
	/**
	 * The bottom padding for the container.
	 */
	protected float bottomPadding = 3;
	
	/**
	 * The text label displayed inside the button.
	 */
	protected Label label;
	
	/**
	 * The backgrounds color when the button is not selected or pressed.
	 */
	protected Color backgroundColor = UiStyles.navy;

	/**
	 * The backgrounds color when the button is pressed.
	 */
	protected Color pressedColor = UiStyles.steelBlue;
	
	/**
	 * The backgrounds color when the button is hovered.
	 */
	protected Color hoverColor = UiStyles.steelBlue;
	
	/**
	 * The text color when the button is not selected or pressed.
	 */
	protected Color textColor = Color.WHITE;
	
	/**
	 * The text color when the button is pressed or hovered.
	 */
	protected Color pressedTextColor = Color.WHITE;
	
	/**
	 * Indicates if the button is pressed.
	 */
	protected boolean pressed;
	
	/**
	 * Indicates if the button is hovered.
	 */
	protected boolean hovered;
	
	/**
	 * Indicates if the button is selected.
	 */
	protected boolean selected;
	
	/**
	 * The background image, tinted with the current color.
	 */
	private final TexturedImage dot = new TexturedImage(GameAssets.getTexture("icons/dot.png"));
	
	/**
	 * Initializes a button with the specified label text.
	 * @param labelText The text displayed inside the button.
	 */
	public ActionButton2(String labelText) {
		// Starts in the idle background color; updateColors() replaces it on later state changes.
		dot.setColor(backgroundColor);
		addActor(dot);
		label = new Label(labelText, new Label.LabelStyle(BitmapFontLoader.loadFont("osans16.ttf"), Color.WHITE));
		label.setAlignment(Align.center);
		addActor(label);
		// pack() must follow addActor(label) because the preferred size is read from the label and
		// padding.
		pack();
		addListener(new ButtonListener(this));
	}
	
	public void setPadding(float padding) {
		// Every padding setter repacks so the new preferred size applies immediately.
		topPadding = bottomPadding = horizontalPadding = padding;
		pack();
	}
	
	public void setHorizontalPadding(float padding) {
		horizontalPadding = padding;
		pack();
	}
	
	public void setVerticalPadding(float padding) {
		topPadding = bottomPadding = padding;
		pack();
	}

	@Override
	public float getPrefWidth() {
		// For example, padding 10 and a 60-wide label give a preferred width of 80.
		return horizontalPadding * 2 + label.getPrefWidth();
	}

	@Override
	public float getPrefHeight() {
		return topPadding + bottomPadding + label.getPrefHeight();
	}
	
	public void setBackgroundColor(Color value) {
		backgroundColor = value;
		// Applies at once whatever the state. The next hover, press or release recomputes the
		// color through updateColors().
		dot.setColor(value);
	}
	
	@Override
	protected void sizeChanged() {
		// Runs on every pack(). The background fills the button and the label stays centered on
		// the new size.
		dot.setSize(getWidth(), getHeight());
		label.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
		super.sizeChanged();
	}
	
	/**
	 * Sets the text that appears inside the button.
	 * @param value The text that appears inside the button.
	 */
	public void setText(String value) {
		label.setText(value);
		pack();
	}
	
	/**
	 * Changes the button colors based on its state.
	 */
	final void updateColors() {
		// Selected takes priority over pressed and hover, so a selected button always shows its
		// idle colors.
		if(selected) {
			dot.setColor(backgroundColor);
			label.setColor(textColor);
		}
		else if(pressed) {
			dot.setColor(pressedColor);
			label.setColor(pressedTextColor);
		}
		else if(hovered) {
			dot.setColor(hoverColor);
			// Hover reuses the pressed text color; there is no separate hover text color.
			label.setColor(pressedTextColor);
		}
		else {
			dot.setColor(backgroundColor);
			label.setColor(textColor);
		}
	}
}
