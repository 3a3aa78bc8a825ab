/*
 * Three flags saying which account types are linked. The values are fixed at construction because
 * there are no setters. AuthService stores one of these, and signInSilently refuses to unlink
 * while none is stored.
 */
package unnamed;

public class LinkedAccounts {
    private boolean hasPlayGamesId;
    private boolean hasGameCenterId;
    private boolean hasLogin;

    public boolean isHasPlayGamesId() {
        return hasPlayGamesId;
    }

    public boolean isHasGameCenterId() {
        return hasGameCenterId;
    }

    public boolean isHasLogin() {
        return hasLogin;
    }

    public LinkedAccounts(boolean hasPlayGamesId, boolean hasGameCenterId, boolean hasLogin) {
        this.hasPlayGamesId = hasPlayGamesId;
        this.hasGameCenterId = hasGameCenterId;
        this.hasLogin = hasLogin;
    }
}
