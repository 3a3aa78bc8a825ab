/*
 * Adapts the plain-argument AnalyticsEvents API onto an AnalyticsBackend. Auth, registration,
 * level and tutorial calls write a debug line and then forward. Purchase, tutorial-completion,
 * map-migration and tutorial-step calls only write a debug line. The store, starter pack, account
 * and nickname calls each put their single string into an immutable singleton map under a fixed
 * key. Because these maps are immutable, a backend that needs more entries must copy the map
 * first.
 */
package unnamed;

import java.util.Collections;

import javax.annotation.Nonnull;

public class AnalyticsLogger implements AnalyticsEvents {

    /**
     * Receives every forwarded call; the constructor stores it as given.
     */
    private final AnalyticsBackend analytics;

    public AnalyticsLogger(@Nonnull AnalyticsBackend analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logAuth2(int loginMethod) {
        AppContext.logDebug("Analytics#logAuth(" + loginMethod + ")");
        analytics.logAuth(loginMethod);
    }

    @Override
    public void logRegistration2(int registrationMethod) {
        AppContext.logDebug("Analytics#logRegistration(" + registrationMethod + ")");
        analytics.logRegistration(registrationMethod);
    }

    @Override
    public void logLevelAchieved2(int level, int difficulty) {
        AppContext.logDebug("Analytics#logLevelAchieved(" + level + ", " + difficulty + ")");
        analytics.logLevelAchieved(level, difficulty);
    }

    /**
     * Both guards return silently, so a purchase that is not pending or is not a store item leaves
     * no trace. Even an accepted purchase is never sent to the backend.
     */
    @Override
    public void logPurchase2(int transactionId, @Nonnull PurchaseState purchaseState) {
        if (!purchaseState.isPending()) {
            return;
        }
        if (!(purchaseState.getProduct() instanceof ProductStoreItem)) {
            return;
        }
        final ProductStoreItem starterPack = (ProductStoreItem) purchaseState.getProduct();
        AppContext.logDebug("Analytics#logPurchase(" + transactionId + ", " + starterPack.getSku() + ", " + starterPack.getCurrency() + ", " + starterPack.getPriceValue() + ")");
    }

    @Override
    public void logTutorial2(boolean started) {
        AppContext.logDebug("Analytics#logTutorial(" + started + ")");
        analytics.logTutorial(started);
    }

    /**
     * These three methods log locally only; no backend method exists for them.
     */
    @Override
    public void logTutorialCompletion2() {
        AppContext.logDebug("Analytics#logTutorialCompletion()");
    }

    @Override
    public void logMapMigration2(int migration) {
        AppContext.logDebug("Analytics#logMapMigration(" + migration + ")");
    }

    @Override
    public void logTutorialStep(int step) {
        AppContext.logDebug("Analytics#logTutorialCompletion(" + step + ")");
    }

    /**
     * The methods from here down forward without writing a debug line.
     */
    @Override
    public void setConsent(boolean consented) {
        analytics.setConsent(consented);
    }

    @Override
    public void logSessionStart() {
        analytics.logSessionStart();
    }

    @Override
    public void logSessionEnd() {
        analytics.logSessionEnd();
    }

    @Override
    public void logProgress(int progress) {
        analytics.logProgress(progress);
    }

    @Override
    public void goldStoreOpened(String EnterPoint) {
        analytics.goldStoreOpened(Collections.singletonMap("enter_point", EnterPoint));
    }

    @Override
    public void goldLotPopupOpened(String orderId) {
        analytics.goldLotPopupOpened(Collections.singletonMap("order_id", orderId));
    }

    @Override
    public void lotBuyButtonPressed(String orderId) {
        analytics.lotBuyButtonPressed(Collections.singletonMap("order_id", orderId));
    }

    /**
     * The alert and the three ad events store the argument under popupId rather than order_id.
     */
    @Override
    public void notEnoughGoldAlertBuyPressed(String orderId) {
        analytics.notEnoughGoldAlertBuyPressed(Collections.singletonMap("popupId", orderId));
    }

    @Override
    public void goldStoreAdButtonPressed(String orderId) {
        analytics.goldStoreAdButtonPressed(Collections.singletonMap("popupId", orderId));
    }

    @Override
    public void goldStoreAdStarted(String orderId) {
        analytics.goldStoreAdStarted(Collections.singletonMap("popupId", orderId));
    }

    @Override
    public void goldStoreAdFinished(String orderId) {
        analytics.goldStoreAdFinished(Collections.singletonMap("popupId", orderId));
    }

    /**
     * The starter pack events store the argument under the key place.
     */
    @Override
    public void starterpackOpened(String orderId) {
        analytics.starterpackOpened(Collections.singletonMap("place", orderId));
    }

    @Override
    public void starterpackBuyButtonPressed(String orderId) {
        analytics.starterpackBuyButtonPressed(Collections.singletonMap("place", orderId));
    }

    @Override
    public void starterpackPurchased(String orderId) {
        analytics.starterpackPurchased(Collections.singletonMap("place", orderId));
    }

    @Override
    public void logAccountType(String account_type) {
        analytics.logAccountType(Collections.singletonMap("account_type", account_type));
    }

    @Override
    public void logNewPlayer() {
        analytics.logNewPlayer();
    }

    @Override
    public void logGameMapLoaded() {
        analytics.logGameMapLoaded();
    }

    /**
     * The value goes under the key name_type.
     */
    @Override
    public void nicknameChanged(String orderId) {
        analytics.nicknameChanged(Collections.singletonMap("name_type", orderId));
    }
}
