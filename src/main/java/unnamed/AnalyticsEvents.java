/*
 * Game-facing analytics API that takes plain values. AnalyticsLogger implements it by writing
 * debug lines, forwarding the values to an AnalyticsBackend, or wrapping a single value in a
 * one-entry map. Methods with a 2 suffix write a debug line, and some of them also forward the
 * call.
 */
package unnamed;

import javax.annotation.Nonnull;

public interface AnalyticsEvents {

    void logTutorialCompletion2();

    /**
     * AnalyticsLogger sends this value under the key enter_point.
     */
    void goldStoreOpened(String EnterPoint);

    void logTutorial2(boolean started);

    void logAuth2(int loginMethod);

    /**
     * AnalyticsLogger only writes a debug line, and only for a pending purchase whose product is a
     * ProductStoreItem.
     */
    void logPurchase2(int transactionId, @Nonnull PurchaseState purchaseState);

    void logLevelAchieved2(int level, int difficulty);

    void logSessionStart();

    void goldLotPopupOpened(String orderId);

    void setConsent(boolean isConsented);

    void logRegistration2(int registrationMethod);

    void logSessionEnd();

    void lotBuyButtonPressed(String orderId);

    void logMapMigration2(int migration);

    void logNewPlayer();

    void notEnoughGoldAlertBuyPressed(String orderId);

    void logTutorialStep(int step);

    void logGameMapLoaded();

    void goldStoreAdButtonPressed(String orderId);

    void logProgress(int progress);

    void goldStoreAdStarted(String orderId);

    void goldStoreAdFinished(String orderId);

    void starterpackOpened(String orderId);

    void starterpackBuyButtonPressed(String orderId);

    void starterpackPurchased(String orderId);

    void logAccountType(String account_type);

    void nicknameChanged(String orderId);
}
