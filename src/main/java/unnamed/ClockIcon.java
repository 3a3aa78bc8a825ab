/*
 * Texture image that reports a fixed 16 by 16 preferred size and keeps a reference to its
 * countdown widget.
 */
package unnamed;

class ClockIcon extends TextureImage {
	final CountdownWidget owner;

	ClockIcon(CountdownWidget widget, String path) {
		super(path);
		this.owner = widget;
	}

	@Override
	public float getPrefWidth() {
		return 16;
	}

	@Override
	public float getPrefHeight() {
		return 16;
	}
}
