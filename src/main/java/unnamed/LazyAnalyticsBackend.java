/*
 * Creates the real WuAnalyticsBackend only in init and then forwards most events to it. Auth,
 * registration, level and tutorial calls are dropped here and never reach the backend. Because
 * backend stays null until init, any forwarding call made before init throws a
 * NullPointerException. Each further init call replaces the backend with a new instance.
 */
package unnamed;

import java.util.Map;

public class LazyAnalyticsBackend implements AnalyticsBackend {

    /**
     * Assigned only by init.
     */
    private WuAnalyticsBackend backend;

    /**
     * This method and the next three ignore their arguments and never touch backend, so they also
     * work before init.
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

    /**
     * WuAnalyticsBackend acts only when consent is false.
     */
    @Override
    public void setConsent(boolean isConsented) {
        backend.setConsent(isConsented);
    }

    @Override
    public void logSessionStart() {
        backend.logSessionStart();
    }

    @Override
    public void logSessionEnd() {
        backend.logSessionEnd();
    }

    @Override
    public void logProgress(int progress) {
        backend.logProgress(progress);
    }

    @Override
    public void goldStoreOpened(Map<String, Object> params) {
        backend.goldStoreOpened(params);
    }

    @Override
    public void goldLotPopupOpened(Map<String, Object> params) {
        backend.goldLotPopupOpened(params);
    }

    @Override
    public void lotBuyButtonPressed(Map<String, Object> params) {
        backend.lotBuyButtonPressed(params);
    }

    @Override
    public void notEnoughGoldAlertBuyPressed(Map<String, Object> params) {
        backend.notEnoughGoldAlertBuyPressed(params);
    }

    @Override
    public void goldStoreAdButtonPressed(Map<String, Object> params) {
        backend.goldStoreAdButtonPressed(params);
    }

    @Override
    public void goldStoreAdStarted(Map<String, Object> params) {
        backend.goldStoreAdStarted(params);
    }

    @Override
    public void goldStoreAdFinished(Map<String, Object> params) {
        backend.goldStoreAdFinished(params);
    }

    @Override
    public void starterpackOpened(Map<String, Object> params) {
        backend.starterpackOpened(params);
    }

    @Override
    public void starterpackBuyButtonPressed(Map<String, Object> params) {
        backend.starterpackBuyButtonPressed(params);
    }

    @Override
    public void starterpackPurchased(Map<String, Object> params) {
        backend.starterpackPurchased(params);
    }

    @Override
    public void logAccountType(Map<String, Object> params) {
        backend.logAccountType(params);
    }

    @Override
    public void logNewPlayer() {
        backend.logNewPlayer();
    }

    @Override
    public void logGameMapLoaded() {
        backend.logGameMapLoaded();
    }


    /**
     * Creates the instance before initialising it, so a later init call starts over with a new
     * object.
     */
    @Override
    public void init() {
        backend = new WuAnalyticsBackend();
        backend.init();
    }

    /**
     * Like every other forwarding call, this needs init to have run first.
     */
    @Override
    public void flush() {
        backend.flush();
    }

    @Override
    public void nicknameChanged(Map<String, Object> params) {
        backend.nicknameChanged(params);
    }
}
