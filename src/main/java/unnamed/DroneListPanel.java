/*
 * Drone tab of the equipment screen, listing one DroneWidget per drone in a wrapping, vertically
 * scrolled row beside a shared detail panel. setDrones rebuilds the widgets and collects each
 * widget's equip and cover groups, and show() later hands these to the detail panel along with an
 * unequip handler. An empty array switches to an empty-state panel instead. setSize lays out the
 * fixed-width list column on the left and, while the tab is visible, the detail panel filling the
 * remaining width on the right. show() and hide() attach and detach the detail panel and toggle
 * the screen's configuration selector.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telnetia.commons.packets.equip.Drone;
import com.telnetia.wu.appwu.i18n.S;

public class DroneListPanel extends HideableGroup {
	final EquipmentScreen owner;

	private final Array<DroneWidget> droneWidgets;
	/**
	 * Each widget's equipGroup, in drone order, paired by index with droneDroneIds.
	 */
	private final Array<EquipmentGrid> droneDrones;
	/**
	 * Each widget's coverGroup, in the same order as droneDrones.
	 */
	private final Array<EquipmentGrid> droneDroneIds;
	private HangarPanel detailPanel;
	
	private final ScrollPane scrollPane;
	private final HorizontalGroup droneRow;
	private final Label helpLabel;
	/**
	 * Pixel width of the list column, which the help label, scroll pane and empty panel all share.
	 */
	private final int listWidth = 496;
	private final EmptyDronesPanel emptyLabel;
	
	public DroneListPanel(EquipmentScreen owner, HangarPanel image) {
		this.droneWidgets = new Array<DroneWidget>();
		this.droneDrones = new Array<EquipmentGrid>();
		this.droneDroneIds = new Array<EquipmentGrid>();
		this.owner = owner;
		this.detailPanel = image;
		
		droneRow = new HorizontalGroup();
		droneRow.wrap();
		droneRow.space(10);
		droneRow.padLeft(10);
		scrollPane = new FocusScrollPane(null); 
		addActor(scrollPane);
        scrollPane.setFadeScrollBars(false);
        // The first argument puts the horizontal bar at the bottom; false puts the vertical bar on
        // the left.
        scrollPane.setScrollBarPositions(true, false);
		scrollPane.setActor(droneRow);

		helpLabel = new Label(S.EQUIP.DRONES_HELP, UiStyles.labelStyleRoboto14);
		addActor(helpLabel);
		helpLabel.setWrap(true);
		emptyLabel = new EmptyDronesPanel();
		addActor(emptyLabel);
	}
	

	public void setDrones(Drone[] drones) {
		// All four collections are cleared first so repeated calls replace the list rather than
		// append to it.
		droneWidgets.clear();
		droneRow.clear();
		droneDrones.clear();
		droneDroneIds.clear();

		if (drones.length > 0) {
			for (final Drone drone : drones) {
				final DroneWidget widget = new DroneWidget(drone);
				droneWidgets.add(widget);

				droneDrones.add(widget.equipGroup);
				droneDroneIds.add(widget.coverGroup);
				droneRow.addActor(widget);

				// One handler per drone, shared by that widget's cover and equip groups.
				EquipHandler equipHandler = new EquipHandler(this);
				widget.droneImage.addListener(new DroneLongPressListener(this, drone, widget));
				widget.droneImage.addListener(new DroneClickListener(this, 1, drone, widget));
				widget.coverGroup.setListener(equipHandler);
				widget.equipGroup.setListener(equipHandler);
			}
		
			emptyLabel.setVisible(false);
			scrollPane.setVisible(true);
			helpLabel.setVisible(true);
			
		} else {
			emptyLabel.setVisible(true);
			scrollPane.setVisible(false);
			helpLabel.setVisible(false);
		}
		
		// Re-applying the current size reruns the overridden layout for the new content.
		this.setSize(this.getWidth(), this.getHeight());

	}
	
	final void sellDroneAt(Drone drone, Actor actor) {
			// Converting the origin gives the actor's bottom-left corner in stage space, where the
			// popup is anchored.
			owner.infoPopup.showDrone(drone, actor.localToStageCoordinates(new Vector2()), new DroneSelectAction(owner, drone));
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		
		helpLabel.setWidth(listWidth);
		helpLabel.setHeight(helpLabel.getPrefHeight());
		
		float margin = 10;
		// The scroll pane fills from the help label's top to 10px below the panel top, for example
		// 600 - 40 - 10 = 550.
		float scrollPaneHeight = getHeight()-helpLabel.getY(Align.top)-margin;
		
		// A 50px gap separates the two columns; at width 1200 the detail panel gets 1200 - 496 -
		// 50 = 654.
		float detailPanelWidth = getWidth()-listWidth-50;
		scrollPane.setSize(listWidth, scrollPaneHeight);
		
		scrollPane.setY(getHeight(), Align.topLeft);
		
		// Centres the empty panel where the list would be, at x = 248.
		emptyLabel.setPosition(listWidth/2f, getHeight()-scrollPaneHeight/2f, Align.center);
		
		// Subtracting the bar width keeps wrapped widgets from sitting under the scroll bar.
		droneRow.setWidth(listWidth-scrollPane.getScrollBarWidth());
		
		// The detail panel is a child only while shown, so it is only sized then.
		if (isVisible()) {
			detailPanel.setSize(detailPanelWidth, getHeight()-40);
			detailPanel.setPosition(getWidth(), getHeight(), Align.topRight);
		}
	}

	@Override
	public void show() {
		super.show();
		// Re-adds the detail panel on each show, since hide() removes it.
		addActor(detailPanel);
		owner.configSelector.setVisible(true);

		detailPanel.setListener(new UnequipHandler(this));
		// Rebinds the current groups each time the tab is shown, with a fresh unequip handler.
		detailPanel.bindDroneGroups(droneDrones, droneDroneIds);
	}

	@Override
	public void hide() {
		super.hide();
		owner.configSelector.setVisible(false);
		detailPanel.remove();
	}
	
}
