/*
 * Builds a "+N" gold badge: a background texture fills the group, and over it a horizontal row
 * holds the amount label, the gold icon and, outside preview mode, a bonus-gold caption. Preview
 * mode uses a smaller texture, different padding and right alignment, and takes its preferred
 * width from the texture instead of the row. setAmount rewrites only the label text, keeping the
 * same "+" format.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class BonusGoldBadge extends WidgetGroup {
  private final boolean preview;
  private final TextureImage badge;
  private final HorizontalGroup row;
  private final Label amountLabel;

  BonusGoldBadge(int count, boolean preview) {
    this.preview = preview;
    row = new HorizontalGroup();
    // Preview badges pad more on the left and align right so the row sits at the right end of the
    // texture; full badges pad 32 on the right.
    if (preview) {
      badge = new TextureImage("ui/store/gold_sale/badge_preview.png", 31, 2, 0, 0);
      row.padLeft(32);
      row.padRight(13);
      row.align(Align.right);
    }
    else {
      badge = new TextureImage("ui/store/gold_sale/badge.png", 82, 31, 0, 0);
      row.padLeft(5);
      row.padRight(32);
    }
    badge.setFillParent(true);
    addActor(badge);

    row.setFillParent(true);
    row.space(5);
    row.fill();
    addActor(row);

    // The count is shown as given with a "+" prefix, so a count of 0 shows "+0" and a negative
    // count such as -5 shows "+-5".
    amountLabel = new Label("+" + count, UiStyles.labelStyleOsans16);
    amountLabel.setFillParent(true);
    amountLabel.setAlignment(Align.left);
    row.addActor(amountLabel);

    TextureAtlas atlas = GameAssets.getAtlas("ui/store.atlas");
    row.addActor(new Image(atlas.findRegion("icon_gold")));
    if (!preview) {
      Label label = new Label(S.SHOP.BONUS_GOLD, UiStyles.labelStyleOsans16);
      label.setFillParent(true);
      label.setAlignment(Align.left);
      row.addActor(label);
    }
  }

  void setAmount(int amount) {
    amountLabel.setText("+" + amount);
  }

  @Override
  public float getPrefWidth() {
    return preview ? badge.getPrefWidth() : row.getPrefWidth();
  }

  @Override
  public float getPrefHeight() {
    // In both modes the height comes from the row, not from the texture.
    return row.getPrefHeight();
  }
}
