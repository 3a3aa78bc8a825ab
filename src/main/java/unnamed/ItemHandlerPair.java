/*
 * Immutable holder that pairs an ad-reward item with an ad-reward widget, exposed through two
 * getters.
 */
package unnamed;

class ItemHandlerPair {
    private final AdRewardItem adItem;
    private final AdRewardWidget handler;

    public AdRewardItem getAdItem() {
        return adItem;
    }

    public AdRewardWidget getHandler() {
        return handler;
    }

    public ItemHandlerPair(AdRewardItem adItem, AdRewardWidget handler) {
        this.adItem = adItem;
        this.handler = handler;
    }
}
