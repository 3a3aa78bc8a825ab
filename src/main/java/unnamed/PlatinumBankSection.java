/*
 * Adds the platinum bank to a store table. When the groups have no "plt" category, it appends a
 * full-width platinum heading and then a bank card built from a fixed item priced 315 in
 * currency_3. One controller feeds bank info to both the purchase dialog and the card, and
 * clicking the card opens that dialog as an overlay.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.telnetia.commons.api.iapstore.IapStoreItemsResponseData;
import com.telnetia.wu.appwu.i18n.S;

import java.util.List;

public class PlatinumBankSection {
  public void addSection(ShopPage context, List<StoreGroup> groups, PlainTable table, int cols) {
    // Nothing is added when hasCategory reports "plt" for these groups.
    if (context.hasCategory(groups, "plt")) return;
    table.add(new IconLabel("icon_group_plt", S.K.getKindTitle(Platinum.class)))
            .colspan(cols)
            .padTop(20)
            .padBottom(10).row();
    addPlatinumBank(context, table, cols);
  }

  public void addPlatinumBank(ShopPage context, Table table, int cols) {
    IapStoreItemsResponseData.ItemData data = new IapStoreItemsResponseData.ItemData();
    data.title = S.INFO.PLATINUM_BANK;
    data.currencyKindId = "currency_3";
    data.price = 315;
    data.priceString = "315";
    ItemStoreItem storeItem = new ItemStoreItem(data);
    storeItem.setIconPath("ui/store/platinum_bank/preview.png");
    storeItem.setBackgroundPath("ui/store/platinum_bank/image.png");
    PlatinumBankController pending = new PlatinumBankController();
    PlatinumBankItem priceLine = new PlatinumBankItem(context, storeItem, pending);
    // Built before bank info is requested, because the callback's onUpdate uses the dialog's view
    // and panel.
    priceLine.build();

    WideStoreCard card = new WideStoreCard(storeItem);
    pending.setBankInfoCallback(state -> {
      priceLine.onUpdate(state);
      card.setBankState(state);
    });
    // Requested after the callback is registered, so the reply has a receiver.
    pending.requestBankInfo();
    table.add(card).padBottom(5).colspan(cols).row();
    card.addListener(new PlatinumBankSectionClickListener(this, priceLine));
  }


}
