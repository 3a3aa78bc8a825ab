/*
 * Snake_case identifiers for custom analytics events. WuAnalyticsBackend passes one of these
 * constants with the caller's parameter map to sendCustomEvent for each event it reports.
 */
package unnamed;

public enum AnalyticsEvent {

    gold_store_opened,
    gold_store_gold_lot_popup_opened,
    gold_store_lot_buy_button_pressed,
    not_enough_gold_alert_buy_button_pressed,
    gold_store_ad_button_pressed,
    gold_store_ad_started,
    gold_store_ad_finished,
    starterpack_opened,
    starterpack_buy_button_pressed,
    starterpack_purchased,
    new_player_login,
    faction_selected,
    game_map_loaded,
    nickname_changed
}
