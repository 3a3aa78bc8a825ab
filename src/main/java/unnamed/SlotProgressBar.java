/*
 * A slot's progress fill. A tinted inner background is drawn only inside fillArea, using a scissor
 * clip. The slot sets the height of fillArea from a progress value between 0 and 1. The tint
 * follows the slot's state: one color for reload and another otherwise.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

class SlotProgressBar extends EmptyWidgetGroup {

  private final TextureImage innerBackground;

  private final Rectangle scissorBounds = new Rectangle();
  /**
   * fillArea is in the bar's local coordinates; its x is never set, so it stays 0.
   */
  private final Rectangle fillArea = new Rectangle();

  private final Color reloadColor = Color.valueOf("9a2929");
  private final Color activeColor = Color.valueOf("107170");

  final ExtensionSlot slot;

  SlotProgressBar(ExtensionSlot slot) {
    super();

    this.slot = slot;

    innerBackground = new InnerBackground(this, "hud/ext_slot_inner_bg.png", slot);
    innerBackground.setScaling(Scaling.fill);
    addActor(innerBackground);

  }

  @Override
  public void layout() {
    super.layout();

    innerBackground.setSize(getWidth(), getHeight());
    innerBackground.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
  }

  void updateColor() {
    if (slot.state2 == SlotState.RELOAD) {
      innerBackground.setColor(reloadColor);
    } else {
      innerBackground.setColor(activeColor);
    }
  }


  void setProgress(float progress) {
    if (progress > 1f) {
      progress = 1f;
    }
    if (progress < 0f) {
      progress = 0f;
    }

    // The fill starts 10 units above the bottom and can reach 6 below the top; with a height of 66
    // and progress 0.5 it is (66 - 6 - 10) * 0.5 = 25 tall.
    fillArea.y = 10;
    fillArea.width = getWidth();
    fillArea.height = (getHeight() - 6 - 10) * progress;
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    validate();

    if (isTransform()) {
      applyTransform(batch, computeTransform());
    }

    // only the filled part of the slot is drawn
    getStage().calculateScissors(fillArea, scissorBounds);
    // Flushing first keeps earlier draws unclipped, and flushing again before the pop makes the
    // children's draws obey the clip.
    batch.flush();
    // pushScissors refuses an empty area, so at progress 0 nothing is drawn.
    if (ScissorStack.pushScissors(scissorBounds)) {
      drawChildren(batch, parentAlpha);
      batch.flush();
      ScissorStack.popScissors();
    }

    if (isTransform()) {
      resetTransform(batch);
    }
  }

  void setAlpha(float alpha) {
    innerBackground.getColor().a = alpha;
  }
}
