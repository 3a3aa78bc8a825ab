/*
 * Analytics backend that sends store, starter pack and nickname events as custom events through
 * DevToDevClient.instance, each tagged with its AnalyticsEvent constant and carrying the caller's
 * map. Auth, registration, level, tutorial, session, progress, account-type, new-player,
 * map-loaded and init calls do nothing. setConsent acts only when consent is refused. flush acts
 * only once the client reports it is initialised.
 */
package unnamed;

import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.analytics.AnalyticsInfoRequest;

import java.util.Map;

public class WuAnalyticsBackend implements AnalyticsBackend {

    /**
     * This method and the next three are empty, so these events are dropped.
     */
    @Override
    public void logAuth(int loginMethod) {

    }

    @Override
    public void logRegistration(int registrationMethod) {

    }

    @Override
    public void logLevelAchieved(int level, int difficulty) {

    }

    @Override
    public void logTutorial(boolean isTutorialStarting) {

    }

    @Override
    public void setConsent(boolean isConsented) {
        // When consent is false, it requests analytics info from the game API and passes this
        // backend to the AnalyticsInfoListener. A true value sends nothing.
        if (!isConsented) {
            // The platform argument is Desktop on every device.
            AppContext.network.sendApiRequest(WuApi.ANALYTICS_INFO,
                    new AnalyticsInfoRequest(AnalyticsInfoRequest.Platform.Desktop, "YOUR_ANALYTICS_APP_ID"),
                    new AnalyticsInfoListener(this));
        }
    }

    @Override
    public void logSessionStart() {

    }

    @Override
    public void logSessionEnd() {

    }

    @Override
    public void logProgress(int progress) {

    }

    @Override
    public void goldStoreOpened(Map<String, Object> params) {
        // Unlike flush, the custom event methods send without checking isInitialized.
        DevToDevClient.instance.sendCustomEvent(AnalyticsEvent.gold_store_opened, params);
    }

    @Override
    public void goldLotPopupOpened(Map<String, Object> params) {
        DevToDevClient.instance.sendCustomEvent(AnalyticsEvent.gold_store_gold_lot_popup_opened, params);
    }

    @Override
    public void lotBuyButtonPressed(Map<String, Object> params) {
        DevToDevClient.instance.sendCustomEvent(AnalyticsEvent.gold_store_lot_buy_button_pressed, params);
    }

    @Override
    public void notEnoughGoldAlertBuyPressed(Map<String, Object> params) {
        DevToDevClient.instance.sendCustomEvent(AnalyticsEvent.not_enough_gold_alert_buy_button_pressed, params);
    }

    @Override
    public void goldStoreAdButtonPressed(Map<String, Object> params) {
        DevToDevClient.instance.sendCustomEvent(AnalyticsEvent.gold_store_ad_button_pressed, params);
    }

    @Override
    public void goldStoreAdStarted(Map<String, Object> params) {
        DevToDevClient.instance.sendCustomEvent(AnalyticsEvent.gold_store_ad_started, params);
    }

    @Override
    public void goldStoreAdFinished(Map<String, Object> params) {
        DevToDevClient.instance.sendCustomEvent(AnalyticsEvent.gold_store_ad_finished, params);
    }

    @Override
    public void starterpackOpened(Map<String, Object> params) {
        DevToDevClient.instance.sendCustomEvent(AnalyticsEvent.starterpack_opened, params);
    }

    @Override
    public void starterpackBuyButtonPressed(Map<String, Object> params) {
        DevToDevClient.instance.sendCustomEvent(AnalyticsEvent.starterpack_buy_button_pressed, params);
    }

    @Override
    public void starterpackPurchased(Map<String, Object> params) {
        DevToDevClient.instance.sendCustomEvent(AnalyticsEvent.starterpack_purchased, params);
    }

    /**
     * The account type map reaches this method but is not sent.
     */
    @Override
    public void logAccountType(Map<String, Object> params) {

    }

    @Override
    public void logNewPlayer() {

    }


    @Override
    public void logGameMapLoaded() {

    }


    @Override
    public void init() {

    }

    @Override
    public void flush() {
        // Before the client is initialised, flush neither sends engagement nor stops the client.
        if (DevToDevClient.instance.isInitialized()) {
            DevToDevClient.instance.sendUserEngagement();
            DevToDevClient.instance.setStopped(true);
        }
    }

    @Override
    public void nicknameChanged(Map<String, Object> params) {
        DevToDevClient.instance.sendCustomEvent(AnalyticsEvent.nickname_changed, params);
    }
}
