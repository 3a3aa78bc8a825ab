/*
 * Side panel of the equipment info popup, made of a panel background stacked under a table. The
 * table holds a title, a wrapping description, a slot for one optional action button and a sell
 * button that opens a sale confirmation. addActionButton fills the slot only while it is empty and
 * wires the new button to a JoinCallback, and removeActionButton detaches it again. layout() sizes
 * the stack to the table's preferred height so the background grows with the description.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.telnetia.wu.appwu.i18n.S;

class ItemSidePanel extends Stack {
	
	Label titleLabel;
	Label descriptionLabel;
	ToggleLabelButton actionButton;
	ToggleLabelButton sellButton;
	TextureImage panelBackground;
	PlainTable actionCell;
	final EquipmentInfoPopup owner;
	
	private final PlainTable layoutTable;
	private final float buttonWidth = 150;

	ItemSidePanel(EquipmentInfoPopup outerClass) {
		
		owner=outerClass;
		add(panelBackground = new TextureImage("ui/elements/panel3/panel.png", 168, 18, 9, 25));
		layoutTable = new PlainTable();
		layoutTable.defaults().left().pad(10);
		titleLabel = new Label("", UiStyles.labelStyleOsans16);
		layoutTable.add(titleLabel).row();
		descriptionLabel = new NotifyingLabel("", UiStyles.labelStyleRoboto14Cyan);
		descriptionLabel.setWrap(true);
		layoutTable.add(descriptionLabel).growX().row();
		
        // This placeholder is never added to the table but gives removeActionButton an actor
        // before any action is added.
        actionButton = new ToggleLabelButton("");
        actionButton.setContentVisible(false);
        actionCell = new PlainTable();
        // The slot keeps a fixed 150px column whether or not it holds a button.
        layoutTable.add(actionCell).width(buttonWidth).row();
        
		sellButton = new ToggleLabelButton(S.G.SELL);
		sellButton.setContentVisible(false);
		layoutTable.add(sellButton).width(buttonWidth).row();
		sellButton.addListener(new SellClickListener(this, outerClass));
		add(layoutTable);
		
	}

	public void setTitle(String text) {
		titleLabel.setText(text);
		UiStyles.fitLabelToContent(titleLabel);
		
	}

	public void addActionButton(String label, final JoinCallback action) {
		// While the slot holds a button, further calls are ignored rather than replacing it.
		if(actionCell.hasChildren())
			;
		else {
			actionButton = new ToggleLabelButton(label);
	        actionButton.setContentVisible(false);
	        // After a removal the slot's cell stays in its cell list, so it is reused instead of
	        // appending a second cell.
	        if(actionCell.getCells().size>0) ((Cell)actionCell.getCells().get(0)).setActor(actionButton).grow();
			else actionCell.add(actionButton).grow();
	        // Forces the table to place the new button straight away.
	        layoutTable.layout();
			actionButton.addListener(new ActionClickListener(this, action));
		}
	}
	
	public void removeActionButton() {
		// Leaves the slot empty so the next addActionButton succeeds.
		actionButton.remove();
	}
	
	void setDescription(String text) {
		descriptionLabel.setText(text);
	}

	@Override
	public void layout() {
		super.layout();
		layoutTable.setWidth(getWidth());
		setSize(getWidth(), layoutTable.getPrefHeight());
		// The background height tracks the table's height.
		panelBackground.setSize(getWidth(), layoutTable.getHeight());
	}

}
