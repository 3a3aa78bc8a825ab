package unnamed;

/**
 * Identifies each login panel; LoginStage looks panels up by these values.
 */
public enum ScreenId {
    EULA_ACCEPT, CONSENT_HINT, LOBBY, AUTH_SCENE, SIGN_UP, FACTION_CHOOSE
}
