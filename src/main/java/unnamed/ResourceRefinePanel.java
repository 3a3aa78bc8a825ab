/*
 * A two-column resource screen. The left column has one refinement slot per resource kind, and the
 * right column has one enrichment slot per BoostType, with titles, labels and thin bars between
 * them. The constructor builds every slot and routes ResourcesInfoResponsePacket packets to
 * applyResourcesInfo. show sends resources action 0, and the reply fills in amounts, refine limits
 * and enrichment options. Clicks then flow through the listener classes: refinement slots open a
 * select dialog, and enrichment slots open a popup of ingredient bars built by
 * buildIngredientSlots, whose clicks end in requestEnrichment. All positioning happens in setSize,
 * not in layout.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.equip.ResourceInfo;
import com.telnetia.commons.packets.equip.ResourcesInfoResponsePacket;
import com.telnetia.commons.packets.equip.ResourcesInfoResponsePacket.EnrichmentInfo;
import com.telnetia.wu.appwu.i18n.S;

public class ResourceRefinePanel extends HideableGroup {
	CPanel context;
	ShapeRenderer shapeRenderer;
	Label refinementTitle, enrichmentTitle, shotsLabel, minutesLabel, refinementHint, enrichmentHint;
	ResourceSlot[] refineSlots;
	EnrichmentSlot[] enrichSlots;
	/**
	 * Thin DimmedActor bars used as underlines and the column divider. Their sizes are set in
	 * setSize.
	 */
	DimmedActor refineBar, enrichBar, dividerBar, shotsBar;
	/**
	 * Pixel spacings read only by setSize, and barThickness is also the divider's width.
	 */
	int barGap = 10;
	int spacing = 15;
	int padding = 20;
	int barThickness = 2;
	/**
	 * Latest held amount per resource kind, indexed by kind. It is null until the first response
	 * that carries resources, and buildIngredientSlots reads it to fill the ingredient bars.
	 */
	int[] refinedAmounts;
	/**
	 * Indexed by resource kind, so it needs at least ItemCount.COUNT entries.
	 */
	String kindColors[] = {"33300d", "330c0e", "0c3c20", "1d3456", "42270c", "3f3d0a", "072b19", "320b0b", "0b3b37"};
	String accentColors[] = {"f9e500", "ff3c3c", "3cff8f", "3cf4ff", "ff8003", "fff603", "03ff80", "ff0000", "00ffea"};


	public ResourceRefinePanel(CPanel context) {
		this.context = context;

		shapeRenderer = context.shapeRenderer;


		refinementTitle = new Label(S.G.REFINEMENT, UiStyles.labelStyleOsans16);
		addActor(refinementTitle);

		enrichmentTitle = new Label(S.G.ENRICHMENT, UiStyles.labelStyleOsans16);
		addActor(enrichmentTitle);

		shotsLabel = new Label(S.G.SHOTS.toUpperCase(), UiStyles.labelStyleRoboto14Cyan);
		addActor(shotsLabel);

		minutesLabel = new Label(S.G.MINUTES.toUpperCase(), UiStyles.labelStyleRoboto14Cyan);
		addActor(minutesLabel);

		refinementHint = new Label(S.RESES.REFINEMENT_TAB_HINT, UiStyles.labelStyleRoboto14);
		addActor(refinementHint);

		enrichmentHint = new Label(S.RESES.ENRICHMENT_TAB_HINT, UiStyles.labelStyleRoboto14);
		addActor(enrichmentHint);

		refineBar = new DimmedActor();
		addActor(refineBar);

		dividerBar = new DimmedActor();
		addActor(dividerBar);

		enrichBar = new DimmedActor();
		addActor(enrichBar);

		shotsBar = new DimmedActor();
		addActor(shotsBar);

		// Must run before setSize or applyResourcesInfo, since both index refineSlots and
		// enrichSlots directly.
		buildSlots();


		// Every ResourcesInfoResponsePacket received is passed to applyResourcesInfo on this
		// panel.
		AppContext.network.addPacketListener(ResourcesInfoResponsePacket.class, new ResourcesInfoListener(this));
	}



	@Override
	public void show() {
		// Action 0 with no payload requests resource info. The reply arrives later through the
		// packet listener, so values from the last response stay on screen until then.
		ActionSender.sendResourcesAction(0, null);

		setVisible(true);
	}



	/**
	 * Entry i of resources updates refineSlots[i]: the footer shows the held amount, value becomes
	 * maxRefineAmount, and the amount is kept for ingredient popups. Entry i of enriches sets
	 * footer, candidates and level on enrichSlots[i]. The response must not carry more entries
	 * than there are slots. A null section leaves that column's previous values in place.
	 */
	void applyResourcesInfo(ResourcesInfoResponsePacket resp) {
		if (resp.resources != null) {
			// Reallocated on each response and sized by the response, so the candidate kinds used
			// later must be below this length.
			refinedAmounts = new int[resp.resources.length];
			for (int i = 0; i < resp.resources.length; ++i) {
				ResourceInfo res = resp.resources[i];
				refineSlots[i].setFooterText(AppContext.localization.formatNumber((long) res.amount));
				refineSlots[i].value = res.maxRefineAmount;
				refinedAmounts[i] = res.amount;
			}
		}

		if (resp.enriches != null) {
			for (int i = 0; i < resp.enriches.length; ++i) {
				EnrichmentInfo enrich = resp.enriches[i];
				enrichSlots[i].setFooterText(AppContext.localization.formatNumber((long) enrich.amount));
				enrichSlots[i].possibleResources = enrich.possibleResources;
				enrichSlots[i].setLevel(enrich.type);
			}
		}
	}



	/**
	 * Resizing is what moves the children, because every position is computed here from the new
	 * width and height.
	 */
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);

		// The right column fits two bars, the spacing between them and padding on both sides. With
		// a PREF_WIDTH of 100, it would be 100*2 + 15 + 40 = 255.
		int rightColumnWidth = DenominationBar.PREF_WIDTH * 2 + spacing + padding * 2;
		float x = getWidth() - rightColumnWidth;
		float barWidth = rightColumnWidth * 0.6f;

		enrichmentTitle.setPosition(getWidth() - rightColumnWidth / 2f, getHeight() - spacing, Align.top);

		enrichBar.setSize(barWidth, barThickness);
		enrichBar.setPosition(enrichmentTitle.getX(Align.center), enrichmentTitle.getY(Align.bottom) - barGap, Align.top);

		// Enrichment slots form a 2x2 grid: 0 and 1 under the title bar, and 2 and 3 under the
		// shots label and its bar, with the minutes label below them.
		enrichSlots[0].setPosition(x + padding, enrichBar.getY(Align.bottom) - padding, Align.topLeft);
		enrichSlots[1].setPosition(enrichSlots[0].getX(Align.right) + spacing, enrichSlots[0].getY(Align.top), Align.topLeft);

		shotsLabel.setPosition(enrichmentTitle.getX(Align.center), enrichSlots[0].getY(Align.bottom) - spacing, Align.top);
		shotsBar.setSize(barWidth, barThickness);
		shotsBar.setPosition(shotsLabel.getX(Align.center), shotsLabel.getY(Align.bottom) - spacing, Align.top);

		enrichSlots[2].setPosition(enrichSlots[0].getX(Align.left), shotsBar.getY(Align.bottom) - spacing, Align.topLeft);
		enrichSlots[3].setPosition(enrichSlots[2].getX(Align.right) + spacing, enrichSlots[2].getY(Align.top), Align.topLeft);

		minutesLabel.setPosition(enrichmentTitle.getX(Align.center), enrichSlots[3].getY(Align.bottom) - spacing, Align.top);

		// The divider runs from the panel bottom up to the top of the first enrichment row, along
		// the right column's left edge.
		dividerBar.setSize(barThickness, enrichSlots[0].getY(Align.top));
		dividerBar.setPosition(x, enrichSlots[0].getY(Align.top), Align.topRight);

		float leftColumnWidth = dividerBar.getX(Align.left) - padding;
		// Spreads the left column's spare width over the three gaps of the four-bar first row. A
		// 500-wide column with a 100 PREF_WIDTH gives (500 - 400) / 3, about 33.3.
		float gap = (leftColumnWidth - DenominationBar.PREF_WIDTH * 4) / 3;

		refinementTitle.setPosition(leftColumnWidth / 2f, enrichmentTitle.getY(Align.top), Align.top);

		refineBar.setSize(barWidth, barThickness);
		refineBar.setPosition(refinementTitle.getX(Align.center), refinementTitle.getY(Align.bottom) - barGap, Align.top);

		refineSlots[0].setPosition(0, enrichSlots[0].getY(Align.top), Align.topLeft);
		refineSlots[1].setPosition(refineSlots[0].getX(Align.right) + gap, refineSlots[0].getY(Align.top), Align.topLeft);
		refineSlots[2].setPosition(refineSlots[1].getX(Align.right) + gap, refineSlots[1].getY(Align.top), Align.topLeft);
		refineSlots[3].setPosition(refineSlots[2].getX(Align.right) + gap, refineSlots[2].getY(Align.top), Align.topLeft);

		float row2offset = 20;
		// Align.top with an x half a gap past slot 0's right edge centers slot 4 between slots 0
		// and 1. The rows of 4, 3 and 2 bars are therefore staggered, each 20 pixels below the one
		// above.
		refineSlots[4].setPosition(refineSlots[0].getX(Align.right) + gap / 2, refineSlots[0].getY(Align.bottom) - row2offset, Align.top);
		refineSlots[5].setPosition(refineSlots[4].getX(Align.right) + gap, refineSlots[4].getY(Align.top), Align.topLeft);
		refineSlots[6].setPosition(refineSlots[5].getX(Align.right) + gap, refineSlots[5].getY(Align.top), Align.topLeft);

		refineSlots[7].setPosition(refineSlots[4].getX(Align.right) + gap / 2, refineSlots[4].getY(Align.bottom) - row2offset, Align.top);
		refineSlots[8].setPosition(refineSlots[7].getX(Align.right) + gap, refineSlots[7].getY(Align.top), Align.topLeft);


		// Both hints are anchored by their top at y 0, so they hang below the panel's bottom edge.
		refinementHint.setPosition(leftColumnWidth / 2f, 0, Align.top);

		// The enrichment hint wraps to the right column's width minus its padding and is centered
		// in that column.
		enrichmentHint.setWrap(true);
		enrichmentHint.setAlignment(Align.center);
		enrichmentHint.setWidth(rightColumnWidth - padding * 2);
		enrichmentHint.setPosition(getWidth() - rightColumnWidth / 2f, 0, Align.top);
	}




	/**
	 * Creates one refinement slot per kind from 0 to ItemCount.COUNT - 1, titled by the kind's
	 * reward class. Kinds 0 to 3 are disabled, so their listener ignores clicks. Enrichment slots
	 * are then created one per BoostType value.
	 */
	void buildSlots() {
		refineSlots = new ResourceSlot[ItemCount.COUNT];

		for (int i = 0; i < refineSlots.length; ++i) {
			Class cls = DroneTypes.getRewardClass(i);
			String kindTitle = S.K.getKindTitle(cls);

			ResourceSlot slot = new ResourceSlot();
			addActor(slot);
			refineSlots[i] = slot;

			slot.setHeaderText(kindTitle.toUpperCase());
			slot.setAlpha(0.5f);
			if (i <= 3) slot.setDisabled(true);
			slot.setHeaderIconPath(GameAssets.getResourcePreviewPath(i));

			// recipe text shown in the refinement dialog
			String recipe = "";
			// For kind 4 the text is "20 x " plus the title of CeriumResource, " + 10 x " plus the
			// title of MercuryResource, then "=" and "1 x" plus kind 4's title. Kinds without a
			// branch get only the "= 1 x title" part.
			if (i == 4) {
				recipe += "20 x " + S.K.getKindTitle(CeriumResource.class) + " + ";
				recipe += "10 x " + S.K.getKindTitle(MercuryResource.class);
			} else if (i == 5) {
				recipe += "15 x " + S.K.getKindTitle(MercuryResource.class) + " + ";
				recipe += "15 x " + S.K.getKindTitle(ErbiumResource.class);
			} else if (i == 6) {
				recipe += "10 x " + S.K.getKindTitle(ErbiumResource.class) + " + ";
				recipe += "20 x " + S.K.getKindTitle(PiritidResource.class);
			} else if (i == 7) {
				recipe += "20 x " + S.K.getKindTitle(DarkonitResource.class) + " + ";
				recipe += "20 x " + S.K.getKindTitle(UranitResource.class);
			} else if (i == 8) {
				recipe += "20 x " + S.K.getKindTitle(UranitResource.class) + " + ";
				recipe += "20 x " + S.K.getKindTitle(AzuritResource.class);
			}
			recipe += "\n=\n1 x " + kindTitle;

			// Needs ItemCount.COUNT to be no larger than kindColors.length.
			slot.setTint(Color.valueOf(kindColors[i]));

			slot.addListener(new RefinementClickListener(this,slot,recipe,i
			));
		}

		// The header and icon lines below index 0 to 3, so BoostType needs at least four values.
		enrichSlots = new EnrichmentSlot[BoostType.values().length];
		for (int i = 0; i < enrichSlots.length; ++i) {
			EnrichmentSlot slot = new EnrichmentSlot();
			addActor(slot);
			enrichSlots[i] = slot;

			slot.addListener(new EnrichmentClickListener(this,slot,i
			));
		}

		enrichSlots[0].setHeaderText(S.G.LASERS.toUpperCase());
		enrichSlots[1].setHeaderText(S.G.ROCKETS.toUpperCase());
		enrichSlots[2].setHeaderText(S.G.SHIELDS.toUpperCase());
		enrichSlots[3].setHeaderText(S.G.SPEED.toUpperCase());

		enrichSlots[0].setHeaderIconPath("icons/laser.png"
		);
		enrichSlots[1].setHeaderIconPath("icons/rocket3icon.png"
		);
		enrichSlots[2].setHeaderIconPath("icons/exts/shield.png"
		);
		enrichSlots[3].setHeaderIconPath("icons/speed.png"
		);
	}




	/**
	 * Builds one ResourceSlot per candidate kind. maxValue stores the kind id rather than a limit,
	 * and value and footer show the held amount from refinedAmounts, so that array must exist and
	 * cover every candidate kind. Each bar gets its selection listener before the dialog's close
	 * listener, so a click requests the enrichment and then closes the popup.
	 */
	void buildIngredientSlots(EnrichmentSlot slot, int equipInd) {
		DenominationBar[] slots = new DenominationBar[slot.possibleResources.length];
		for (int i = 0; i < slots.length; ++i) {
			int kind = slot.possibleResources[i];
			ResourceSlot resSlot = new ResourceSlot();
			addActor(resSlot);
			slots[i] = resSlot;

			resSlot.maxValue = kind;
			resSlot.setHeaderText(S.K.getKindTitle(DroneTypes.getRewardClass(kind)).toUpperCase());
			resSlot.setAlpha(0.5f);
			resSlot.setHeaderIconPath(GameAssets.getResourcePreviewPath(kind));
			resSlot.setTint(Color.valueOf(kindColors[kind]));
			resSlot.setFooterText(AppContext.localization.formatNumber((long) refinedAmounts[kind]));
			resSlot.value = refinedAmounts[kind];


			resSlot.addListener(new ResourceSlotClickListener(this,slot,resSlot,equipInd
			));
		}

		EnrichmentDialog panel = new EnrichmentDialog(slots);
		HudOverlay.showOverlay(panel);

		for (DenominationBar bar : slots) {
			bar.addListener(new PopupCloseListener(this,panel
			));
		}
	}




	/**
	 * equipInd picks the BoostType by ordinal, and slot.maxValue carries the chosen resource kind.
	 * For example, index 2 with kind 6 passes the third BoostType and 6, along with the bar's
	 * denominations.
	 */
	void requestEnrichment(DenominationBar slot, int equipInd) {
		HudOverlay.showOverlay(new EnrichmentConfirmDialog(BoostType.values()[equipInd], slot.maxValue, slot.getDenominations()));
	}
}
