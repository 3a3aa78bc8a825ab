/*
 * Receives a decoded server notification; ApiClient calls the one registered for its class.
 */
package unnamed;

public interface NotificationHandler<T> {

    void onNotification(T notification);
}
