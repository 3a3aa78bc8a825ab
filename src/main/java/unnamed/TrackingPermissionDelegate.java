/*
 * Adapts a PermissionProvider to PermissionSource by forwarding all three calls unchanged. Callers
 * depend on PermissionSource while a provider such as UnavailableTrackingPermission supplies the
 * behaviour.
 */
package unnamed;

import javax.annotation.Nonnull;

public class TrackingPermissionDelegate implements PermissionSource {

    private final PermissionProvider permission;

    public TrackingPermissionDelegate(@Nonnull PermissionProvider permission) {
        this.permission = permission;
    }

    @Override
    public TrackingStatus getStatus() {
        return permission.getStatus();
    }

    @Override
    public void requestPermission(CompletionCallback callback) {
        permission.requestPermission(callback);
    }

    @Override
    public void queryPermission(CompletionCallback callback) {
        permission.queryPermission(callback);
    }

}
