/*
 * Platform-side tracking permission: current status, plus request and query operations that report
 * through a callback.
 */
package unnamed;

public interface PermissionProvider {

    TrackingStatus getStatus();

    void requestPermission(CompletionCallback callback);

    void queryPermission(CompletionCallback callback);
}
