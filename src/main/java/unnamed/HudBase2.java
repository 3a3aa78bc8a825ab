/*
 * Builds the shared in-game HUD: the onboarding panel, the teleport button, a row of six extension
 * slots with their click listeners, and the attack, laser, weapon and extras panels. Settings
 * decide whether the teleport button shows and whether the slot row or the extras wheel is used
 * for extensions; this class keeps those two opposite. Subclasses add further actors in
 * buildActors and place everything by overriding setSize, which the constructor calls last.
 * Incoming ExtensionState values are routed to the matching slot by type number.
 */
package unnamed;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.telnetia.commons.packets.equip.ExtensionState;

public abstract class HudBase2 extends DebugGroup {

  public WorldScreen game;
  public ShapeRenderer shapeRenderer;
  public CPanelButton onboardingPanel;
  CircleButton3 messageIcon;
  CircleButton3 swapIcon;
  public CircleButton3 teleportIcon;

  ExtensionSlot nbombSlot;
  ExtensionSlot shieldSlot;
  ExtensionSlot invisSlot;
  ExtensionSlot empSlot;
  ExtensionSlot fastRepSlot;
  ExtensionSlot entransferSlot;

  AttackButton primaryPanel;
  RadialWheel tertiaryPanel;
  RadialWheel secondaryPanel;
  RadialWheel fallbackPanel;

  public HorizontalGroup slotRow;

  // Utils
  final Vector2 swapOffset = new Vector2();

  public HudBase2(WorldScreen game) {
    this.game = game;
    shapeRenderer = new ShapeRenderer();

    // Only children receive input, so touches on the empty part of the 300 by 300 area do not hit
    // the HUD group itself.
    setTouchable(Touchable.childrenOnly);

    onboardingPanel = new CPanelButton(game);

    teleportIcon = new CircleButton3();
    teleportIcon.setLabel("icons/teleport.png");
    teleportIcon.setVisible((Boolean) Settings.hudTpBtn.getValue());

    slotRow = new HorizontalGroup();
    addActor(slotRow);
    slotRow.space(5f);

    // HorizontalGroup lays slots out in the order they are added, so from left to right the row
    // reads entransfer, fastRep, nbomb, emp, shield, invis.
    entransferSlot = new ExtensionSlot("hud/ext_slot_entransfer.png");
    slotRow.addActor(entransferSlot);

    fastRepSlot = new ExtensionSlot("hud/ext_slot_fastrep.png");
    slotRow.addActor(fastRepSlot);

    nbombSlot = new ExtensionSlot("hud/ext_slot_nbomb.png");
    slotRow.addActor(nbombSlot);

    empSlot = new ExtensionSlot("hud/ext_slot_emp.png");
    slotRow.addActor(empSlot);

    shieldSlot = new ExtensionSlot("hud/ext_slot_shield.png");
    slotRow.addActor(shieldSlot);

    invisSlot = new ExtensionSlot("hud/ext_slot_invis.png");
    slotRow.addActor(invisSlot);

    slotRow.setVisible((Boolean) Settings.oldExtsPanelOn.getValue());

    // The row is given its preferred size so that HudOverlay2 can anchor its bottom-right corner.
    slotRow.setSize(slotRow.getPrefWidth(), slotRow.getPrefHeight());

    onboardingPanel
        .addListener(new OnboardingClickListener(this, game));

    nbombSlot.addListener(new NBombClickListener(this, game));
    shieldSlot.addListener(new ShieldClickListener(this, game));

    empSlot.addListener(new EmpClickListener(this, game));
    invisSlot.addListener(new InvisClickListener(this, game));
    entransferSlot.addListener(new EntransferClickListener(this, game));
    fastRepSlot.addListener(new FastRepClickListener(this));

    teleportIcon.addListener(new TeleportClickListener(this));

    addActor(onboardingPanel);
    addActor(teleportIcon);

    primaryPanel = new AttackButton(WorldScreen.actionManager);
    addActor(primaryPanel);

    secondaryPanel = new LaserPanel(WorldScreen.actionManager);
    addActor(secondaryPanel);

    tertiaryPanel = new WeaponPanel();
    addActor(tertiaryPanel);

    fallbackPanel = new ExtrasWheel(WorldScreen.actionManager);
    addActor(fallbackPanel);
    // The extras wheel shows exactly when the slot row is hidden.
    fallbackPanel.setVisible(!slotRow.isVisible());


    // buildActors must run before setSize, because HudOverlay2.setSize reads messageIcon and
    // swapIcon, which exist only after buildActors.
    buildActors();

    setSize(300, 300);
  }

  public abstract void buildActors();

  public void applyExtensionState(ExtensionState extension) {
    // Type numbers map as 1 nbomb, 2 shield, 3 emp, 4 invis, 5 fastRep, 6 entransfer. Any other
    // type returns with no slot changed, so the nbombSlot default is never used by itself.
    ExtensionSlot extensionSlot = nbombSlot;
    if (extension.extType == 1) {
      extensionSlot = nbombSlot;
    } else if (extension.extType == 2) {
      extensionSlot = shieldSlot;
    } else if (extension.extType == 3) {
      extensionSlot = empSlot;
    } else if (extension.extType == 4) {
      extensionSlot = invisSlot;
    } else if (extension.extType == 6) {
      extensionSlot = entransferSlot;
    } else if (extension.extType == 5) {
      extensionSlot = fastRepSlot;
    } else {
      return;
    }

    extensionSlot.update(extension);
  }

  public void showNotification(int flag) {
    Notifications.acknowledge(flag);
  }

  public void setSlotsVisible(boolean visible) {
    slotRow.setVisible(visible);
    fallbackPanel.setVisible(!slotRow.isVisible());
    // Setting the current size again re-runs the subclass positioning after the visibility change.
    setSize(getWidth(), getHeight());
  }

  public void setMessageIconVisible(Boolean visible) {
    // messageIcon is created only by a subclass in buildActors, so it may still be null here.
    if (messageIcon != null) {
      messageIcon.setVisible(visible);
    }
  }
}
