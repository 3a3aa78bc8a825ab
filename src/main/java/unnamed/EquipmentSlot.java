/*
 * Clickable 50×50 cell that holds one EquipmentIcon; the button state tints the icon's background,
 * and equipment, emptiness and size all pass through to the icon.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.telnetia.commons.packets.equip.Equipment;

public class EquipmentSlot extends BaseButton2 {
  public static int SIZE = 50;

  private EquipmentIcon icon;

  Color hoverColor = Color.valueOf("00b4ff"),
      pressedColor = Color.valueOf("ff9000");

  public EquipmentSlot() {
    icon = new EquipmentIcon();
    addActor(icon);


    setSize(SIZE, SIZE);
  }

  @Override
  protected void applyState() {
    // Pressed and hover states use this slot's own colors; every other state resets the background
    // to white.
    switch (getState()) {
      case PRESSED:
        icon.background.setColor(pressedColor);
        break;
      case HOVER:
        icon.background.setColor(hoverColor);
        break;
      default:
        icon.background.setColor(Color.WHITE);
        break;
    }
  }

  public void setEquipment(Equipment equipment) {
    icon.setEquipment(equipment);
    setSize(getWidth(), getHeight());
  }

  public boolean isEmpty() {
    return icon.isEmpty();
  }

  public Equipment getEquipment() {
    return icon.getEquipment();
  }

  @Override
  public void setSize(float width, float height) {
    super.setSize(width, height);

    icon.setSize(getWidth(), getHeight());
  }

  @Override
  public float getPrefWidth() {
    // The preferred size is fixed at SIZE, so grids lay slots out in SIZE cells whatever size was
    // set.
    return SIZE;
  }

  @Override
  public float getPrefHeight() {
    return SIZE;
  }
}
