/*
 * A fixed-size card for a shop item, with a thin bar below its bottom edge that show() animates
 * open and hide() collapses. The constructor fills the header image, subtitle and title from the
 * item. It switches to gold, teal and mint colors when the item's type key resolves to Gold. show
 * and hide both clear the bar's pending actions first, so a quick toggle replaces the running
 * animation instead of queueing behind it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

public class CollapsibleBar extends InfoCard {
   protected int barWidth = 120;
   protected int barHeight = 150;
   protected int offsetY = -3;
   /**
    * These are animation lengths in seconds, but show() and hide() repeat them as the literals 0.1
    * and 0.2 instead of reading the fields.
    */
   public final float showDuration = 0.1F;
   public final float hideDuration = 0.2F;
   protected final ColorDot bar;
   /**
    * The layout and animations also use the literal 3.0 for the bar height instead of reading this
    * field.
    */
   protected final int barThickness = 3;
   protected boolean expanded;
   protected boolean premium;

   public CollapsibleBar(ShopItem item) {
      this.premium = KindRegistry.getByName(item.typeKey) instanceof Gold;
      this.bar = new ColorDot(UiStyles.red);
      this.addActor(this.bar);
      this.bar.setAlign(Align.top);
      this.bar.setVisible(false);
      this.setSize((float)this.barWidth, (float)this.barHeight);
      this.setHeaderImage(item.icon);
      if (this.premium) {
         this.setAccentColor(UiStyles.gold);
         this.getHeaderBackground().setColor(UiStyles.darkTeal);
         this.getTitleLabel().setColor(UiStyles.paleMint);
      }

      this.setSubtitle(item.description);
      this.setTitle(item.footer);
   }

   public void show() {
      this.expanded = true;
      this.bar.clearActions();
      this.bar.addAction(Actions.sequence(Actions.visible(true), Actions.parallel(Actions.alpha(1.0F, 0.1F), Actions.sizeTo(this.getPrefWidth(), 3.0F, 0.1F), Actions.moveToAligned(this.getPrefWidth() / 2.0F, (float)this.offsetY, Align.top, 0.1F)), Actions.moveToAligned(this.getPrefWidth() / 2.0F, (float)this.offsetY, Align.top), Actions.layout(true)));
   }

   public void hide() {
      this.expanded = false;
      this.bar.clearActions();
      this.bar.addAction(Actions.sequence(Actions.parallel(Actions.alpha(0.0F, 0.2F), Actions.sizeTo(0.0F, 3.0F, 0.2F)), Actions.visible(false)));
   }

   @Override
   public void setSize(float width, float height) {
      super.setSize(width, height);
      this.bar.setSize(this.getPrefWidth(), 3.0F);
      // The bar's top-centre sits at offsetY, 3 below the card's bottom.
      this.bar.setPosition(width / 2.0F, (float)this.offsetY, Align.top);
   }
}
