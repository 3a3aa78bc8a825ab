package stubs;

import com.google.gson.JsonParseException;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.ApiEndpoint;
import com.telnetia.commons.api.ApiMessageResponse;
import com.telnetia.commons.api.ApiMessageResponseStatus;
import com.telnetia.commons.api.ApiRequestPacket;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.ApiResponseNetStatus;
import com.telnetia.commons.api.ApiResponsePacket;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.adrewarder.AdRewardType;
import com.telnetia.commons.api.adrewarder.AdRewarderListResponse;
import com.telnetia.commons.api.analytics.AnalyticsInfoResponse;
import com.telnetia.commons.api.auction.AuctionHistoryResponse;
import com.telnetia.commons.api.auction.AuctionLotsRequest;
import com.telnetia.commons.api.auction.AuctionLotsResponse;
import com.telnetia.commons.api.clan.ClanDiplomacyUpdateRequestData;
import com.telnetia.commons.api.clan.ClanDiplomacyUpdateResponseData;
import com.telnetia.commons.api.clan.ClanEditResponse;
import com.telnetia.commons.api.clan.ClanListRequest;
import com.telnetia.commons.api.clan.ClanListResponse;
import com.telnetia.commons.api.clan.ClanListResponse.DiplomaticRelationsPossibleAction;
import com.telnetia.commons.api.clan.ClanListResponse.DiplomaticRelationsType;
import com.telnetia.commons.api.clan.ClanMemberListResponse;
import com.telnetia.commons.api.clan.filter.DiplomacyClanListFilter;
import com.telnetia.commons.api.clan.filter.SearchClanListFilter;
import com.telnetia.commons.api.equipment.EquipmentSettingsGetResponse;
import com.telnetia.commons.api.equipment.ItemInfoResponse;
import com.telnetia.commons.api.fraction.FractionChangeApiResponse;
import com.telnetia.commons.api.hangar.HangarCostResponse;
import com.telnetia.commons.api.hangar.HangarPurchaseStatus;
import com.telnetia.commons.api.hangar.HangarPurchaseWithShipResponse;
import com.telnetia.commons.api.iapstore.IapStoreFreePackStateResponse;
import com.telnetia.commons.api.iapstore.IapStoreItemsResponseData;
import com.telnetia.commons.api.onboarding.OnboardingCPanelViewedGetResponse;
import com.telnetia.commons.api.platinumbank.PlatinumBankInfoResponse;
import com.telnetia.commons.api.player.PlayerNicknameChangeResponse;
import com.telnetia.commons.api.player.PlayerRoleResponse;
import com.telnetia.commons.api.sales.DiscountInfoResponse;
import com.telnetia.commons.api.shop.ShopItemsV2ResponseData;
import com.telnetia.commons.api.starterpack.StarterPackInfoResponse;
import com.telnetia.commons.packets.HangarInPacket;
import com.telnetia.commons.packets.auction.AuctionNotificationNetPacket;
import com.telnetia.commons.packets.equip.Equipment;

import unnamed.BtcCatalog;
import unnamed.BtcFundIap;
import unnamed.BtcIap;
import unnamed.Gold;
import unnamed.GoldPackCatalog;
import unnamed.Iap;
import unnamed.Kind;
import unnamed.KindRegistry;
import unnamed.NewYearGift2024;
import unnamed.PltCatalog;
import unnamed.PltIap;
import unnamed.PremiumIap;
import unnamed.PremiumPackageList;
import unnamed.StoreProducts;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

/**
 * A stand-in for the game server's API, not the real server: answers each endpoint of
 * com.telnetia.commons.api.WuApi from what it was sent and what {@link Accounts} keeps, with
 * ApiResponseInfo SUCCESSFUL and the response class's JSON, encoded as the client's ApiClient
 * decodes it. A URI it does not serve gets NOT_FOUND, a request that does not decode or is refused
 * BAD_REQUEST. The shop offers a few fixed items; the app store (iapstore) lists its groups, a starter pack
 * and a free pack, and sells its PLT, BTC and premium packs for gold (the free pack once a day); the
 * client buys the gold packs from the desktop store stand-in, which answers unpaid. The auction
 * offers a few fixed lots in short rounds: a bid holds back its BTC until it is outbid, and at a
 * round's end each lot with a bid goes to its leader and into the history, and new lots go up.
 */
final class ApiStandIn {
    private static final int NICKNAME_NOT_AVAILABLE = 12;
    private static final int GOLD_PER_AD = 10;
    /** The buyout's price in gold, fixed as the client's PlatinumBankSection shows and checks it. */
    private static final long BANK_BUYOUT_GOLD = 315;
    private static final int CLANS_PER_PAGE = 10;
    static final long AUCTION_LENGTH_MS = 3 * 60 * 1000L;
    /** How long the starter pack and the special offer stay open after an account is made. */
    private static final long OFFER_LENGTH_MS = 3 * 24 * 60 * 60 * 1000L;
    private static final long FREE_PACK_INTERVAL_MS = 24 * 60 * 60 * 1000L;

    private final Accounts accounts;
    /** Sends a packet to an account's player, if it is in the world. */
    private final BiConsumer<Accounts.Account, Object> push;
    private final Map<String, Served<?, ?>> served = new HashMap<>();
    private final List<ShopItemsV2ResponseData.ItemDataV2> shop = new ArrayList<>();
    private final Map<AuctionLotsRequest.Category, List<AuctionLotsResponse.LotData>> lots = new LinkedHashMap<>();
    /** The leader of each lot, by lot id. */
    private final Map<Integer, Accounts.Account> leaders = new HashMap<>();
    private final List<AuctionHistoryResponse.AuctionHistoryItem> history = new ArrayList<>();
    private long auctionEnd;
    /** As unnamed.TimeUtils2 reads it. */
    private String auctionStart;
    private int lastLotId;

    /** Thrown by a handler that refuses what it was asked (a spin not paid for): BAD_REQUEST. */
    static final class Refused extends RuntimeException {
        Refused(String what) {
            super(what);
        }
    }

    private static final class Served<T, V> {
        final ApiEndpoint<T, V> endpoint;
        final BiFunction<Accounts.Account, T, V> handler;

        Served(ApiEndpoint<T, V> endpoint, BiFunction<Accounts.Account, T, V> handler) {
            this.endpoint = endpoint;
            this.handler = handler;
        }

        Object handle(Accounts.Account account, Object request) {
            return handler.apply(account, endpoint.getRequestClass().cast(request));
        }
    }

    ApiStandIn(Accounts accounts, BiConsumer<Accounts.Account, Object> push) {
        this.accounts = accounts;
        this.push = push;
        stockShop();
        startAuction();

        serve(WuApi.ADREWARDER_LIST, (a, r) -> {
            List<AdRewarderListResponse.AdRewarderLot> offers = new ArrayList<>();
            for (AdRewardType type : AdRewardType.values()) {
                offers.add(new AdRewarderListResponse.AdRewarderLot(type, 0, a.adRewardsLeft.get(type)));
            }
            return new AdRewarderListResponse(offers);
        });
        serve(WuApi.ADREWARDER_COMPLETE, (a, r) -> {
            int left = a.adRewardsLeft.get(r.adRewardType);
            if (left <= 0) return error("No more rewards today.");
            a.adRewardsLeft.put(r.adRewardType, left - 1);
            if (r.adRewardType == AdRewardType.GOLD) a.gold += GOLD_PER_AD;
            return success("Reward received.");
        });
        serve(WuApi.ANALYTICS_INFO, (a, r) -> new AnalyticsInfoResponse(String.valueOf(a.id), a.level()));

        serve(WuApi.AUCTION_LOTS, (a, r) -> {
            AuctionLotsResponse response = new AuctionLotsResponse();
            response.timeLeft = Math.max(0, auctionEnd - System.currentTimeMillis());
            response.lots = lots.getOrDefault(r.category, new ArrayList<>());
            return response;
        });
        serve(WuApi.AUCTION_HISTORY, (a, r) -> {
            AuctionHistoryResponse response = new AuctionHistoryResponse();
            response.auctionHistoryItems = history;
            return response;
        });
        serve(WuApi.AUCTION_BID, (a, r) -> {
            AuctionLotsResponse.LotData lot = lot(r.lotId);
            if (lot == null) return error("No such lot.");
            if (System.currentTimeMillis() >= auctionEnd) return error("The auction is over.");
            if (lot.bid != null && r.bid <= lot.bid) return error("Bid more than " + lot.bid + ".");
            Accounts.Account leader = leaders.get(lot.lotId);
            if (r.bid > a.bitcoin + (leader == a ? lot.bid : 0)) return error("Not enough bitcoins.");
            if (leader != null) leader.bitcoin += lot.bid;
            if (leader != null && leader != a) tell(leader, 1, "You were outbid on " + lot.title + ": " + r.bid + " BTC.");
            a.bitcoin -= r.bid;
            lot.bid = r.bid;
            lot.leader = a.nickname;
            leaders.put(lot.lotId, a);
            return success("Your bid is the highest.");
        });

        serve(WuApi.CLAN_LIST, this::clanList);
        serve(WuApi.CLAN_MEMBER_LIST, (a, r) -> {
            ClanMemberListResponse response = new ClanMemberListResponse();
            response.clanMembers = new ArrayList<>();
            Accounts.Clan clan = accounts.clans.get(a.clanId);
            if (clan == null) return response;
            boolean leader = clan.leaderId == a.id;
            for (int id : clan.members) response.clanMembers.add(member(accounts.byId(id), clan, leader, false));
            for (int id : clan.requests) response.clanMembers.add(member(accounts.byId(id), clan, leader, true));
            return response;
        });
        serve(WuApi.CLAN_EDIT, (a, r) -> {
            Accounts.Clan clan = accounts.clans.get(a.clanId);
            if (clan == null || clan.leaderId != a.id) return new ClanEditResponse(false, "Only the clan's leader can change it.");
            if (r.leaderId != null && !clan.members.contains(r.leaderId)) return new ClanEditResponse(false, "The new leader must be a member.");
            Accounts.Clan other = accounts.clanByTagOrName(r.tag == null ? "" : r.tag, r.name == null ? "" : r.name);
            if (other != null && other != clan) return new ClanEditResponse(false, "This tag or name is taken.");
            if (r.name != null) clan.name = r.name;
            if (r.tag != null) clan.tag = r.tag;
            if (r.description != null) clan.description = r.description;
            if (r.leaderId != null) clan.leaderId = r.leaderId;
            return new ClanEditResponse(true, null);
        });
        serve(WuApi.CLAN_DIPLOMACY_UPDATE, this::diplomacy);

        serve(WuApi.EQUIPMENT_SETTINGS_GET, (a, r) ->
                new EquipmentSettingsGetResponse(a.equipmentSettings.getOrDefault(r.type.name(), "{}")));
        serve(WuApi.EQUIPMENT_SETTINGS_SET, (a, r) -> {
            a.equipmentSettings.put(r.type.name(), r.equipmentSettingsJson);
            return success("Saved.");
        });
        serve(WuApi.ITEM_INFO, (a, r) -> {
            ItemInfoResponse response = new ItemInfoResponse();
            response.itemProperties = new LinkedHashMap<>();
            for (ShopItemsV2ResponseData.ItemDataV2 item : shop) {
                if (item.itemKindId.equals(r.itemKindId)) response.itemProperties = item.itemProperties;
            }
            return response;
        });

        serve(WuApi.CHANGE_FRACTION, (a, r) -> {
            if (r.fraction < 1 || r.fraction > 3) return new FractionChangeApiResponse(GameStandIn.STATUS_ERROR, "No such faction.");
            if (a.clanId != 0) return new FractionChangeApiResponse(GameStandIn.STATUS_ERROR, "Leave your clan first.");
            if (r.fraction != a.faction) {
                a.faction = r.fraction;
                a.mapChanged = true;
            }
            return new FractionChangeApiResponse(GameStandIn.STATUS_SUCCESS, "");
        });

        serve(WuApi.HANGAR_COST, (a, r) -> new HangarCostResponse(a.hangars.size()));
        serve(WuApi.HANGAR_PURCHASE_WITH_SHIP, (a, r) -> {
            // A new hangar (PLT) holding the shop's ship (BTC).
            ShopItemsV2ResponseData.ItemDataV2 item = offered(r.itemId);
            if (item == null || !item.itemKindId.startsWith("ship_")) {
                return new HangarPurchaseWithShipResponse(ApiMessageResponseStatus.ERROR, "No such ship.", null);
            }
            if (a.platinum < GameStandIn.HANGAR_PRICE || a.bitcoin < item.price) {
                return new HangarPurchaseWithShipResponse(ApiMessageResponseStatus.ERROR, "Not enough money.", HangarPurchaseStatus.NOT_ENOUGH_MONEY);
            }
            a.platinum -= GameStandIn.HANGAR_PRICE;
            a.bitcoin -= item.price;
            a.hangars.add(Accounts.hangar(a.hangars.size() + 1, unnamed.KindRegistry.getByName(item.itemKindId).getLevel(), false));
            return new HangarPurchaseWithShipResponse(ApiMessageResponseStatus.SUCCESS, "Bought with a new hangar.", null);
        });

        serve(WuApi.IAP_STORE_ITEMS, (a, r) -> store(offerSecondsLeft(a)));
        serve(WuApi.IAP_STORE_FREE_PACK_STATE, (a, r) -> new IapStoreFreePackStateResponse(freePackSecondsLeft(a)));
        serve(WuApi.IAP_STORE_BUY_ITEM, (a, r) -> {
            // An item for gold as the store lists it; the platform's products are not sold here.
            IapStoreItemsResponseData.ItemData item = store(offerSecondsLeft(a)).groups.stream().flatMap(group -> group.items.stream())
                    .filter(i -> i.itemId == r.itemId && i.externalItemSkuId == null).findFirst().orElse(null);
            if (item == null) return error("No such item.");
            if (item.price == 0 && freePackSecondsLeft(a) > 0) return error("The free pack is not available yet.");
            if (a.gold < item.price) return error("Not enough gold.");
            // What the pack holds, by its kind's level: thousands of PLT or BTC, or days of premium.
            Kind kind = KindRegistry.getByName(item.itemKindId);
            if (kind instanceof PltIap) {
                a.platinum += kind.getLevel() * 1000L;
            } else if (kind instanceof BtcIap) {
                a.bitcoin += kind.getLevel() * 1000L;
            } else if (kind instanceof PremiumIap) {
                a.premiumUntil = Math.max(a.premiumUntil, System.currentTimeMillis()) + TimeUnit.DAYS.toMillis(kind.getLevel());
            } else {
                return error("This item is not sold here.");
            }
            a.gold -= item.price;
            if (item.price == 0) a.freePackClaimed = System.currentTimeMillis();
            return success(item.title + " bought.");
        });

        serve(WuApi.MISSIONS_MINER_ACTIVATION, QuestStandIn::spin);

        serve(WuApi.ONBOARDING_CPANEL_VIEWED_GET, (a, r) -> {
            OnboardingCPanelViewedGetResponse response = new OnboardingCPanelViewedGetResponse();
            response.cPanelViewed = a.cPanelViewed;
            return response;
        });
        serve(WuApi.ONBOARDING_CPANEL_VIEWED_SET, (a, r) -> {
            a.cPanelViewed = true;
            return success("");
        });
        serve(WuApi.TUTORIAL_POPUP_VIEWED_SET, (a, r) -> {
            a.tutorialPopupViewed = true;
            return success("");
        });

        serve(WuApi.PLATINUM_BANK_INFO, (a, r) -> {
            PlatinumBankInfoResponse response = new PlatinumBankInfoResponse();
            response.currentBankPlatinum = a.bankPlatinum;
            response.maxBankPlatinum = Accounts.BANK_MAX_PLATINUM;
            response.buyoutPriceGold = BANK_BUYOUT_GOLD;
            return response;
        });
        serve(WuApi.PLATINUM_BANK_BUYOUT, (a, r) -> {
            if (a.bankPlatinum == 0) return error("The bank is empty.");
            if (a.gold < BANK_BUYOUT_GOLD) return error("Not enough gold.");
            a.gold -= BANK_BUYOUT_GOLD;
            a.platinum += a.bankPlatinum;
            a.bankPlatinum = 0;
            return success("Platinum bought out.");
        });

        serve(WuApi.PLAYER_ROLE, (a, r) -> new PlayerRoleResponse(PlayerRoleResponse.PlayerRole.PLAYER));
        serve(WuApi.PLAYER_NICKNAME_CHANGE, (a, r) -> {
            String nickname = r.nickname == null ? "" : r.nickname.trim();
            Accounts.Account holder = accounts.byNickname(nickname);
            if (nickname.isEmpty() || holder != null && holder != a) {
                return new PlayerNicknameChangeResponse(NICKNAME_NOT_AVAILABLE, 0);
            }
            a.nickname = nickname;
            return new PlayerNicknameChangeResponse(GameStandIn.STATUS_SUCCESS, 0);
        });

        serve(WuApi.PRIORITIZE_QUEST, (a, r) -> {
            a.prioritizedQuest = r.questId;
            return success("");
        });

        serve(WuApi.DISCOUNT_INFO, (a, r) -> new DiscountInfoResponse(false));

        serve(WuApi.SHOP_ITEMS_V2, (a, r) -> {
            ShopItemsV2ResponseData response = new ShopItemsV2ResponseData();
            response.itemDataList = shop;
            return response;
        });
        serve(WuApi.SHOP_BUY_ITEM, (a, r) -> {
            ShopItemsV2ResponseData.ItemDataV2 item = offered(r.itemId);
            if (item == null || r.quantity <= 0) return error("No such item.");
            long cost = (long) (item.price * r.quantity / item.quantity);
            if (a.bitcoin < cost) return error("Not enough bitcoins.");
            a.bitcoin -= cost;
            give(a, item.itemKindId, r.quantity);
            return success("Bought.");
        });

        serve(WuApi.STARTER_PACK_INFO, (a, r) -> new StarterPackInfoResponse(offerSecondsLeft(a) > 0, false, offerSecondsLeft(a)));
        serve(WuApi.STARTER_PACK_DROP_LAST_CHANCE, (a, r) -> success(""));
    }

    private <T, V> void serve(ApiEndpoint<T, V> endpoint, BiFunction<Accounts.Account, T, V> handler) {
        served.put(endpoint.getUri(), new Served<>(endpoint, handler));
    }

    /** The answer to one API request; the caller holds the Accounts lock. */
    ApiResponsePacket answer(Accounts.Account account, ApiRequestPacket request) {
        Served<?, ?> endpoint = served.get(request.getUri());
        if (endpoint == null) {
            StandInServers.log("API: " + request.getUri() + " is not served");
            return reply(request, ApiResponseNetStatus.NOT_FOUND, null);
        }
        Object decoded;
        try {
            decoded = StandInServers.GSON.fromJson(request.getRequestJson(), endpoint.endpoint.getRequestClass());
            if (decoded == null) decoded = StandInServers.GSON.fromJson("{}", endpoint.endpoint.getRequestClass());
        } catch (JsonParseException e) {
            return reply(request, ApiResponseNetStatus.BAD_REQUEST, null);
        }
        try {
            return reply(request, ApiResponseNetStatus.SUCCESSFUL, endpoint.handle(account, decoded));
        } catch (Refused e) {
            StandInServers.log("API: " + request.getUri() + " refused: " + e.getMessage());
            return reply(request, ApiResponseNetStatus.BAD_REQUEST, null);
        } catch (RuntimeException e) {
            StandInServers.log("API: " + request.getUri() + " failed: " + e);
            return reply(request, ApiResponseNetStatus.INTERNAL_ERROR, null);
        }
    }

    private static ApiResponsePacket reply(ApiRequestPacket request, ApiResponseNetStatus status, Object data) {
        return new ApiResponsePacket(request.getRequestId(), request.getUri(),
                StandInServers.GSON.toJson(new ApiResponseInfo(status)), StandInServers.GSON.toJson(data));
    }

    private static ApiMessageResponse success(String message) {
        return new ApiMessageResponse(ApiMessageResponseStatus.SUCCESS, message);
    }

    private static ApiMessageResponse error(String message) {
        return new ApiMessageResponse(ApiMessageResponseStatus.ERROR, message);
    }

    /** The free pack comes back a day after its last claim, as the client's FreePackPopup reminds of it. */
    private static long freePackSecondsLeft(Accounts.Account account) {
        return Math.max(0, account.freePackClaimed + FREE_PACK_INTERVAL_MS - System.currentTimeMillis()) / 1000;
    }

    private static long offerSecondsLeft(Accounts.Account account) {
        return Math.max(0, account.created + OFFER_LENGTH_MS - System.currentTimeMillis()) / 1000;
    }

    /**
     * The store's groups under the ids the client's ShopPage reads. The gold packs are the products
     * of the desktop unnamed.StoreProducts, under its skus and prices (its starter pack comes
     * through STARTER_PACK_INFO); the other items cost their kind's level in gold, with a timed
     * offer at half price and the smallest BTC pack as the free pack.
     */
    private static IapStoreItemsResponseData store(long offerSeconds) {
        IapStoreItemsResponseData store = new IapStoreItemsResponseData();
        store.groups = new ArrayList<>();
        IapStoreItemsResponseData.ItemData offer = storeGroup(store, "special", "Special offers", List.of(KindRegistry.get(NewYearGift2024.class))).get(0);
        offer.hasDiscount = true;
        offer.discountPercent = 50;
        offer.priceWithoutDiscount = String.valueOf(offer.price * 2);
        offer.offerTimeLeftSeconds = offerSeconds;
        offer.offersLeft = 1;
        storeGroup(store, "plt", "Platinum", new PltCatalog().values());
        storeGroup(store, "premium", "Premium", new PremiumPackageList().values());
        Map<String, String> prices = new HashMap<>();
        new StoreProducts().requestProducts(products -> products.forEach(p -> prices.put(p.getSku(), String.format("$%.2f", p.getPriceValue()))));
        List<Iap> packs = new ArrayList<>(new GoldPackCatalog().values());
        packs.removeIf(kind -> !prices.containsKey(kind.getFullKey()));
        for (IapStoreItemsResponseData.ItemData pack : storeGroup(store, "gold", "Gold", packs)) {
            pack.externalItemSkuId = KindRegistry.getByName(pack.itemKindId).getFullKey();
            pack.priceString = prices.get(pack.externalItemSkuId);
        }
        List<Iap> btc = new ArrayList<>(new BtcCatalog().values());
        btc.removeIf(kind -> kind instanceof BtcFundIap);
        IapStoreItemsResponseData.ItemData free = storeGroup(store, "bitcoins", "Bitcoins", btc).get(0);
        free.price = 0;
        free.priceString = "0";
        return store;
    }

    /** A group of the given kinds, the lowest level first. */
    private static List<IapStoreItemsResponseData.ItemData> storeGroup(IapStoreItemsResponseData store, String id, String title, Collection<? extends Iap> kinds) {
        IapStoreItemsResponseData.GroupData group = new IapStoreItemsResponseData.GroupData();
        group.id = id;
        group.title = title;
        group.items = new ArrayList<>();
        kinds.stream().sorted(Comparator.comparing(Kind::getLevel)).forEach(kind -> {
            IapStoreItemsResponseData.ItemData item = new IapStoreItemsResponseData.ItemData();
            item.itemId = (store.groups.size() + 1) * 100 + group.items.size() + 1;
            item.itemKindId = kind.getFullName();
            item.title = kind.getDisplayName();
            item.description = kind.getDisplayName();
            item.currencyKindId = KindRegistry.get(Gold.class).getFullName();
            item.price = kind.getLevel();
            item.priceString = String.valueOf(item.price);
            group.items.add(item);
        });
        store.groups.add(group);
        return group.items;
    }

    /** Ammo, in units, a ship (in the active hangar, in place of its ship) or equipment items, as the shop's kind ids name them. */
    private static void give(Accounts.Account account, String kindId, int quantity) {
        int level = Integer.parseInt(kindId.substring(kindId.lastIndexOf('_') + 1));
        if (kindId.startsWith("ammo.laser_")) {
            account.laserAmmo[level] += quantity;
        } else if (kindId.startsWith("ammo.rocket_")) {
            account.rocketAmmo[level] += quantity;
        } else if (kindId.startsWith("ship_")) {
            for (HangarInPacket hangar : account.hangars) {
                if (hangar.activated) hangar.ship.id = level;
            }
            account.shipModel = level;
        } else {
            int type = kindId.startsWith("equipment.lasergun_") ? 1 : kindId.startsWith("equipment.speedgen_") ? 2 : 3;
            for (int i = 0; i < quantity; i++) account.storage.add(new Equipment(type, level));
        }
    }

    /**
     * An item's price is for its quantity of units: ammunition per 10 units, as the client's
     * ShopItemView reckons the cost it shows and sends (lasers price / 10 a unit, rockets price /
     * quantity a unit).
     */
    /** The shop's item of this id, null for none. */
    private ShopItemsV2ResponseData.ItemDataV2 offered(int itemId) {
        return shop.stream().filter(item -> item.itemId == itemId).findFirst().orElse(null);
    }

    private void stockShop() {
        shopItem("ammo.laser_1", "Laser ammo 1", 1, "1 x BTC", 10);
        shopItem("ammo.laser_2", "Laser ammo 2", 2, "2 x BTC", 10);
        shopItem("ammo.rocket_1", "Rocket 1", 1000, "1000 x BTC", 10);
        shopItem("equipment.lasergun_2", "Laser gun 2", 20000, "20000 BTC", 1);
        shopItem("equipment.speedgen_2", "Speed generator 2", 15000, "15000 BTC", 1);
        shopItem("equipment.shieldgen_2", "Shield generator 2", 15000, "15000 BTC", 1);
        shopItem("ship_20", "Zephyrus", 100000, "100000 BTC", 1);
        shopItem("ship_30", "Thorus", 200000, "200000 BTC", 1);
    }

    private void shopItem(String kindId, String title, int price, String priceString, int quantity) {
        ShopItemsV2ResponseData.ItemDataV2 item = new ShopItemsV2ResponseData.ItemDataV2();
        item.itemId = shop.size() + 1;
        item.itemKindId = kindId;
        item.title = title;
        item.shortTitle = title;
        item.description = title;
        item.category = kindId.split("[._]")[0];
        item.itemProperties = new LinkedHashMap<>();
        item.itemProperties.put("level", kindId.substring(kindId.lastIndexOf('_') + 1));
        item.price = price;
        item.priceString = priceString;
        item.currencyKindId = "currency_1";
        item.quantity = quantity;
        shop.add(item);
    }

    private void stockAuction() {
        auctionLot(AuctionLotsRequest.Category.AMMUNITION, "Laser ammo 3", "AMMO", 1, 3, 10000);
        auctionLot(AuctionLotsRequest.Category.GUNS, "Laser gun 3", "EQUIPMENT", 1, 3, 1);
        auctionLot(AuctionLotsRequest.Category.GENERATORS, "Shield generator 3", "EQUIPMENT", 3, 3, 1);
    }

    private void auctionLot(AuctionLotsRequest.Category category, String title, String kind, int type, int subtype, int quantity) {
        AuctionLotsResponse.LotData lot = new AuctionLotsResponse.LotData();
        lot.lotId = ++lastLotId;
        lot.title = title;
        lot.category = category.name();
        lot.description = title;
        lot.quantity = quantity;
        lot.kind = kind;
        lot.type = type;
        lot.subtype = subtype;
        lot.elite = false;
        lot.available = true;
        lots.computeIfAbsent(category, c -> new ArrayList<>()).add(lot);
    }

    /** Ends the round: each lot with a bid goes to its leader, who is told; then new lots go up. */
    void endAuction() {
        for (List<AuctionLotsResponse.LotData> list : lots.values()) {
            for (AuctionLotsResponse.LotData lot : list) {
                Accounts.Account winner = leaders.get(lot.lotId);
                if (winner == null) continue;
                if (lot.kind.equals("AMMO")) {
                    winner.laserAmmo[lot.subtype] += lot.quantity;
                } else {
                    winner.storage.add(new Equipment(lot.type, lot.subtype));
                }
                AuctionHistoryResponse.AuctionHistoryItem item = new AuctionHistoryResponse.AuctionHistoryItem();
                item.startDateTimeString = auctionStart;
                item.auctionLotName = lot.title;
                item.winnerName = winner.nickname;
                history.add(item);
                tell(winner, 0, "You won " + lot.title + " for " + lot.bid + " BTC.");
            }
        }
        leaders.clear();
        startAuction();
    }

    private void startAuction() {
        lots.clear();
        stockAuction();
        auctionEnd = System.currentTimeMillis() + AUCTION_LENGTH_MS;
        auctionStart = DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(LocalDateTime.now().withNano(0));
    }

    /** Status 0 (success) or 1 (danger), as unnamed.MessageType codes them. */
    private void tell(Accounts.Account account, int status, String text) {
        unnamed.AuctionNotification notification = new unnamed.AuctionNotification();
        notification.status = status;
        notification.text = text;
        AuctionNotificationNetPacket packet = new AuctionNotificationNetPacket();
        packet.json = StandInServers.GSON.toJson(notification);
        push.accept(account, packet);
    }

    private AuctionLotsResponse.LotData lot(int lotId) {
        for (List<AuctionLotsResponse.LotData> list : lots.values()) {
            for (AuctionLotsResponse.LotData lot : list) {
                if (lot.lotId == lotId) return lot;
            }
        }
        return null;
    }

    private ClanMemberListResponse.ClanMember member(Accounts.Account account, Accounts.Clan clan, boolean byLeader, boolean asking) {
        ClanMemberListResponse.ClanMember member = new ClanMemberListResponse.ClanMember();
        member.id = account.id;
        member.name = account.nickname;
        member.score = account.score;
        // 5 is the leader's role, 1 a member's; someone asking to join has none.
        member.role = asking ? 0 : clan.leaderId == account.id ? 5 : 1;
        member.lastLoginTime = System.currentTimeMillis();
        member.canBeExcluded = byLeader && !asking && clan.leaderId != account.id;
        member.joinCanBeAccepted = byLeader && asking;
        member.joinCanBeDeclined = byLeader && asking;
        return member;
    }

    private ClanListResponse clanList(Accounts.Account account, ClanListRequest request) {
        Accounts.Clan own = accounts.clans.get(account.clanId);
        List<Accounts.Clan> found = new ArrayList<>();
        for (Accounts.Clan clan : accounts.clans.values()) {
            if (matches(clan, own, request.filters)) found.add(clan);
        }
        found.sort(clanOrder(request.sortingType));
        ClanListResponse response = new ClanListResponse();
        response.pageNumbers = Math.max(1, (found.size() + CLANS_PER_PAGE - 1) / CLANS_PER_PAGE);
        response.clanDataList = new ArrayList<>();
        int first = Math.max(0, request.page - 1) * CLANS_PER_PAGE;
        for (int i = first; i < Math.min(found.size(), first + CLANS_PER_PAGE); i++) {
            Accounts.Clan clan = found.get(i);
            ClanListResponse.Clan row = new ClanListResponse.Clan();
            row.id = clan.id;
            row.tag = clan.tag;
            row.name = clan.name;
            row.regalia = -1;
            row.score = accounts.clanScore(clan);
            row.membersNumber = clan.members.size();
            row.creationDate = clan.created;
            row.leader = accounts.byId(clan.leaderId).nickname;
            row.diplomaticRelations = relations(own, clan, account);
            response.clanDataList.add(row);
        }
        return response;
    }

    private boolean matches(Accounts.Clan clan, Accounts.Clan own, List<ClanListRequest.ClanListFilter> filters) {
        if (filters == null) return true;
        for (ClanListRequest.ClanListFilter filter : filters) {
            if (filter.type == ClanListRequest.ClanListFilter.Type.SEARCH) {
                String search = StandInServers.GSON.fromJson(filter.filterData, SearchClanListFilter.class).search;
                String text = search == null ? "" : search.toLowerCase();
                if (!clan.tag.toLowerCase().contains(text) && !clan.name.toLowerCase().contains(text)) return false;
            } else if (filter.type == ClanListRequest.ClanListFilter.Type.DIPLOMACY) {
                DiplomacyClanListFilter.Type type = StandInServers.GSON.fromJson(filter.filterData, DiplomacyClanListFilter.class).type;
                if (type == DiplomacyClanListFilter.Type.REVIEW) {
                    if (own == null || !own.offers.containsKey(clan.id) && !clan.offers.containsKey(own.id)) return false;
                } else if (type == DiplomacyClanListFilter.Type.ACCEPTED) {
                    if (own == null || !own.relations.containsKey(clan.id)) return false;
                }
            }
        }
        return true;
    }

    private Comparator<Accounts.Clan> clanOrder(ClanListRequest.ClanListSortingType sorting) {
        if (sorting == null) sorting = ClanListRequest.ClanListSortingType.SORT_SCORE_TOP;
        Comparator<Accounts.Clan> order;
        switch (sorting) {
            case SORT_TAG_TOP:
            case SORT_TAG_BOTTOM:
                order = Comparator.comparing((Accounts.Clan c) -> c.tag.toLowerCase());
                break;
            case SORT_NAME_TOP:
            case SORT_NAME_BOTTOM:
                order = Comparator.comparing((Accounts.Clan c) -> c.name.toLowerCase());
                break;
            case SORT_MEMBERS_TOP:
            case SORT_MEMBERS_BOTTOM:
                order = Comparator.comparingInt((Accounts.Clan c) -> c.members.size()).reversed();
                break;
            case SORT_CLAN_ID_TOP:
            case SORT_CLAN_ID_BOTTOM:
                order = Comparator.comparingInt((Accounts.Clan c) -> c.id);
                break;
            default:
                order = Comparator.comparingLong((Accounts.Clan c) -> accounts.clanScore(c)).reversed();
        }
        return sorting.name().endsWith("_BOTTOM") ? order.reversed() : order;
    }

    /** The relations of the player's clan with this one, and what its leader may do about them. */
    private static ClanListResponse.DiplomaticRelations relations(Accounts.Clan own, Accounts.Clan clan, Accounts.Account account) {
        ClanListResponse.DiplomaticRelations relations = new ClanListResponse.DiplomaticRelations();
        relations.diplomaticRelationsType = own == null ? DiplomaticRelationsType.NEUTRAL
                : own.relations.getOrDefault(clan.id, DiplomaticRelationsType.NEUTRAL);
        relations.diplomaticRelationsPossibleActions = new ArrayList<>();
        if (own == null || own == clan || own.leaderId != account.id) return relations;
        if (clan.offers.containsKey(own.id)) {
            relations.diplomaticRelationsPossibleActions.add(DiplomaticRelationsPossibleAction.ACCEPT_OR_DECLINE);
        } else if (own.offers.containsKey(clan.id) || own.relations.containsKey(clan.id)) {
            relations.diplomaticRelationsPossibleActions.add(DiplomaticRelationsPossibleAction.CANCEL);
        } else {
            relations.diplomaticRelationsPossibleActions.add(DiplomaticRelationsPossibleAction.OFFER_ALLIANCE);
            relations.diplomaticRelationsPossibleActions.add(DiplomaticRelationsPossibleAction.OFFER_WAR);
            relations.diplomaticRelationsPossibleActions.add(DiplomaticRelationsPossibleAction.OFFER_NAP);
        }
        return relations;
    }

    /**
     * An offer waits for the other clan's answer; accepting puts the relations in force on both
     * sides, and cancelling ends an offer or relations in force.
     */
    private ClanDiplomacyUpdateResponseData diplomacy(Accounts.Account account, ClanDiplomacyUpdateRequestData request) {
        Accounts.Clan own = accounts.clans.get(account.clanId);
        Accounts.Clan other = request.clanId == null ? null : accounts.clans.get(request.clanId);
        if (own == null || own.leaderId != account.id || other == null || other == own) {
            throw new IllegalStateException("only a clan's leader may take a step towards another clan");
        }
        switch (request.action) {
            case OFFER_ALLIANCE:
                own.offers.put(other.id, DiplomaticRelationsType.ALLIANCE);
                break;
            case OFFER_WAR:
                own.offers.put(other.id, DiplomaticRelationsType.WAR);
                break;
            case OFFER_NAP:
                own.offers.put(other.id, DiplomaticRelationsType.NON_AGGRESSION_PACT);
                break;
            case ACCEPT: {
                DiplomaticRelationsType type = other.offers.remove(own.id);
                if (type == null) throw new IllegalStateException("no offer to accept");
                own.relations.put(other.id, type);
                other.relations.put(own.id, type);
                break;
            }
            case DECLINE:
                other.offers.remove(own.id);
                break;
            default:
                own.offers.remove(other.id);
                own.relations.remove(other.id);
                other.relations.remove(own.id);
        }
        return new ClanDiplomacyUpdateResponseData();
    }
}
