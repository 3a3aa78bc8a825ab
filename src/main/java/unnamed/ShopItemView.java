/*
 * Detail panel for one ShopItem, with a tinted background and a copy of the icon on the left. On
 * the right it shows a title, a detail line, a scrolling description, a scrolling property table
 * and the buy controls. Keys and ammo get rows of fixed-quantity buttons, ships get one
 * BuyWithShipListener button, and any other item gets one ShopBuyClickListener button. Gold-typed
 * items are recolored gold. Construction ends by requesting the hangar cost for this view.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;
import com.telnetia.wu.appwu.i18n.S;

import java.util.Map;

public class ShopItemView extends DebugGroup {
   private final Image background = new Image(GameAssets.getTexture("ui/shop_item_bg.png"));
   private final Image icon;
   private final ColorDot divider;
   private final FocusScrollPane descriptionPane;
   private final PlainTable descriptionBox;
   private final TruncatedLabel titleLabel;
   private final TruncatedLabel detailLabel;
   private final NotifyingLabel descriptionLabel;
   /**
    * The layout code repeats these values as the literals 300 and 350 instead of reading the
    * fields.
    */
   private final int iconSize = 300;
   private final int panelX = 350;
   private final FocusScrollPane statsPane;
   private final Table statsTable;
   private final DebugGroup buttonArea;
   /**
    * BuyWithShipListener reads this when building its dialog; nothing in this class assigns it.
    */
   int hangarCount;

   ShopItemView(ShopItemController controller, ShopBuyListener buyHandler, UpdateCallback refreshCallback, ShopItem data) {
      this.background.setColor(UiStyles.cyan);
      boolean premium = KindRegistry.getByName(data.typeKey) instanceof Gold;
      this.addActor(this.background);
      this.divider = new ColorDot();
      this.addActor(this.divider);
      // A new icon actor is built instead of re-parenting data.icon, because a scene2d actor has
      // only one parent. Texture and animated images are rebuilt from their path or name, and any
      // other image reuses the drawable.
      if (data.icon instanceof TextureImage) {
         this.icon = new TextureImage(((TextureImage)data.icon).path);
      } else if (data.icon instanceof AnimatedImage) {
         this.icon = new AnimatedImage(((AnimatedImage)data.icon).name);
      } else {
         this.icon = new Image(data.icon.getDrawable());
      }

      this.addActor(this.icon);
      // Icons that implement Named are forced to 300 by 300; any other icon is fitted into that
      // box by fitImage.
      if (this.icon instanceof Named) {
         this.icon.setSize(300.0F, 300.0F);
      } else {
         UiStyles.fitImage(this.icon, 300.0F, 300.0F);
      }

      this.descriptionPane = new FocusScrollPane(this.descriptionBox = new PlainTable());
      this.addActor(this.descriptionPane);
      this.descriptionPane.setOverscroll(false, false);
      this.titleLabel = new TruncatedLabel(data.title, UiStyles.labelStyleOsans16);
      this.addActor(this.titleLabel);
      this.detailLabel = new TruncatedLabel(data.detail, premium ? UiStyles.labelStyleRoboto14 : UiStyles.labelStyleRoboto14Cyan);
      this.addActor(this.detailLabel);
      this.descriptionLabel = new NotifyingLabel(data.subtitle == null ? "" : data.subtitle, UiStyles.labelStyleRoboto14Cyan);
      this.descriptionLabel.setWrap(true);
      this.descriptionBox.add(this.descriptionLabel).grow().left().top();
      this.statsPane = new FocusScrollPane(this.statsTable = new Table());
      this.statsPane.setOverscroll(false, false);
      this.addActor(this.statsPane);
      this.statsTable.top().left();
      // Automatic compressor items get no property rows, whatever their map holds.
      if (data.item.getClass() != AutomaticCompressorKind.class) {
         // Each property becomes one row: a 200-wide key and a 150-wide, left-aligned value.
         for (Map.Entry<String, String> property : data.properties.entrySet()) {
            Label key = new TruncatedLabel(property.getKey(), UiStyles.labelStyleRoboto14Cyan);
            Label value = new TruncatedLabel(property.getValue(), UiStyles.labelStyleOsans16);
            this.statsTable.add(key).width(200.0F);
            this.statsTable.add(value).width(150.0F).align(Align.left);
            this.statsTable.row();
         }
      }

      this.buttonArea = new DebugGroup();
      this.addActor(this.buttonArea);
      if (data.item instanceof KeyIap) {
         // The per-unit cost is current divided by capacity, and each button costs that ratio
         // times its quantity, truncated to an int. For example, current 50 and capacity 10 give a
         // ratio of 5, so the 1, 10 and 100 buttons cost 5, 50 and 500.
         float ratio = data.current / (float)data.capacity;

         for(int i = 0; i < 3; ++i) {
            int amount = (int)Math.pow(10.0D, (double)i);
            int cost = (int)(ratio * (float)amount);
            int hangarId = data.hangarId;
            BaseButton2 button = new TextDot(S.G.BUY);
            this.buttonArea.addActor(button);
            String subtitle = AppContext.localization.formatNumber((long)cost) + " x " + KindRegistry.getByName(data.typeKey).getKey().toUpperCase();
            button.addListener(new BuyQuantityListener(this, data, subtitle, buyHandler, hangarId, amount, cost));
            // Buttons are placed 140 apart along x.
            button.setX((float)(i * 140));
            Label buttonLabel = new Label(S.G.QUANTITY + ": " + AppContext.localization.formatNumber((long)amount) + "\n" + subtitle, UiStyles.labelStyleRoboto14Cyan);
            this.buttonArea.addActor(buttonLabel);
            // The label starts 10 above the button's top-left corner.
            buttonLabel.setPosition(button.getX(Align.left), button.getY(Align.top) + 10.0F, Align.bottomLeft);
         }
      } else if (data.item instanceof AmmoKind) {
         float ratio = data.current / (float)data.capacity;

         for(int i = 0; i < 4; ++i) {
            int amount;
            int cost;
            int hangarId;
            if (data.item instanceof ItemKindI) {
               amount = 100 * (int)Math.pow(10.0D, (double)i);
               // This cost ignores capacity: it is current times amount, cast to int, then divided
               // by 10. For example, current 3 and amount 100 give 300 / 10 = 30, and amounts run
               // 100, 1000, 10000, 100000.
               cost = (int)(data.current * (float)amount) / 10;
               hangarId = data.hangarId;
            } else if (data.item instanceof ItemKindJ) {
               // Amounts are 10, 100, 1000 and 10000, priced by the ratio like keys.
               amount = 10 * (int)Math.pow(10.0D, (double)i);
               cost = (int)(ratio * (float)amount);
               hangarId = data.hangarId;
            } else {
               // Other ammo gets amounts of 1, 10, 100 and 1000.
               amount = (int)Math.pow(10.0D, (double)i);
               cost = (int)(ratio * (float)amount);
               hangarId = data.hangarId;
            }

            BaseButton2 button = new TextDot(S.G.BUY);
            this.buttonArea.addActor(button);
            if (premium) {
               button.getSecondaryFace().getActor().setColor(UiStyles.gold);
            }

            // The ammo dialog shows the item's subtitle, while key buttons show their cost summary
            // instead.
            button.addListener(new BuyPriceListener(this, data, buyHandler, hangarId, amount, cost));
            button.setX((float)(i * 140));
            Label buttonLabel = new Label(S.G.QUANTITY + ": " + AppContext.localization.formatNumber((long)amount) + "\n" + AppContext.localization.formatNumber((long)cost) + " x " + KindRegistry.getByName(data.typeKey).getKey().toUpperCase(), UiStyles.labelStyleRoboto14Cyan);
            this.buttonArea.addActor(buttonLabel);
            buttonLabel.setPosition(button.getX(Align.left), button.getY(Align.top) + 10.0F, Align.bottomLeft);
         }
      } else if (data.item instanceof ShipType) {
         BaseButton2 button = new TextDot(S.G.BUY);
         this.buttonArea.addActor(button);
         if (premium) {
            button.getSecondaryFace().getActor().setColor(UiStyles.gold);
         }

         // Ships have no quantity choice; the listener buys one unit at item.current.
         button.addListener(new BuyWithShipListener(this, data, controller, buyHandler));
      } else {
         BaseButton2 button = new TextDot(S.G.BUY);
         this.buttonArea.addActor(button);
         if (premium) {
            button.getSecondaryFace().getActor().setColor(UiStyles.gold);
         }

         button.addListener(new ShopBuyClickListener(this, data, buyHandler, controller, refreshCallback));
      }

      if (premium) {
         this.background.setColor(UiStyles.gold);
         this.divider.setColor(UiStyles.gold);
         this.titleLabel.setColor(UiStyles.gold);
         this.detailLabel.setColor(UiStyles.gold);
      }

      this.refreshCost();
   }

   final void refreshCost() {
      // Sends an empty HANGAR_COST request, and a HangarCostCallback that holds this view receives
      // the reply.
      AppContext.network.sendApiRequest(WuApi.HANGAR_COST, new ApiEmptyRequest(), new HangarCostCallback(this));
   }

   @Override
   public void setSize(float width, float height) {
      super.setSize(width, height);
      // The background and icon are centred at x 175, the middle of the 350-wide left column.
      this.background.setPosition(175.0F, this.getHeight() / 2.0F, Align.center);
      this.icon.setPosition(175.0F, this.getHeight() / 2.0F, Align.center);
      // The right column is the view width minus 350 on the left and a 30 margin; for example, a
      // 1000-wide view gives 620.
      this.descriptionPane.setSize(this.getWidth() - 350.0F - 30.0F, 70.0F);
      // Text stacks upward from the description, whose top is 60 below the view's top: the detail
      // label starts 5 above it, and the title sits on the detail label.
      this.descriptionPane.setPosition(350.0F, this.getHeight() - 60.0F, Align.topLeft);
      this.detailLabel.setWidth(this.getWidth() - 350.0F - 30.0F);
      this.detailLabel.setPosition(350.0F, this.descriptionPane.getY(Align.top) + 5.0F, Align.bottomLeft);
      this.detailLabel.setMaxWidth(this.detailLabel.getWidth() - 15.0F);
      this.titleLabel.setWidth(this.getWidth() - 350.0F - 30.0F);
      this.titleLabel.setPosition(350.0F, this.detailLabel.getY(Align.top), Align.bottomLeft);
      this.titleLabel.setMaxWidth(this.titleLabel.getWidth() - 15.0F);
      this.buttonArea.setPosition(350.0F, 30.0F, Align.bottomLeft);
      // For example, with a 500-high view the description spans y 370 to 440. The stats pane is
      // then 250 high with its top at 365, so its bottom lands at 115, above the buttons placed at
      // y 30.
      this.statsPane.setSize(this.descriptionPane.getWidth(), this.descriptionPane.getY(Align.bottom) - 120.0F);
      this.statsPane.setPosition(this.titleLabel.getX(Align.left), this.descriptionPane.getY(Align.bottom) - 5.0F, Align.topLeft);
      this.divider.setSize(this.getWidth() - 350.0F - 30.0F, 1.0F);
      // The 1-high divider sits 2 above the description, inside the 5 gap below the detail label.
      this.divider.setPosition(350.0F, this.descriptionPane.getY(Align.top) + 2.0F, Align.bottomLeft);
   }
}
