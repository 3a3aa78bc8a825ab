/*
 * Shows one drone as a 230×150 card: a titled frame named after the drone's kind, the drone
 * picture at left, and to its right a grid of equipment slots with a single cover slot stacked
 * above it. The constructor builds every child and fills the grids from the Drone packet. setSize
 * then positions everything relative to the picture, so it may only run after all children exist.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.equip.Drone;
import com.telnetia.commons.packets.equip.Equipment;
import com.telnetia.wu.appwu.i18n.S;

public class DroneWidget extends DebugGroup {
  private final TitledPanel2 titleLabel;

  TextureImage droneImage;
  EquipmentGrid equipGroup, coverGroup;
  private final Label coverLabel;

  public DroneWidget(Drone drone) {
    titleLabel = new TitledPanel2(S.K.getKindTitle(DroneTypes.getHandlerClass(drone.type)));
    addActor(titleLabel);

    // The picture index is 3 minus the type, so type 1 loads drone2.png.
    droneImage = new TextureImage("objects/drones/drone" + (3- drone.type)  + ".png");
    addActor(droneImage);

    coverLabel = new Label(S.EQUIP.DRONE_COVER_SHORT, UiStyles.labelStyleRoboto14Cyan);
    addActor(coverLabel);
    coverLabel.setSize(EquipmentSlot.SIZE, EquipmentSlot.SIZE);
    coverLabel.setAlignment(Align.center);
    coverLabel.getColor().a = 0.5f;

    equipGroup = new EquipmentGrid();
    addActor(equipGroup);

    coverGroup = new EquipmentGrid();
    addActor(coverGroup);

    coverGroup.setCount(1);

    // setCount clears the grid first, so it must come before filling; null entries are skipped,
    // and items beyond the slot count get extra slots from addEquipment.
    equipGroup.setCount(drone.slots);
    if (drone.equip != null) {
      for (Equipment equipment : drone.equip) {
        if (equipment == null) continue;
        equipGroup.addEquipment(equipment);
      }
    }

    if (drone.cover != null) {
      coverGroup.addEquipment(drone.cover);
    }

    setSize(230, 150);
  }

  @Override
  public void setSize(float width, float height) {
    super.setSize(width, height);
    titleLabel.setSize(getWidth(), getHeight());
    droneImage.setFitSize(90, 90);
    droneImage.setPosition(45, getHeight() / 2, Align.center);

    equipGroup.setSize(130, equipGroup.getPrefHeight());
    coverGroup.setSize(130, coverGroup.getPrefHeight());
    equipGroup.setPosition(droneImage.getX(Align.right), 0, Align.bottomLeft);
    coverGroup.setPosition(equipGroup.getX(Align.left), equipGroup.getY(Align.top), Align.bottomLeft);
    coverLabel.setPosition(coverGroup.getX(Align.left), coverGroup.getY(Align.top), Align.topLeft);
  }
}
