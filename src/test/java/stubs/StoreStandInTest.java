package stubs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.ApiEndpoint;
import com.telnetia.commons.api.ApiRequestPacket;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.shop.ShopBuyItemRequestData;
import com.telnetia.commons.api.shop.ShopItemsV2ResponseData;
import com.telnetia.commons.packets.UserInfoResponsePacket;
import com.telnetia.wu.appwu.i18n.S;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.objenesis.ObjenesisStd;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.AppContext;
import unnamed.NetworkService;
import unnamed.Logger;
import unnamed.PacketReceiver;
import unnamed.PacketRouter;
import unnamed.PlatinumBankController;
import unnamed.PlatinumBankInfo;
import unnamed.ProductInfo;
import unnamed.ProductStoreItem;
import unnamed.PurchaseState;
import unnamed.StarterPackManager;
import unnamed.StoreGroup;
import unnamed.StoreItem;
import unnamed.StoreProducts;
import unnamed.StorePurchaseView;
import unnamed.WorldScreen;
import unnamed.ZmSession;

/**
 * The shop, the store and the platinum bank through the client's own classes, their API calls
 * going through the client's ApiClient to the stand-in's answers in this process.
 */
class StoreStandInTest {
    private final Accounts accounts = new Accounts();
    private final ApiStandIn api = new ApiStandIn(accounts, (account, packet) -> { });
    private final Accounts.Account account = accounts.register("pilot", "secret");
    private final ApiClient client = new ApiClient(StandInServers.GSON);
    private final Map<Class<?>, PacketReceiver> listeners = new HashMap<>();

    @BeforeEach
    void joinClientToStandIn() {
        // A logger proxy that answers every call with null, so logging goes nowhere.
        AppContext.logger = (Logger) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Logger.class}, (proxy, method, args) -> null);
        AppContext.network = (NetworkService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{NetworkService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendApiRequest")) return client.send((ApiEndpoint) args[0], args[1], (ApiCallback) args[2]);
                    if (method.getName().equals("sendPacket")) client.handleResponse(api.answer(account, (ApiRequestPacket) args[0]));
                    // Receivers are kept by packet class; the packs test fetches the
                    // UserInfoResponsePacket one.
                    if (method.getName().equals("addPacketListener")) listeners.put((Class<?>) args[0], (PacketReceiver) args[1]);
                    return null;
                });
    }

    @AfterEach
    void clearBackend() {
        // storeGroups installs these globals; clearing them keeps later tests from seeing the
        // proxy application.
        Gdx.app = null;
        Gdx.files = null;
    }

    private static <V> ApiCallback<V> into(List<V> results) {
        return new ApiCallback<>() {
            @Override
            public void onSuccess(V result) {
                results.add(result);
            }

            @Override
            public void onError(ApiResponseInfo info) {
                fail(info.getNetStatus().name());
            }
        };
    }

    /** ShopItemView prices laser ammunition per 10 rounds: 100 rounds cost ten times the listed price. */
    @Test
    void ammunitionCostsThePriceShown() {
        List<ShopItemsV2ResponseData> shop = new ArrayList<>();
        AppContext.network.sendApiRequest(WuApi.SHOP_ITEMS_V2, new ApiEmptyRequest(), into(shop));
        ShopItemsV2ResponseData.ItemDataV2 laser = shop.get(0).itemDataList.get(0);
        // Laser price is listed per 10 rounds: a listed 3 makes 100 rounds cost 30, the expected
        // drop in bitcoin.
        int cost = (int) laser.price * 10;

        AppContext.network.sendApiRequest(WuApi.SHOP_BUY_ITEM, new ShopBuyItemRequestData(laser.itemId, 100, cost), null);

        assertEquals(Accounts.START_BITCOIN - cost, account.bitcoin);
    }

    /** Every store group reaches the page with items, the gold packs as the desktop products; the starter pack runs on a timer. */
    @Test
    void storeShowsItsGroupsAndStarterPack() {
        List<StoreItem> packs = new ArrayList<>();

        List<StoreGroup> groups = storeGroups(new StorePurchaseView(new StoreProducts()));
        // The failure runnable fails the test, so the pack must be shown for the iap_special_3
        // product at 4.99 USD.
        new StarterPackManager().showStarterPack(packs::add, () -> fail("no starter pack"), new ProductInfo("iap_special_3", "USD", null, 4.99));

        assertEquals(List.of("special", "plt", "premium", "gold", "bitcoins"), groups.stream().map(StoreGroup::getId).toList());
        // Group 3 is gold, holding six product items, the desktop products since the Gdx.app proxy
        // reports Desktop.
        assertEquals(6, groups.get(3).getItems().stream().filter(item -> item instanceof ProductStoreItem).count());
        assertTrue(packs.get(0).getTimeLeft() > 0);
    }

    /**
     * A pack for gold is charged and granted by the game server, premium days adding to the premium
     * left, which reaches the client's session; the free pack once, then not until its time.
     */
    @Test
    void packsForGoldAndTheFreePackAreBought() {
        StorePurchaseView store = new StorePurchaseView(new StoreProducts());
        List<StoreGroup> groups = storeGroups(store);
        List<PurchaseState> results = new ArrayList<>();

        // Groups 1, 4 and 2 are plt, bitcoins and premium by the order the store test checks; the
        // bitcoins item is bought twice so the second is refused.
        store.showProduct(groups.get(1).getItems().get(0), results::add);
        store.showProduct(groups.get(4).getItems().get(0), results::add);
        store.showProduct(groups.get(4).getItems().get(0), results::add);
        store.showProduct(groups.get(2).getItems().get(0), results::add);
        store.showProduct(groups.get(2).getItems().get(1), results::add);
        // A fresh session starts premiumMillis at 0; the router, built over a WorldScreen made
        // without its constructor, registers the user info listener through the proxy.
        WorldScreen.sessionData = new ZmSession();
        new PacketRouter(new ObjenesisStd().newInstance(WorldScreen.class));
        UserInfoResponsePacket info = new UserInfoResponsePacket();
        // Only parameter 4400 of the account's user params goes out as a change.
        info.params = GameStandIn.changes(Map.of(4400, GameStandIn.userParams(account).get(4400)), null);
        listeners.get(UserInfoResponsePacket.class).onReceive(info);

        assertTrue(results.get(0).isSucceeded());
        // Gold falls by 38 in all across the platinum pack and both premium packs; premium must
        // come to eight days within a minute.
        assertEquals(Accounts.START_GOLD - 30 - 1 - 7, account.gold);
        assertEquals(Accounts.START_PLATINUM + 30000, account.platinum);
        assertTrue(results.get(1).isSucceeded() && results.get(1).isNotifiable());
        assertFalse(results.get(2).isSucceeded());
        assertEquals(Accounts.START_BITCOIN + 100000, account.bitcoin);
        assertEquals(TimeUnit.DAYS.toMillis(8), WorldScreen.sessionData.premiumMillis, 60000.0);
    }

    /** The store's groups as the client's StoreLoader builds them from the stand-in's list. */
    private List<StoreGroup> storeGroups(StorePurchaseView store) {
        Gdx.app = (Application) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Application.class},
                (proxy, method, args) -> {
                    // Posted runnables run at once, so loading is done before the message callback
                    // is read; every call but getType answers null.
                    if (method.getName().equals("postRunnable")) ((Runnable) args[0]).run();
                    return method.getName().equals("getType") ? Application.ApplicationType.Desktop : null;
                });
        Gdx.files = new HeadlessFiles();
        S.refresh();
        List<List<StoreGroup>> shown = new ArrayList<>();
        store.showMessage(shown::add);
        // One update drives the loader; the first list passed to the message callback is the
        // groups.
        store.onValue(0);
        return shown.get(0);
    }

    /** Earned platinum fills the bank; the buyout at 315 gold moves it to the player and the card shows it empty. */
    @Test
    void bankFillsAndIsBoughtOut() {
        // After earning 1000 the bank shows 500; the account ends 1500 above its start, the 1000
        // earned plus the 500 bought out.
        account.earnPlatinum(1000);
        PlatinumBankController bank = new PlatinumBankController();
        List<PlatinumBankInfo> shown = new ArrayList<>();
        bank.setBankInfoCallback(shown::add);

        bank.requestBankInfo();
        bank.requestBuyout(315);

        assertEquals(500, shown.get(0).getCurrent());
        assertEquals(0, shown.get(1).getCurrent());
        assertEquals(Accounts.START_PLATINUM + 1500, account.platinum);
        assertEquals(Accounts.START_GOLD - 315, account.gold);
    }
}
