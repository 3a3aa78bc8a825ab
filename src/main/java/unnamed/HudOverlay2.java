/*
 * The concrete HUD layout. It adds the message and swap buttons and positions every control in
 * setSize, chaining each from the attack panel in the bottom-right corner. It also reacts to the
 * eagleMode setting by hiding the controls or restoring them from settings.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

public class HudOverlay2 extends HudBase2 {

  public HudOverlay2(WorldScreen game) {
    super(game);

    // Eagle mode hides every control except the message button. Turning it off restores the
    // teleport button, and the choice between slot row and wheel, from their own settings rather
    // than from their earlier state.
    Settings.eagleMode.addListener((oldV, newV) -> {
      onboardingPanel.setVisible(!newV);
      primaryPanel.setVisible(!newV);
      swapIcon.setVisible(!newV);

      secondaryPanel.setVisible(!newV);
      tertiaryPanel.setVisible(!newV);

      if (newV) {
        teleportIcon.setVisible(false);
        fallbackPanel.setVisible(false);
        slotRow.setVisible(false);
      } else {
        teleportIcon.setVisible((Boolean) Settings.hudTpBtn.getValue());
        fallbackPanel.setVisible(!(Boolean) Settings.oldExtsPanelOn.getValue());
        slotRow.setVisible((Boolean) Settings.oldExtsPanelOn.getValue());
      }
    });
  }

  @Override
  public void buildActors() {
    messageIcon = new CircleButton3();
    messageIcon.setLabel("icons/message.png");

    swapIcon = new CircleButton3();
    swapIcon.setLabel("icons/swap.png");
    swapIcon.addListener(new SwapClickListener(this));

    // The message button uses a gesture listener rather than a click listener so that a hold can
    // be told apart from a tap.
    messageIcon.addListener(new MessageGestureListener(this));

    addActor(messageIcon);
    addActor(swapIcon);
  }

  @Override
  public void setSize(float width, float height) {
    super.setSize(width, height);

    onboardingPanel.setPosition(getWidth() / 2, 0, Align.bottom);
    teleportIcon.setPosition(onboardingPanel.getX(Align.left) - 30, 10, Align.bottomRight);

    // Each panel is anchored from the one before it: the attack panel in the bottom-right corner,
    // the laser panel 55 above its top, the weapon panel 50 above that, all right-aligned.
    primaryPanel.setPosition(getWidth(), 10, Align.bottomRight);
    secondaryPanel.setPosition(primaryPanel.getX(Align.right), primaryPanel.getY(Align.top)
        + 55, Align.bottomRight);

    tertiaryPanel.setPosition(secondaryPanel.getX(Align.right), secondaryPanel.getY(Align.top)
        + 50, Align.bottomRight);

    //[-[ Fallback panel
    fallbackPanel.setPosition(getWidth() - 180, 10, Align.bottomRight);
    //]-] Fallback panel


    messageIcon.setPosition(secondaryPanel.getX(Align.left) - 30, secondaryPanel.getY(Align.top)
        + 25, Align.right);

    // swap button sits on a 45 degree arc around the primary panel
    swapOffset.set(0, primaryPanel.getHeight() / 2 + 50);
    // rotateDeg turns counterclockwise, so the offset points up and left; a primary height of 100
    // gives (0, 100), which rotates to about (-70.7, 70.7).
    swapOffset.rotateDeg(45);

    swapIcon.setPosition(primaryPanel.getX(Align.center) + swapOffset.x, primaryPanel.getY(Align.center)
        + swapOffset.y, Align.center);

    // The slot row ends 30 units left of the attack panel, with their bottoms aligned.
    slotRow.setPosition(primaryPanel.getX(Align.left) - 30, primaryPanel.getY(Align.bottom),
        Align.bottomRight);
  }

}
