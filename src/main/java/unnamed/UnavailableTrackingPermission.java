/*
 * Provider for platforms without tracking permission: the status is NOT_AVAILABLE, and both
 * request and query call the callback synchronously with it before returning.
 */
package unnamed;

public class UnavailableTrackingPermission implements PermissionProvider {

    @Override
    public TrackingStatus getStatus() {
        return TrackingStatus.NOT_AVAILABLE;
    }

    @Override
    public void requestPermission(CompletionCallback callback) {
        callback.onComplete(getStatus());
    }

    @Override
    public void queryPermission(CompletionCallback callback) {
        callback.onComplete(getStatus());
    }
}
