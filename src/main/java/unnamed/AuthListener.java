/*
 * Receives status messages, errors, and the start or end of loading from an authentication flow.
 */
package unnamed;

public interface AuthListener {
    void showMessage(String message);

    void showError(String message);

    void showLoading();

    void hideLoading();
}
