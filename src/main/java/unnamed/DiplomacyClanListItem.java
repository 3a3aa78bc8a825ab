/*
 * Clan row for the diplomacy list, fixed at 590 by 50. It shows the tag, the name and a colored
 * relation text. Its background selects the clan on click, and a full-size overlay image takes
 * whatever color setColor is given.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.api.clan.ClanListResponse;

public class DiplomacyClanListItem extends ClanListItem {
		
	private HeightLimitedLabel relationLabel;
	private TexturedImage dotImage;

	public DiplomacyClanListItem(ClanListController screen, ClanListResponse.Clan clan) {
		super(screen, clan, 320);
	}

	@Override
	protected void buildContent() {
		background.addListener(new ClanItemClickListener(this, this));

		relationLabel = new HeightLimitedLabel(ClanBrowser.relationsText(clan.diplomaticRelations), UiStyles.labelStyleOsans16);
		relationLabel.setAlignment(Align.center);
		relationLabel.setWrap(true);
		relationLabel.setMaxHeight(50);
		// Green for an alliance, orange for a non-aggression pact, red for war; other types keep
		// the style's color.
		switch (clan.diplomaticRelations.diplomaticRelationsType) {
			case ALLIANCE:
				relationLabel.setColor(UiStyles.green);
				break;
			case NON_AGGRESSION_PACT:
				relationLabel.setColor(UiStyles.orange);
				break;
			case WAR:
				relationLabel.setColor(UiStyles.red);
			default:
				break;
		}
		addLabelRow(relationLabel, 185);

		dotImage = new TexturedImage(GameAssets.getTexture("icons/dot.png"));
		dotImage.setTouchable(Touchable.disabled);
		dotImage.setColor(Color.CLEAR);
		addActor(dotImage);
	}

	@Override
	public float getPrefWidth() {
		return 590;
	}
	
	@Override
	public float getPrefHeight() {
		return 50;
	}

	@Override
	public void layout() {
		super.layout();

		dotImage.setSize(getWidth(), getHeight());
	}
	
	/**
	 * Tints only the overlay, which starts clear; the row's own color is untouched, so a caller
	 * highlights a row by passing a visible color.
	 */
	@Override
	public void setColor(Color color) {
		dotImage.setColor(color);
	}

}
