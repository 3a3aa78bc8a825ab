/*
 * Purchase dialog variant for watching a rewarded ad, built around a timer panel. createPanel
 * wires the panel's close and buy buttons back to this item, and a buy click runs purchase.
 * purchase asks the ad service to show a video and, once the reward arrives, reports completion to
 * the server through AdRewardCompleteCallback, which reloads the owning section.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.adrewarder.AdRewardType;
import com.telnetia.commons.api.adrewarder.AdRewarderCompleteRequest;
import com.telnetia.wu.appwu.i18n.S;

class AdRewardItem extends PurchaseDialog {

    private AdTimerPanel timerPanel;
    private final AdRewardType rewardType;
    final AdRewardSection section;
    private final String rewardKey;
    private final AdRewardWidget handler;

    AdRewardItem(ShopPage page, StoreItem storeItem, AdRewardType rewardType, AdRewardSection section, AdRewardWidget handler) {
        super(page, storeItem);
        this.rewardType = rewardType;
        this.section = section;
        // PREMIUM maps to the premium analytics key; every other type uses the gold key.
        this.rewardKey = rewardType == AdRewardType.PREMIUM ? "iap.prem_for_ads" : "iap.gold_for_ads";
        this.handler = handler;
    }

    @Override
    protected StoreItemPanel createPanel(ShopPage page, StoreItem item) {
        // timerPanel is set only here, so updateCountdown must not run before the panel is
        // created.
        timerPanel = new AdTimerPanel(this.handler);
        timerPanel.populate(item);

        timerPanel.getCloseButton()
                .addListener(new AdRewardClickListener(this));

        timerPanel.getBuyButton()
                .addListener(new AdRewardBuyListener(this, item));

        return timerPanel;
    }

    public void updateCountdown(long remainingTime, int remainingWatches) {
        timerPanel.setRemaining(remainingTime, remainingWatches);
    }

    @Override
    protected void purchase(StoreItem item) {
        AppContext.analytics.goldStoreAdButtonPressed(this.rewardKey);
        HudOverlay.showFlash();
        
        // Three outcomes: rewarded, shown, or no video available. Only the last two hide the
        // flash here.
        AppContext.adRewards.show(this.rewardType,
                (rewardType, amount) -> Gdx.app.postRunnable(() -> {
                    // The reward callback may arrive off the render thread, so the request and
                    // analytics are posted to the application thread.
                    AppContext.network.sendApiRequest(WuApi.ADREWARDER_COMPLETE,
                            new AdRewarderCompleteRequest(AdRewardItem.this.rewardType),
                            new AdRewardCompleteCallback(AdRewardItem.this));
                    AppContext.analytics.goldStoreAdFinished(rewardKey);
                }),
                () -> {
                    HudOverlay.hideFlash();
                    // The started event fires only once a video is actually shown.
                    AppContext.analytics.goldStoreAdStarted(rewardKey);
                },
                () -> {
                    HudOverlay.hideFlash();
                    // With no video, the user is told none is available and nothing is sent to the
                    // server.
                    HudOverlay.showInfo(S.SHOP.LOT_WITH_AD_NO_VIDEO);
                }
        );
    }
}
