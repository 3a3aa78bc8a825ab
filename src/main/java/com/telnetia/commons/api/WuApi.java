/*
 * Lists every API call of the game as a constant ApiEndpoint, grouped by the first segment of its
 * URI. A call travels as an ApiRequestPacket that holds only a request id, the URI and the request
 * JSON, so the URI alone tells the other side which endpoint is meant. The answer's data JSON
 * decodes to the endpoint's response class and is usable only when its ApiResponseInfo says
 * SUCCESSFUL. Every URI here is distinct, and a new endpoint must keep it so, since a packet names
 * its endpoint by nothing else.
 */
package com.telnetia.commons.api;

import com.telnetia.commons.api.adrewarder.AdRewarderCompleteRequest;
import com.telnetia.commons.api.adrewarder.AdRewarderListResponse;
import com.telnetia.commons.api.analytics.AnalyticsInfoRequest;
import com.telnetia.commons.api.analytics.AnalyticsInfoResponse;
import com.telnetia.commons.api.auction.AuctionBidRequest;
import com.telnetia.commons.api.auction.AuctionHistoryResponse;
import com.telnetia.commons.api.auction.AuctionLotsRequest;
import com.telnetia.commons.api.auction.AuctionLotsResponse;
import com.telnetia.commons.api.clan.ClanDiplomacyUpdateRequestData;
import com.telnetia.commons.api.clan.ClanDiplomacyUpdateResponseData;
import com.telnetia.commons.api.clan.ClanEditRequest;
import com.telnetia.commons.api.clan.ClanEditResponse;
import com.telnetia.commons.api.clan.ClanListRequest;
import com.telnetia.commons.api.clan.ClanListResponse;
import com.telnetia.commons.api.clan.ClanMemberListRequest;
import com.telnetia.commons.api.clan.ClanMemberListResponse;
import com.telnetia.commons.api.equipment.EquipmentSettingsGetRequest;
import com.telnetia.commons.api.equipment.EquipmentSettingsGetResponse;
import com.telnetia.commons.api.equipment.EquipmentSettingsSetRequest;
import com.telnetia.commons.api.equipment.ItemInfoRequest;
import com.telnetia.commons.api.equipment.ItemInfoResponse;
import com.telnetia.commons.api.fraction.FractionChangeApiRequest;
import com.telnetia.commons.api.fraction.FractionChangeApiResponse;
import com.telnetia.commons.api.hangar.HangarCostResponse;
import com.telnetia.commons.api.hangar.HangarPurchaseWithShipRequest;
import com.telnetia.commons.api.hangar.HangarPurchaseWithShipResponse;
import com.telnetia.commons.api.iapstore.IapStoreFreePackStateResponse;
import com.telnetia.commons.api.iapstore.IapStoreItemsResponseData;
import com.telnetia.commons.api.missions.MissionsMinerActivationRequest;
import com.telnetia.commons.api.missions.MissionsMinerActivationResponse;
import com.telnetia.commons.api.onboarding.OnboardingCPanelViewedGetResponse;
import com.telnetia.commons.api.platinumbank.PlatinumBankInfoResponse;
import com.telnetia.commons.api.player.PlayerNicknameChangeRequest;
import com.telnetia.commons.api.player.PlayerNicknameChangeResponse;
import com.telnetia.commons.api.player.PlayerRoleResponse;
import com.telnetia.commons.api.quest.PrioritizeQuestRequestData;
import com.telnetia.commons.api.sales.DiscountInfoResponse;
import com.telnetia.commons.api.shop.ShopBuyItemRequestData;
import com.telnetia.commons.api.shop.ShopItemsV2ResponseData;
import com.telnetia.commons.api.starterpack.StarterPackInfoResponse;

/**
 * The game's API endpoints. Calls that only report an outcome answer with an ApiMessageResponse.
 */
public final class WuApi {

    /**
     * Calls without parameters send ApiEmptyRequest, which has no fields; this answer lists one
     * lot per ad reward type, each with its delay in seconds and the count of offers left.
     */
    public static final ApiEndpoint<ApiEmptyRequest, AdRewarderListResponse> ADREWARDER_LIST =
            new ApiEndpoint<>("adrewarder/list", ApiEmptyRequest.class, AdRewarderListResponse.class);
    /**
     * Reports an ad of the request's reward type watched to the end; the answer is only a status
     * (SUCCESS, ERROR or INFO) and a message for the player.
     */
    public static final ApiEndpoint<AdRewarderCompleteRequest, ApiMessageResponse> ADREWARDER_COMPLETE =
            new ApiEndpoint<>("adrewarder/complete", AdRewarderCompleteRequest.class, ApiMessageResponse.class);

    /**
     * Sends a platform and an analytics app id; the answer gives the user id and level that
     * analytics reports go under, the level as a nullable Integer.
     */
    public static final ApiEndpoint<AnalyticsInfoRequest, AnalyticsInfoResponse> ANALYTICS_INFO =
            new ApiEndpoint<>("analytics/info", AnalyticsInfoRequest.class, AnalyticsInfoResponse.class);

    /**
     * One category per call: the answer holds that category's lots and the time left until the
     * auction ends, in milliseconds.
     */
    public static final ApiEndpoint<AuctionLotsRequest, AuctionLotsResponse> AUCTION_LOTS =
            new ApiEndpoint<>("auction/lots", AuctionLotsRequest.class, AuctionLotsResponse.class);
    /**
     * Past lots with their winners; lots from the same auction share one start time string.
     */
    public static final ApiEndpoint<ApiEmptyRequest, AuctionHistoryResponse> AUCTION_HISTORY =
            new ApiEndpoint<>("auction/history", ApiEmptyRequest.class, AuctionHistoryResponse.class);
    /**
     * Bids the request's amount on a lot id as given in an AUCTION_LOTS answer; only an outcome
     * and a message come back, so the lot's new leader and bid need another AUCTION_LOTS call.
     */
    public static final ApiEndpoint<AuctionBidRequest, ApiMessageResponse> AUCTION_BID =
            new ApiEndpoint<>("auction/bid", AuctionBidRequest.class, ApiMessageResponse.class);

    /**
     * The request picks a page and the answer gives the number of pages; each filter goes as its
     * type plus the JSON of the matching filter class, DiplomacyClanListFilter for DIPLOMACY or
     * SearchClanListFilter for SEARCH.
     */
    public static final ApiEndpoint<ClanListRequest, ClanListResponse> CLAN_LIST =
            new ApiEndpoint<>("clan/list", ClanListRequest.class, ClanListResponse.class);
    /**
     * The request has no fields, since it concerns the player's own clan; the flags on each member
     * in the answer say which actions the player may take on that member.
     */
    public static final ApiEndpoint<ClanMemberListRequest, ClanMemberListResponse> CLAN_MEMBER_LIST =
            new ApiEndpoint<>("clan/member/list", ClanMemberListRequest.class, ClanMemberListResponse.class);
    /**
     * Only the non-null request fields are applied; the answer says whether the edit went through
     * and carries an error message when it did not.
     */
    public static final ApiEndpoint<ClanEditRequest, ClanEditResponse> CLAN_EDIT =
            new ApiEndpoint<>("clan/edit", ClanEditRequest.class, ClanEditResponse.class);
    /**
     * The answer class has no fields, so a SUCCESSFUL net status is the only sign the step was
     * taken.
     */
    public static final ApiEndpoint<ClanDiplomacyUpdateRequestData, ClanDiplomacyUpdateResponseData> CLAN_DIPLOMACY_UPDATE =
            new ApiEndpoint<>("clan/diplomacy/update", ClanDiplomacyUpdateRequestData.class, ClanDiplomacyUpdateResponseData.class);

    /**
     * The request names an EquipmentSettingsType and the answer holds JSON of that type's settings
     * class, which EquipmentSettingsType.getClazz() gives for decoding it.
     */
    public static final ApiEndpoint<EquipmentSettingsGetRequest, EquipmentSettingsGetResponse> EQUIPMENT_SETTINGS_GET =
            new ApiEndpoint<>("equipment/settings/get", EquipmentSettingsGetRequest.class, EquipmentSettingsGetResponse.class);
    /**
     * The JSON sent must be of the class the request's type names, for example
     * AutomaticCompressorSettings for AUTOMATIC_COMPRESSOR; the answer is only an outcome and a
     * message.
     */
    public static final ApiEndpoint<EquipmentSettingsSetRequest, ApiMessageResponse> EQUIPMENT_SETTINGS_SET =
            new ApiEndpoint<>("equipment/settings/set", EquipmentSettingsSetRequest.class, ApiMessageResponse.class);
    /**
     * Sits in the equipment/ URI group; the answer maps each property name of the item kind to its
     * value as shown.
     */
    public static final ApiEndpoint<ItemInfoRequest, ItemInfoResponse> ITEM_INFO =
            new ApiEndpoint<>("equipment/item/info", ItemInfoRequest.class, ItemInfoResponse.class);

    /**
     * Takes the target faction as an int; the answer's status is an int code, and its error
     * message is empty rather than null when the server has none.
     */
    public static final ApiEndpoint<FractionChangeApiRequest, FractionChangeApiResponse> CHANGE_FRACTION =
            new ApiEndpoint<>("fraction/change", FractionChangeApiRequest.class, FractionChangeApiResponse.class);

    /**
     * The answer carries the player's hangar count, which HangarCostResponse.getCost() returns.
     */
    public static final ApiEndpoint<ApiEmptyRequest, HangarCostResponse> HANGAR_COST =
            new ApiEndpoint<>("hangar/cost", ApiEmptyRequest.class, HangarCostResponse.class);
    public static final ApiEndpoint<HangarPurchaseWithShipRequest, HangarPurchaseWithShipResponse> HANGAR_PURCHASE_WITH_SHIP =
            new ApiEndpoint<>("hangar/purchase-with-ship", HangarPurchaseWithShipRequest.class, HangarPurchaseWithShipResponse.class);

    public static final ApiEndpoint<ApiEmptyRequest, IapStoreItemsResponseData> IAP_STORE_ITEMS =
            new ApiEndpoint<>("iapstore/items", ApiEmptyRequest.class, IapStoreItemsResponseData.class);
    public static final ApiEndpoint<ApiEmptyRequest, IapStoreFreePackStateResponse> IAP_STORE_FREE_PACK_STATE =
            new ApiEndpoint<>("iapstore/free-pack/state", ApiEmptyRequest.class, IapStoreFreePackStateResponse.class);
    /**
     * Sends the same ShopBuyItemRequestData as SHOP_BUY_ITEM, so only the URI tells the two
     * purchases apart.
     */
    public static final ApiEndpoint<ShopBuyItemRequestData, ApiMessageResponse> IAP_STORE_BUY_ITEM =
            new ApiEndpoint<>("iapstore/buy-item", ShopBuyItemRequestData.class, ApiMessageResponse.class);

    public static final ApiEndpoint<MissionsMinerActivationRequest, MissionsMinerActivationResponse> MISSIONS_MINER_ACTIVATION =
            new ApiEndpoint<>("missions/miner/activation", MissionsMinerActivationRequest.class, MissionsMinerActivationResponse.class);

    /**
     * Reads the cpanel-viewed flag that ONBOARDING_CPANEL_VIEWED_SET below records; the set call
     * takes no data and answers only with a message.
     */
    public static final ApiEndpoint<ApiEmptyRequest, OnboardingCPanelViewedGetResponse> ONBOARDING_CPANEL_VIEWED_GET =
            new ApiEndpoint<>("onboarding/cpanel-viewed/get", ApiEmptyRequest.class, OnboardingCPanelViewedGetResponse.class);
    public static final ApiEndpoint<ApiEmptyRequest, ApiMessageResponse> ONBOARDING_CPANEL_VIEWED_SET =
            new ApiEndpoint<>("onboarding/cpanel-viewed/set", ApiEmptyRequest.class, ApiMessageResponse.class);
    public static final ApiEndpoint<ApiEmptyRequest, ApiMessageResponse> TUTORIAL_POPUP_VIEWED_SET =
            new ApiEndpoint<>("onboarding/tutorial-popup-viewed/set", ApiEmptyRequest.class, ApiMessageResponse.class);

    public static final ApiEndpoint<ApiEmptyRequest, PlatinumBankInfoResponse> PLATINUM_BANK_INFO =
            new ApiEndpoint<>("platinumbank/info", ApiEmptyRequest.class, PlatinumBankInfoResponse.class);
    /**
     * Takes no parameters and answers only with an outcome and a message, so the bank's state
     * after a buyout has to be read again through PLATINUM_BANK_INFO.
     */
    public static final ApiEndpoint<ApiEmptyRequest, ApiMessageResponse> PLATINUM_BANK_BUYOUT =
            new ApiEndpoint<>("platinumbank/buyout", ApiEmptyRequest.class, ApiMessageResponse.class);

    public static final ApiEndpoint<ApiEmptyRequest, PlayerRoleResponse> PLAYER_ROLE =
            new ApiEndpoint<>("player/role", ApiEmptyRequest.class, PlayerRoleResponse.class);
    public static final ApiEndpoint<PlayerNicknameChangeRequest, PlayerNicknameChangeResponse> PLAYER_NICKNAME_CHANGE =
            new ApiEndpoint<>("player/nickname/change", PlayerNicknameChangeRequest.class, PlayerNicknameChangeResponse.class);

    public static final ApiEndpoint<PrioritizeQuestRequestData, ApiMessageResponse> PRIORITIZE_QUEST =
            new ApiEndpoint<>("quest/prioritize", PrioritizeQuestRequestData.class, ApiMessageResponse.class);

    public static final ApiEndpoint<ApiEmptyRequest, DiscountInfoResponse> DISCOUNT_INFO =
            new ApiEndpoint<>("sales/discount/info", ApiEmptyRequest.class, DiscountInfoResponse.class);

    public static final ApiEndpoint<ApiEmptyRequest, ShopItemsV2ResponseData> SHOP_ITEMS_V2 =
            new ApiEndpoint<>("shop/items/v2", ApiEmptyRequest.class, ShopItemsV2ResponseData.class);
    public static final ApiEndpoint<ShopBuyItemRequestData, ApiMessageResponse> SHOP_BUY_ITEM =
            new ApiEndpoint<>("shop/buy-item", ShopBuyItemRequestData.class, ApiMessageResponse.class);

    public static final ApiEndpoint<ApiEmptyRequest, StarterPackInfoResponse> STARTER_PACK_INFO =
            new ApiEndpoint<>("starterpack/info", ApiEmptyRequest.class, StarterPackInfoResponse.class);
    public static final ApiEndpoint<ApiEmptyRequest, ApiMessageResponse> STARTER_PACK_DROP_LAST_CHANCE =
            new ApiEndpoint<>("starterpack/drop-last-chance", ApiEmptyRequest.class, ApiMessageResponse.class);

    /**
     * Private, so WuApi is never instantiated and its endpoints are reached only through the
     * static constants.
     */
    private WuApi() {
    }
}
