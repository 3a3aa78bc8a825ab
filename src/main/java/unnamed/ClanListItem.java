/*
 * Base row for clan lists: a tinted background over the whole row and a fixed 50-high strip of
 * columns along its top. The strip starts with the clan tag, stacked with an optional regalia
 * image, then the name. Subclasses add further columns through addLabelRow inside buildContent,
 * which the constructor calls last. Their own field initializers run only after that, so a field
 * assigned in buildContent must not also have an initializer, which would overwrite it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.api.clan.ClanListResponse;

abstract class ClanListItem extends EmptyWidgetGroup {
	
	protected GradientPanel background;
	protected PlainTable content;
	protected TruncatedLabel tagLabel;
	protected TruncatedLabel nameLabel;
	protected ClanListResponse.Clan clan;
	protected ClanListController screen;

	ClanListItem(ClanListController screen, ClanListResponse.Clan clan, int width) {
		this.screen = screen;
		this.clan = clan;

		background = new GradientPanel("icons/dot.png", Color.WHITE);
		background.getColor().a = 0.25f;
		addActor(background);

		tagLabel = new TruncatedLabel(clan.tag, UiStyles.labelStyleOsans16);
		tagLabel.setAlignment(Align.center);

		PlainTable tagTable = new PlainTable();
		Cell tagCell = tagTable.add(tagLabel);
			
		Stack stack = new Stack(tagTable);

		TextureRegion region = GameAssets.getRankMiniRegion(clan.regalia);
		// With a regalia image, the tag gets 4 of bottom padding and the image sits
		// bottom-centered in a second stack layer drawn above it.
		if (region != null) {
			tagCell.padBottom(4);

			PlainTable regaliaTable =  new PlainTable();
			regaliaTable.add(new Image(region)).expand().pad(0, 3, 0, 3).bottom();

			stack.add(regaliaTable);
		}

		nameLabel = new TruncatedLabel(clan.name, UiStyles.labelStyleOsans16);

		content = new PlainTable();
		// Content ignores touches, so clicks pass through to the background, where subclasses
		// attach their listeners.
		content.setTouchable(Touchable.disabled);
		content.add(stack).size(90, 50).center();
		addActor(content);

		addLabelRow(nameLabel, width, new Padding2(0, 15, 0, 0));
		buildContent();
	}

	abstract protected void buildContent();

	protected void addLabelRow(Label label, int width) {
		addLabelRow(label, width, new Padding2());
	}

	protected void addLabelRow(Label label, int width, Padding2 padding) {
		PlainTable row = new PlainTable();
		// Each column starts with a 1-wide, full-height divider padded 5 on every side.
		row.add(new ColorDot()).width(1).growY().pad(5);
		row.add(label)
			.width(width - padding.getHorizontalTotal())	// label width excludes its horizontal padding
			.center()
			.pad(padding.getTop(), padding.getLeft(), padding.getBottom(), padding.getRight());
		content.add(row).width(width).growY();
	}

	@Override
	public void layout() {
		super.layout();

		// Content stays 50 high and pinned to the top edge, so extra row height shows only as
		// background below it.
		content.setSize(getWidth(), 50);
		background.setSize(getWidth(), getHeight());
		content.setPosition(0, getHeight(), Align.topLeft);
	}

}
