/*
 * Square item picture for one Equipment: a background that is always drawn, plus an icon image
 * created when equipment is assigned, both centered and scaled relative to the icon's size.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.equip.Equipment;

public class EquipmentIcon extends DebugGroup {
  public static int SIZE = 50;

  protected TextureImage background, icon;

  Equipment equipment;

  Color hoverColor = Color.valueOf("00b4ff"),
      pressedColor = Color.valueOf("ff9000");

  public EquipmentIcon() {
    background = new TextureImage("ui/equip/item_bg.png");
    addActor(background);
    background.setEnabled(false);

    setSize(SIZE, SIZE);
  }

  public void setEquipment(Equipment equipment) {
    this.equipment = equipment;

    String name;
    // The texture name is a type prefix plus the subtype, so type 3 subtype 2 loads
    // ui/equip/ish2.png; unknown types fall back to isp1.
    if (equipment.type == 1) {
      name = "igun" + equipment.subtype;
    } else if (equipment.type == 3) {
      name = "ish" + equipment.subtype;
    } else if (equipment.type == 2) {
      name = "isp" + equipment.subtype;
    } else if (equipment.type == 4) {
      name = "ext" + equipment.subtype;
    } else if (equipment.type == 5) {
      name = "drcover" + equipment.subtype;
    } else {
      name = "isp1";
    }

    icon = new TextureImage("ui/equip/" + name + ".png");
    icon.setEnabled(false);
    addActor(icon);
    setSize(getWidth(), getHeight());
  }

  public boolean isEmpty() {
    return equipment == null;
  }

  public Equipment getEquipment() {
    return equipment;
  }

  @Override
  public void setSize(float width, float height) {
    super.setSize(width, height);
    // The background is drawn at 1.2 times the size and the icon at 0.9 times, both centered, so
    // at 50×50 they are 60×60 (overhanging by 5 per side) and 45×45.
    float scale = 1.2f;
    background.setSize(getWidth() * scale, getHeight() * scale);
    background.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
    scale = 0.9f;
    // icon stays null until setEquipment runs.
    if (icon != null) {
      icon.setSize(getWidth() * scale, getHeight() * scale);
      icon.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
    }
  }


}
