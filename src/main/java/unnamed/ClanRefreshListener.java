/*
 * Single-method callback invoked after a clan action succeeds.
 */
package unnamed;

interface ClanRefreshListener {
	void onRefresh();
}
