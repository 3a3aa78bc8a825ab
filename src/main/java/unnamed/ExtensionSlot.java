/*
 * A HUD button for one extension that shows its ammo count and a progress fill for its active or
 * cooldown time. HudBase2 passes it ExtensionState through update, which sets the label,
 * visibility and the SlotState kept in state2. Each frame, act counts the stored seconds down and
 * passes a fraction to the progress bar. The button is disabled while out of ammo or not ready,
 * and applyState dims it unless it is hovered and ready.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.equip.ExtensionState;

public class ExtensionSlot extends BaseButton2 {

  /**
   * Seconds left in the current active or reload phase, counted down by act.
   */
  private float remaining;
  private float total;
  private final Label ammoLabel;

  SlotState state2 = SlotState.DEFAULT;
  private boolean empty;

  private final TextureImage background;
  private final TextureImage upperFrame;
  final TextureImage icon;
  private final SlotProgressBar progressBar;

  public ExtensionSlot(String iconPath) {
    setSize(getPrefWidth(), getPrefHeight());

    // Children draw in the order they are added, so the frame and label sit above the progress
    // fill and the icon is on top.
    background = new SlotBackground(this, "hud/ext_slot_bg.png");
    addActor(background);

    progressBar = new SlotProgressBar(this);
    addActor(progressBar);

    upperFrame = new SlotUpperFrame(this, "hud/ext_slot_upper.png");
    addActor(upperFrame);

    Label.LabelStyle style = new Label.LabelStyle();
    style.font = BitmapFontLoader.loadFont("roboto12b.ttf");
    style.fontColor = Color.valueOf("0c171e");

    ammoLabel = new Label("-", style);
    addActor(ammoLabel);

    ammoLabel.setAlignment(Align.center);


    refreshHighlight();

    icon = new SlotIcon(this, iconPath);

    icon.setFitSize(40, 40);

    addActor(icon);
  }


  void update(ExtensionState ext) {
    // Counts above 99 show as the fixed text "9+" so the label stays short.
    if (ext.ammo > 99) {
      ammoLabel.setText("9+");
    } else {
      ammoLabel.setText(ext.ammo + "");
    }
    ammoLabel.setSize(ammoLabel.getPrefWidth(), ammoLabel.getPrefHeight());
    // Zero ammo disables the slot through refreshHighlight even when it is ready.
    empty = ext.ammo == 0;

    invalidate();

    refreshHighlight();
    if (ext.enabled) {
      setVisible(true);

      // ready wins over activated; a state that is both ready and activated resets the slot to
      // DEFAULT.
      if (ext.ready) {
        resetToReady();
      } else if (ext.activated) {
        startActive(ext.activeTimeout, ext.fullActiveTime);
      } else {
        startReload(ext.cooldownTimeout, ext.fullCooldownTime);
      }
    } else {
      setVisible(false);
    }
  }

  private void resetToReady() {
    state2 = SlotState.DEFAULT;
    progressBar.setProgress(0f);
    refreshHighlight();
  }

  private void startActive(int ms, int total2) {
    state2 = SlotState.ACTIVE;

    // Timeouts arrive in milliseconds; for example 2500 ms becomes 2.5 s left.
    remaining = ms / 1000f;
    total = total2 / 1000f;

    progressBar.updateColor();

    refreshHighlight();
  }

  private void startReload(int ms, int total2) {
    state2 = SlotState.RELOAD;

    remaining = ms / 1000f;
    total = total2 / 1000f;

    progressBar.updateColor();

    refreshHighlight();
  }


  @Override
  public void act(float delta) {
    super.act(delta);

    if (state2 == SlotState.RELOAD || state2 == SlotState.ACTIVE) {
      remaining -= delta;
      // Once the phase runs out, the slot returns to DEFAULT with an empty bar. The rest of this
      // pass then sees state2 as DEFAULT, so remaining 0 gives a final progress of 0 rather than
      // 1.
      if (remaining < 0) {
        resetToReady();
      }
      if (remaining < 0) {
        remaining = 0f;
      }

      // ACTIVE drains from full to empty, while RELOAD is inverted so it fills up; 4 s left of a
      // 10 s cooldown gives 1 - 0.4 = 0.6.
      float percents = remaining / total;

      if (state2 == SlotState.RELOAD) {
        percents = 1f - percents;
      }

      progressBar.setProgress(percents);
    }
  }

  @Override
  public void layout() {
    super.layout();

    // Background, frame and bar are drawn 10% larger than the slot and centred on it, for example
    // 55 by 66 for the preferred 50 by 60.
    float scale = 1.1f;

    background.setFitSize(getWidth() * scale, getHeight() * scale);
    background.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

    upperFrame.setFitSize(getWidth() * scale, getHeight() * scale);
    upperFrame.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

    progressBar.setSize(getWidth() * scale, getHeight() * scale);
    progressBar.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

    // The ammo label is centred 4 units right of the middle, with its bottom just below the slot.
    ammoLabel.setPosition(getWidth() / 2 + 4, -1, Align.bottom);
  }

  private void refreshHighlight() {
    // A slot can be clicked only when it has ammo and is in DEFAULT.
    setDisabled(empty || state2 != SlotState.DEFAULT);
  }


  @Override
  protected void applyState() {
    super.applyState();

    float alpha = 0.8f;
    // Full opacity only on hover while ready; otherwise 0.8, so a disabled slot never brightens.
    if (getState() == ButtonState.HOVER && state2 == SlotState.DEFAULT) {
      alpha = 1f;
    }
    background.getColor().a = alpha;
    progressBar.setAlpha(alpha);
  }

  @Override
  public float getPrefWidth() {
    return 50f;
  }

  @Override
  public float getPrefHeight() {
    return 60f;
  }
}
