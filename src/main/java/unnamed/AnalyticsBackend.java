/*
 * Sink for analytics events. Auth, registration, level, tutorial, session and progress events take
 * plain arguments, while store, starter pack, account and nickname events take a parameter map.
 * AnalyticsLogger builds those maps, and each implementation decides which events actually reach a
 * service. LazyAnalyticsBackend needs init to run before any of its forwarding calls.
 */
package unnamed;

import java.util.Map;

public interface AnalyticsBackend {

    void logAuth(int loginMethod);

    void logRegistration(int registrationMethod);

    void logLevelAchieved(int level, int difficulty);

    void logTutorial(boolean isTutorialStarting);

    void setConsent(boolean isConsented);

    void logSessionStart();

    void logSessionEnd();

    void logProgress(int progress);

    /**
     * AnalyticsLogger passes each map-taking method a one-entry immutable map whose key depends on
     * the event.
     */
    void goldStoreOpened(Map<String, Object> params);

    void goldLotPopupOpened(Map<String, Object> params);

    void lotBuyButtonPressed(Map<String, Object> params);

    void notEnoughGoldAlertBuyPressed(Map<String, Object> params);

    void goldStoreAdButtonPressed(Map<String, Object> params);

    void goldStoreAdStarted(Map<String, Object> params);

    void goldStoreAdFinished(Map<String, Object> params);

    void starterpackOpened(Map<String, Object> params);

    void starterpackBuyButtonPressed(Map<String, Object> params);

    void starterpackPurchased(Map<String, Object> params);

    void logAccountType(Map<String, Object> params);

    void logNewPlayer();

    void logGameMapLoaded();

    void init();

    void flush();

    void nicknameChanged(Map<String, Object> params);

}
