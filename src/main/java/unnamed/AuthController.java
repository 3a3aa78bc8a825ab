/*
 * Contract for the login form's actions: credential sign-in, resetting auth state, and prompting
 * for game-service sign-in.
 */
package unnamed;

public interface AuthController {
    void authenticate(String login, String pass);

    void resetState();

    void promptGameService();
}
