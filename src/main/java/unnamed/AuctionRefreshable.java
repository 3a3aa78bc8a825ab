/*
 * Lets the lots panel report loading state: onRefresh when a reload starts and onLoaded after each
 * category response.
 */
package unnamed;

public interface AuctionRefreshable {
    void onRefresh();
    void onLoaded();
}
