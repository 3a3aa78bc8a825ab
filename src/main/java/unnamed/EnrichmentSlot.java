/*
 * A denomination bar for one enrichment, with an extra corner icon that shows the resource used at
 * the current level. setLevel shows, swaps or hides that icon, and layout sizes it and pins it
 * past the bar's top-right corner.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

class EnrichmentSlot extends DenominationBar {

	public int[] possibleResources;
	/**
	 * Starts with the level-0 preview, tinted clear so it is invisible until a positive level is
	 * set.
	 */
	public TextureImage icon = new TextureImage(GameAssets.getResourcePreviewPath(0));
	private int level;

	EnrichmentSlot() {
		super();

		icon.setColor(Color.CLEAR);
		icon.toFront();
		addActor(icon);
		
		setSize(getPrefWidth(), getPrefHeight() + 30);
		setLevel(0);
	}

	public int getLevel() {
		return level;
	}
	
	/**
	 * A level of 0 or less hides the icon with a clear tint. For a positive level, if the texture
	 * is already loaded, the existing image gets a new drawable and a white tint. Otherwise the
	 * image is replaced with a new TextureImage built from the path, which is why icon is not
	 * final.
	 */
	public void setLevel(int level) {
		this.level = level;

		if (level > 0) {
			if (GameAssets.isLoaded(GameAssets.getResourcePreviewPath(level))) {
				icon.setDrawable(new TextureRegionDrawable(new TextureRegion(GameAssets.getTexture(GameAssets.getResourcePreviewPath(level)))));
				icon.setColor(Color.WHITE);
			} else {
				removeActor(icon);
				icon = new TextureImage(GameAssets.getResourcePreviewPath(level));
				addActor(icon);
			}
		} else {
			icon.setColor(Color.CLEAR);
		}
	}

	@Override
	public void layout() {
		super.layout();


		if (icon != null) {
			float iconW = getWidth() / 2f;
			float iconH = iconW;
			float offset = 10;
			icon.setSize(iconW, iconH);
			// The icon is a square half the bar's width. Its top-right corner is placed 10 pixels
			// right of and above the bar's own, so it overhangs the bar. toFront keeps it drawn
			// above the bar's other children.
			icon.setPosition(getWidth() + offset, getHeight() + offset, Align.topRight);
			icon.toFront();
		}
	}
}
