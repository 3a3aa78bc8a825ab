/*
 * Single-method callback through which permission queries and requests report their resulting
 * tracking status.
 */
package unnamed;

public interface CompletionCallback {
    void onComplete(TrackingStatus status);
}
