/*
 * Builds BaseButton2 instances from two faces: a round primary face chosen by ButtonSize, and a
 * secondary face chosen by whether an icon name and a label are given. The public overloads fill
 * in defaults and pass everything to the six-argument create. Those defaults are no icon, bright
 * cyan or a given icon colour, white text, and ButtonSize.NONE. The finished button is sized to
 * its own preferred size.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

public class LabelFactory {

	/**
	 * Gives a label-only button whose icon colour defaults to UiStyles.brightCyan.
	 */
	public static BaseButton2 create(CharSequence label, LabelStyle labelStyle, ButtonSize buttonSize) {
		return create(buttonSize, null, label, labelStyle,UiStyles.brightCyan);
	}

	public static BaseButton2 create(CharSequence label, LabelStyle labelStyle, Color foregroundColor, ButtonSize buttonSize) {
		return create(buttonSize, null, label, labelStyle, foregroundColor);
	}

	public static BaseButton2 create(String iconName, CharSequence label, LabelStyle labelStyle, Color iconColor, Color textColor) {
		return create(ButtonSize.NONE, iconName, label, labelStyle, iconColor, textColor);
	}

	/**
	 * Label and style are null here, so a non-null icon name yields the icon-only secondary face.
	 */
	public static BaseButton2 create(String iconName, Color iconColor, Color textColor) {
		return create(ButtonSize.NONE, iconName, null, null, iconColor, textColor);
	}

	/**
	 * The text colour defaults to white.
	 */
	private static BaseButton2 create(ButtonSize buttonSize, String iconName, CharSequence label, LabelStyle labelStyle, Color iconColor) {
		return create(buttonSize, iconName, label, labelStyle, iconColor, Color.WHITE);
	}

	private static BaseButton2 create(ButtonSize buttonSize, String iconName, CharSequence label, LabelStyle labelStyle, Color iconColor, Color textColor) {
		boolean hasIcon = (iconName!=null);
		boolean hasLabel = (label!=null);
		BaseButton2 baseButton2 = new BaseButton2();

		RoundButton primary;
		// NONE and any other size not listed fall through to a plain RoundButton.
		switch (buttonSize) {
			case TINY:
				primary = new TinyPlatformButton(new WhiteColorScheme(), iconColor);
				break;
			case MEDIUM:
				primary = new MediumPlatformButton(new WhiteColorScheme(), iconColor);
				break;
			default:
				primary = new RoundButton(new WhiteColorScheme(), iconColor);
				break;
		}

		ActorWrapper secondary;
		// Both icon and label give an icon-label row. An icon alone gives an icon face tinted with
		// textColor. Anything else gives a label container with Padding2(0, 10).
		if (hasLabel && hasIcon) {
			secondary = new IconLabelRow2(iconName, label, labelStyle, textColor);
			
		} else if (hasIcon) {
			secondary = new IconButton2(iconName, textColor);
			
		} else {
			secondary = new LabelContainer(label, labelStyle, new Padding2(0, 10));
		}

		baseButton2.setPrimaryFace(primary);
		baseButton2.setSecondaryFace(secondary);
		// Setting the size explicitly gives the button bounds even before any parent layout runs.
		baseButton2.setSize(baseButton2.getPrefWidth(), baseButton2.getPrefHeight());
		return baseButton2;
	}
}
