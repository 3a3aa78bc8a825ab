/*
 * Checks the price texts of ProductStoreItem, both for a plain store item and for the starter-pack
 * offer that StarterPackInfoCallback builds from a server answer.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.telnetia.commons.api.iapstore.IapStoreItemsResponseData.ItemData;
import com.telnetia.commons.api.starterpack.StarterPackInfoResponse;
import com.telnetia.wu.appwu.i18n.S;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class StoreOffersTest {

    @AfterEach
    void clearBackend() {
        // The second test installs a proxy Application; clearing it keeps that backend from
        // reaching other test classes.
        Gdx.app = null;
    }

    /** A platform that repeats its price string still shows the price once on the card. */
    @Test
    void repeatedPlatformPriceIsShownOnce() {
        ItemData data = new ItemData();
        data.itemKindId = "currency_3";
        // The platform price string holds the same price twice.
        ProductStoreItem item = new ProductStoreItem(new ProductInfo("iap_gold_100", "USD", "4.99 USD 4.99 USD", 4.99), data);

        assertEquals("4.99 USD", item.getPriceText());
    }

    /** The starter pack is offered at 80% off, so a 4.99 product claims a former price of 24.99. */
    @Test
    void starterPackShowsThePriceBeforeItsDiscount() {
        // Proxy Application that answers getType with Desktop and null for every other call.
        Gdx.app = (Application) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Application.class},
                (proxy, method, args) -> method.getName().equals("getType") ? Application.ApplicationType.Desktop : null);
        // The localization is set before S.refresh so the refreshed strings come from it.
        AppContext.localization = new LocalizationImpl();
        S.refresh();
        List<Object> offers = new ArrayList<>();

        // The success answer hands the built offer to offers::add; the other callback fails the
        // test if called.
        new StarterPackInfoCallback(new StarterPackManager(), new ProductInfo("iap_special_3", "USD", null, 4.99),
                offers::add, () -> fail("the pack is active")).onSuccess(new StarterPackInfoResponse(true, false, 90));

        ProductStoreItem offer = (ProductStoreItem) offers.get(0);
        // The platform price string is null here, yet the text is expected as $4.99, from the USD
        // currency and the 4.99 amount.
        assertEquals("$4.99", offer.getPriceText());
        assertEquals("$24.99", offer.getPriceWithoutDiscount());
        assertEquals(80, offer.getDiscountPercent());
    }
}
