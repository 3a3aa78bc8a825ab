/*
 * Account settings tab that stacks five sections: credentials with a nickname panel, linked
 * accounts, an autologin checkbox, the faction selector, and options with EULA, delete-account and
 * reset buttons. Faction buttons go through changeFaction. It refuses the player's current faction
 * with a notice; otherwise it asks for confirmation. On confirm it shows a flash and sends the
 * change request, whose reply FactionChangeCallback handles.
 */
package unnamed;

import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.fraction.FractionChangeApiRequest;
import com.telnetia.wu.appwu.i18n.S;

class SettingsPage extends SettingsTab {
    SettingsPage(CPanel screen) {
        super(screen, 1);
        HorizontalSection credentialsSection = new HorizontalSection(S.G.CREDENTIALS);
        addContent(credentialsSection);
        credentialsSection.addItem(new NicknamePanel(this));

        VerticalSection linkedAccountsSection = new VerticalSection(S.SETTINGS.LINKED_ACCOUNTS);
        addContent(linkedAccountsSection);
        linkedAccountsSection.addItem(new LinkedAccountsGroup());

        HorizontalSection autologinSection = new HorizontalSection(S.SETTINGS.AUTOLOGIN_SHORT);
        addContent(autologinSection);
        autologinSection.addItem(new CheckBoxOption(Settings.autologinNew, S.SETTINGS.AUTOLOGIN_SHORT));

        VerticalSection factionSection = new VerticalSection(S.G.FACTION);
        addContent(factionSection);
        factionSection.addItem(new FactionSelector(this));

        VerticalSection optionsSection = new VerticalSection(S.G.OPTIONS);
        addContent(optionsSection);
        TextDot eulaButton = new TextDot(S.LGSCREEN.EULA_LINK_BUTTON);
        eulaButton.addListener(new EulaLinkListener(this));
        optionsSection.addItem(eulaButton);
        TextDot deleteButton = new TextDot(S.SETTINGS.DELETE_ACCOUNT);
        deleteButton.addListener(new DeleteAccountListener(this));
        optionsSection.addItem(deleteButton);
        TextDot resetButton = new TextDot(S.SETTINGS.RESET);
        resetButton.addListener(new ResetSettingsListener(this));
        optionsSection.addItem(resetButton);
    }

    final void changeFaction(int faction) {
        WorldScreen gameState = context.gameState;
        // Example: a player already in faction 1 who picks 1 gets the same-faction notice, and no
        // dialog or request follows.
        if (faction == gameState.playerShip.getFaction()) {
            HudOverlay.showNotice(S.SETTINGS.ERROR_SAME_FACTION, MessageType.Danger);
            return;
        }
        ConfirmDialog3 confirmDialog = new ConfirmDialog3(S.SETTINGS.FACTION_CHANGE_CONFIRMATION);
        confirmDialog.setConfirmListener(() -> {
            // The flash stays up until FactionChangeCallback hides it, on either a reply or an
            // error.
            HudOverlay.showFlash();
            AppContext.network.sendApiRequest(WuApi.CHANGE_FRACTION, new FractionChangeApiRequest(faction), new FactionChangeCallback(this));
        });
        HudOverlay.showOverlay(confirmDialog);
    }
}
