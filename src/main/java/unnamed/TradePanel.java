/*
 * A resource trading panel of 820x600 with a titled background, a close button and one
 * DenominationBar per resource, arranged in staggered rows of four, three and two. show() sends
 * resources action 3. The reply, delivered through the listener registered in the constructor,
 * updates each button's amount and footer. Clicking a button opens its sell dialog, while the
 * panel claims all touches on itself.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.telnetia.commons.packets.equip.ResourceInfo;
import com.telnetia.commons.packets.equip.ResourcesTradeInfoResponsePacket;
import com.telnetia.wu.appwu.i18n.S;

public class TradePanel extends DebugGroup {
	TextureImage background;
	DimmedActor summaryLabel;
	DenominationBar[] itemButtons;
	CloseButton closeButton;
	Label titleLabel;
	Label descriptionLabel;
	int[] amounts;
	
	/**
	 * Spacing values are in pixels; rowGap is the summary line's height.
	 */
	int padding = 10;
	int spacing = 15;
	int margin = 20;
	int rowGap = 2;
	
	/**
	 * Per-resource hex tints indexed like itemButtons; the dim set tints each button.
	 */
	String[] colorsDim={"33300d","330c0e","0c3c20","1d3456","42270c","3f3d0a","072b19","320b0b","0b3b37"};
	String[] colorsBright={"f9e500","ff3c3c","3cff8f","3cf4ff","ff8003","fff603","03ff80","ff0000","00ffea"};

	public TradePanel(TradePanel2 parent) {
		background = new TextureImage("ui/missions_bg.jpg");
		addActor(background);
		background.setScaling(Scaling.stretch);
		closeButton = new CloseButton();
		addActor(closeButton);
		closeButton.addListener(new CloseClickListener3(this, parent));
		
		titleLabel = new Label(S.G.TRADING, UiStyles.labelStyleOsans16);
		addActor(titleLabel);
        
		descriptionLabel = new Label(S.RESES.TRADE_PANEL_INFO, UiStyles.labelStyleRoboto14);
		addActor(descriptionLabel);
		
		summaryLabel = new DimmedActor();
		addActor(summaryLabel);
		
		// Must run before setSize below, which positions itemButtons[0] through [8].
		createItemButtons();

		AppContext.network.addPacketListener(ResourcesTradeInfoResponsePacket.class, new TradeInfoReceiver(this));
		
		addListener(new ConsumeTouchListener(this));
		setVisible(false);
		setSize(820, 600);
	}
	
	public void show() {
		// The reply arrives later through TradeInfoReceiver.
		ActionSender.sendResourcesAction(3, null);
		setVisible(true);
	}

	public void hide() {
		setVisible(false);
	}

    void updateTradeInfo(ResourcesTradeInfoResponsePacket packet) {
        // Update counts of items.
        if (packet.resources != null) {
            // Needs no more resources in the packet than there are buttons, as both share the
            // index i. Null resources leave the previous amounts and footers in place.
            amounts = new int[packet.resources.length];
            for (int i = 0; i < packet.resources.length; i++) {
                ResourceInfo info = packet.resources[i];
                itemButtons[i].setFooterText(AppContext.localization.formatNumber(info.amount));
                itemButtons[i].value=info.amount;
                amounts[i] = info.amount;
            }
        }
    }

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		background.setSize(getWidth(), getHeight());

		closeButton.setPosition(getWidth() - 10, getHeight() - 10, Align.topRight);
		
		// Two bar widths plus spacing and both margins; the summary line takes 60% of this.
		float groupWidth = 2*DenominationBar.PREF_WIDTH+spacing+margin*2;
        float innerSpace = getWidth()-margin*2; 
        float usedSpace = DenominationBar.PREF_WIDTH*4;
        // Spreads four bars over the inner width with three equal gaps; with 780px inner width
        // and, say, 150px bars, each gap is (780 - 600) / 3 = 60.
        float internal_gap = (innerSpace-usedSpace)/3;
        int grid_delta=20;
		
		titleLabel.setPosition(getWidth() / 2f, getHeight() - margin, Align.top);
		summaryLabel.setSize(groupWidth*0.6f, rowGap);
		summaryLabel.setPosition(titleLabel.getX(Align.center), titleLabel.getY(Align.bottom)-padding, Align.top);
		// The first row starts at the left margin, 20px below the summary line.
		itemButtons[0].setPosition(margin, summaryLabel.getY(Align.bottom)-margin, Align.topLeft);
		itemButtons[1].setPosition(itemButtons[0].getX(Align.right)+internal_gap, itemButtons[0].getY(Align.top), Align.topLeft);
		itemButtons[2].setPosition(itemButtons[1].getX(Align.right)+internal_gap, itemButtons[1].getY(Align.top), Align.topLeft);
		itemButtons[3].setPosition(itemButtons[2].getX(Align.right)+internal_gap, itemButtons[2].getY(Align.top), Align.topLeft);
		// Top-centre alignment centres button 4 under the gap between buttons 0 and 1, 20px lower,
		// which staggers the row.
		itemButtons[4].setPosition(itemButtons[0].getX(Align.right)+internal_gap/2, itemButtons[0].getY(Align.bottom)-grid_delta, Align.top);
		itemButtons[5].setPosition(itemButtons[4].getX(Align.right)+internal_gap, itemButtons[4].getY(Align.top), Align.topLeft);
		itemButtons[6].setPosition(itemButtons[5].getX(Align.right)+internal_gap, itemButtons[5].getY(Align.top), Align.topLeft);
		// Likewise centres button 7 under the gap between buttons 4 and 5.
		itemButtons[7].setPosition(itemButtons[4].getX(Align.right)+internal_gap/2, itemButtons[4].getY(Align.bottom)-grid_delta, Align.top);
		itemButtons[8].setPosition(itemButtons[7].getX(Align.right)+internal_gap, itemButtons[7].getY(Align.top), Align.topLeft);
		// Bottom-centred 10px above the bottom, at x = innerSpace/2, which is 390 at width 820.
		descriptionLabel.setPosition(innerSpace/2f, padding, Align.bottom);
	}

	void createItemButtons() {
        // Sized by ItemCount.COUNT, while the layout and colour arrays index up to 8.
        itemButtons = new DenominationBar[ItemCount.COUNT];
        for (int i = 0; i < itemButtons.length; i++) {
            Class kind = DroneTypes.getRewardClass(i);
            String kindTitle = S.K.getKindTitle(kind);
            DenominationBar button = new DenominationBar();
            addActor(button);
            itemButtons[i] = button;
            button.setHeaderText(kindTitle.toUpperCase());
            button.setAlpha(0.5f);
            button.setHeaderIconPath(GameAssets.getResourcePreviewPath(i));
            
            // Becomes the sell modal's text: the title, then the sale info line with the price for
            // this index.
            String description=kindTitle+"\n"
            		+ S.RESES.TRADE_SALE_INFO+": "
            		+S.getPriceString(Bitcoin.class, ItemCount.getPrice(i));
            button.setTint(Color.valueOf(colorsDim[i]));
            button.addListener(new ItemClickListener(this, button, description, i));
            
            // Buttons take their preferred size so the edge-based positions in setSize line up.
            button.setSize(button.getPrefWidth(), button.getPrefHeight());
        }
	}
}
