/*
 * Reports first-session analytics for accounts created on this device, using event bus events and
 * two persisted strings: a comma-joined list of created logins and a string of pending event
 * names. Each handler logs only while the login counts as new, the platform is mobile and the
 * pending string still holds that event's name, and then strips the name from it. Logging into an
 * account missing from the list, or the nickname event, empties both strings, which ends tracking.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;

public class TutorialAnalyticsHandler implements PermanentSubscriber {
    private boolean newAccount;

    public TutorialAnalyticsHandler() {
        Settings.tutorialUserId.addListener((oldValue, newValue) -> {
            // On mobile, any non-empty tutorial user id turns analytics consent on.
            if (!newValue.isEmpty() && AppContext.isMobile()) {
                AppContext.analytics.setConsent(true);
            }
        }, true);
        // Registered at construction, so events before this point are not seen.
        AppContext.eventBus.register(this);
    }

    @Subscribe
    public void event(NamedValue event) {
        // The event's name is appended to the created-accounts list as a login.
        onAccountCreated(event.getName());
    }

    @Subscribe
    public void event(LoginSuccessEvent event) {
        // New if the event says so or the login appears in the created list; contains is a
        // substring test, so a login inside a longer recorded one also matches.
        newAccount = event.isNewAccount() || ((String) Settings.cachedCreatedAccounts.getValue()).contains(event.getLogin());
        AppContext.logInternal(String.format("[TutorialD2DHandler] AuthSuccessfulEvent, isNewAccount[%s]  for login[%s]. Accounts[%s]", event.isNewAccount(), event
                .getLogin(), Settings.cachedCreatedAccounts.getValue()));

        String loginMethod;
        // Snapshot used for the final strip; nothing that runs before that block changes the
        // pending events when the block executes.
        String eventsString = Settings.cachedTutorialEvents.getValue();
        // An account flagged new only takes this path while events are pending; otherwise even a
        // new account is reported as old_account.
        if (event.isNewAccount() && !eventsString.isEmpty()) {
            // new account just registered: remember its login
            onAccountCreated(event.getLogin());

            if (event.isGameServiceLogin()) {
                loginMethod = event.isAutoLogin() ? "game_service_auto" : "game_service_manual";
            } else {
                loginMethod = "login_password";
            }
        } else {
            loginMethod = "old_account";

            // A login found in the created list keeps tracking under old_account, so its pending
            // login event can still be logged below.
            if (!((String) Settings.cachedCreatedAccounts.getValue()).contains(event.getLogin())) {
                // account not created here: log the login method if still pending and stop tracking
                if (((String) Settings.cachedTutorialEvents.getValue()).contains("new_player_login")) {
                    AppContext.analytics.logAccountType(loginMethod);
                }

                finishTutorialAnalytics();
            }
        }

        // if account created, and we have tutorial events to complete
        if (isTrackingNewAccount() && ((String) Settings.cachedTutorialEvents.getValue()).contains("new_player_login")) {
            AppContext.logInternal("[TutorialD2DHandler] log new_player_login");

            // Logged once, because the name is stripped right after and later logins skip this
            // block.
            AppContext.analytics.logAccountType(loginMethod);

            Settings.cachedTutorialEvents.setValue(eventsString.replace("new_player_login", ""));
        }
    }

    @Subscribe
    public void event(ActiveHolder event) {
        // The nickname event reports original or random from the active flag, then empties all
        // tracking, so later events log nothing.
        if (isTrackingNewAccount() && ((String) Settings.cachedTutorialEvents.getValue()).contains("nickname_changed")) {
            AppContext.logInternal(String.format("[TutorialD2DHandler] log nickname_changed[%s]", event.isActive() ? "original" : "random"));

            AppContext.analytics.nicknameChanged(event.isActive() ? "original" : "random");

            finishTutorialAnalytics();
        }
    }

    @Subscribe
    public void event(FactionSelectedEvent event) {
        // Names are matched by substring and removed with replace, which leaves the other pending
        // names in place.
        if (isTrackingNewAccount() && ((String) Settings.cachedTutorialEvents.getValue()).contains("faction_selected")) {
            String eventsString = Settings.cachedTutorialEvents.getValue();

            AppContext.analytics.logNewPlayer();
            AppContext.logInternal("[TutorialD2DHandler] log faction_selected");

            Settings.cachedTutorialEvents.setValue(eventsString.replace("faction_selected", ""));
        }
    }

    @Subscribe
    public void event(SourceHolder event) {
        if (isTrackingNewAccount() && ((String) Settings.cachedTutorialEvents.getValue()).contains("game_map_loaded")) {
            String eventsString = Settings.cachedTutorialEvents.getValue();

            AppContext.analytics.logGameMapLoaded();
            AppContext.logInternal("[TutorialD2DHandler] log game_map_loaded");

            Settings.cachedTutorialEvents.setValue(eventsString.replace("game_map_loaded", ""));
        }
    }

    private boolean isTrackingNewAccount() {
        // All three must hold: a new login, a mobile platform and at least one pending event.
        boolean isNewAccount = newAccount && AppContext.isMobile() && !((String) Settings.cachedTutorialEvents.getValue()).isEmpty();
        AppContext.logInternal(String.format("[TutorialD2DHandler] isNewAccount[%s] haveEvents[%s]", isNewAccount, !((String) Settings.cachedTutorialEvents
                .getValue()).isEmpty()));
        return isNewAccount;
    }

    private void finishTutorialAnalytics() {
        AppContext.logInternal("[TutorialD2DHandler] finish tutorial analytics");
        // With the pending events empty, isTrackingNewAccount returns false until the setting is
        // filled again.
        Settings.cachedCreatedAccounts.setValue("");
        Settings.cachedTutorialEvents.setValue("");
    }

    void onAccountCreated(String login) {
        AppContext.logInternal(String.format("[TutorialD2DHandler] onAccountCreated [%s]", login));

        String existingAccounts = Settings.cachedCreatedAccounts.getValue();
        // The first login is stored alone and later ones are appended after a comma, e.g. a, then
        // a,b; duplicates are not checked.
        if (existingAccounts.isEmpty()) {
            Settings.cachedCreatedAccounts.setValue(login);
        } else {
            existingAccounts += "," + login;
            Settings.cachedCreatedAccounts.setValue(existingAccounts);
        }
    }
}
