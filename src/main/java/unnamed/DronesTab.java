/*
 * Equipment tab for a single drone: lasers, generators and extensions panels stacked down the left
 * edge, a wrapping tip label at the bottom, and a hangar attached only while the tab is shown.
 * addEquipment sorts incoming items into the panels by type. show binds the hangar's sections to
 * the three panel grids and gives it a HangarListener, replacing the DronesTabListener it got at
 * construction; hide detaches the hangar again.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Json;
import com.telnetia.commons.packets.equip.Equipment;
import com.telnetia.wu.appwu.i18n.S;

public class DronesTab extends HideableGroup {
    private int panelWidth = 496;

    final EquipmentScreen host;

  EquipmentPanel lasersPanel;
  EquipmentPanel generatorsPanel;
  EquipmentPanel extensionsPanel;
  HangarPanel hangar;

  Label tipLabel;

  /**
   * Handed to AutoRefinePanel by both of this tab's listeners.
   */
  final Json json = new Json();

    public DronesTab(EquipmentScreen host, HangarPanel hangar) {
        this.host = host;
        this.hangar = hangar;

        lasersPanel = new EquipmentPanel(S.G.LASERS, panelWidth, 230);
        addActor(lasersPanel);
        generatorsPanel = new EquipmentPanel(S.G.GENERATORS, panelWidth, 170);
        addActor(generatorsPanel);
        extensionsPanel = new EquipmentPanel(S.G.EXTENSIONS, panelWidth, 106);
        addActor(extensionsPanel);

        tipLabel = new Label(S.EQUIP.MOUNTING_TIP, UiStyles.labelStyleRoboto14);
        addActor(tipLabel);
        tipLabel.setWrap(true);

        setSlotCounts(3, 2, 1);
        setListener(new DronesTabListener(this, host));
    }

  public void setListener(EquipmentListener listener) {
    lasersPanel.setListener(listener);
    generatorsPanel.setListener(listener);
    extensionsPanel.setListener(listener);
    hangar.setListener(listener);
  }

  public void setSlotCounts(int lasers, int generators, int extensions) {
    lasersPanel.setSlotCount(lasers);
    generatorsPanel.setSlotCount(generators);
    extensionsPanel.setSlotCount(extensions);

    // Reapplies the current size so the layout below runs again after the slot counts change.
    setSize(getWidth(), getHeight());
  }

  public void addEquipment(Equipment[] equipment) {
    for (Equipment eq : equipment) {
      // Type 1 goes to lasers, types 2 and 3 go to generators, and every other type goes to
      // extensions.
      if (eq.type == 1) {
        lasersPanel.addEquipment(eq);
      } else if (eq.type == 3 || eq.type == 2) {
        generatorsPanel.addEquipment(eq);
      } else {
        extensionsPanel.addEquipment(eq);
      }
    }
  }

  @Override
  public void setSize(float width, float height) {
    super.setSize(width, height);

        // The hangar width is what remains after the 496-wide column and a 50-unit gap, so a width
        // of 1200 gives 654.
        float hangarWidth = getWidth() - panelWidth - 50;
        int gap = 10;

        // Panels stack from the top with 10 between them: at height 600, lasers span 600 to 370,
        // generators 360 to 190 and extensions 180 to 74.
        lasersPanel.setPosition(0, getHeight(), Align.topLeft);
        generatorsPanel.setPosition(0, lasersPanel.getY(Align.bottom) - gap, Align.topLeft);
        extensionsPanel.setPosition(0, generatorsPanel.getY(Align.bottom) - gap, Align.topLeft);

    if (isVisible()) {
      hangar.setSize(hangarWidth, getHeight() - 40);
      hangar.setPosition(getWidth(), getHeight(), Align.topRight);
    }

        tipLabel.setWidth(getWidth());
        tipLabel.setPosition(0, 0);
    }

  @Override
  public void show() {
    super.show();
    host.configSelector.setVisible(true);

    addActor(hangar);

    hangar.setListener(new HangarListener(this));

    hangar.bindDrones(lasersPanel.grid, generatorsPanel.grid, extensionsPanel.grid);
  }

  @Override
  public void hide() {
    super.hide();
    host.configSelector.setVisible(false);

    hangar.remove();
  }
}
