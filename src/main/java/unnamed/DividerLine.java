/*
 * A faint divider line: a ScalableDot at 30% alpha whose preferred height is one pixel.
 */
package unnamed;

class DividerLine extends ScalableDot {
	DividerLine() {
		super();
		getColor().a = 0.3f;
	}
	
	@Override
	public float getPrefHeight() {
		return 1f;
	}
}
