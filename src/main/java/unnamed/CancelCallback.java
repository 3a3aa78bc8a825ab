/*
 * Single callback that the cancel click listener runs when a dialog is canceled.
 */
package unnamed;

public interface CancelCallback {
	void onCanceled();
}
