/*
 * The same three operations as PermissionProvider, presented to callers;
 * TrackingPermissionDelegate forwards them to a provider.
 */
package unnamed;

public interface PermissionSource {
    TrackingStatus getStatus();

    void requestPermission(CompletionCallback callback);

    void queryPermission(CompletionCallback callback);
}
