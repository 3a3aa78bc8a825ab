/*
 * Builds the linked-accounts list as three rows in a fixed order: login and password, Google, then
 * Apple. Each row starts checked or unchecked from the cached account info. Its handlers open a
 * create-login dialog, start a platform link, or ask to confirm an unlink. linkAccount and
 * unlinkAccount pass the work to the game service with LinkCallback or UnlinkCallback, and those
 * callbacks set the row's checkbox from the result. Last, the constructor calls signOut with
 * LinkedAccountsRefreshCallback, which rereads the account and sets rows 0 to 2 by index.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.telnetia.wu.appwu.i18n.S;

class LinkedAccountsGroup extends VerticalGroup {
	/**
	 * The order of this list matters: the refresh callback reads index 0 as login, 1 as Google and
	 * 2 as Apple.
	 */
	final List<LinkedAccountRow> rows = new ArrayList<LinkedAccountRow>(3);
	
	LinkedAccountsGroup() {
		this.columnLeft();
		this.space(10);
		
		LinkedAccounts linkedAccounts = AppContext.gameService.getAccount();
		
		boolean hasLogin = false;
		boolean hasPlayGamesId = false;
		boolean hasGameCenterId = false;
		
		// With no account info, all three rows start unchecked and the change-password button
		// starts hidden.
		if (linkedAccounts != null) {
			hasLogin = linkedAccounts.isHasLogin();
			hasPlayGamesId = linkedAccounts.isHasPlayGamesId();
			hasGameCenterId = linkedAccounts.isHasGameCenterId();
		}
		
		{
			final String displayText = S.G.LOGIN.toUpperCase(Locale.getDefault()) + " & " + S.G.PASSWORD.toUpperCase(Locale.getDefault());

			Container<TextureImage> container = new Container<TextureImage>(new TextureImage("ui/cpanel/icon_password.png")).prefWidth(38).prefHeight(35);
			// hasLogin is passed twice: once to check the row and once to show the change button.
			// The button is visible only while a login is linked.
			LinkedAccountRow accountRow = new LinkedAccountRow(hasLogin, displayText, container, hasLogin,
				// Change
				() -> {
					DualInputDialog dual = new DualInputDialog(
						S.SETTINGS.CHANGE_PASSWORD,
						S.SETTINGS.CHANGE,
						new TextFieldSpec("", S.SETTINGS.NEW_PASSWORD, 32, new SymbolCharFilter()),
						new TextFieldSpec("", S.SETTINGS.REPEAT_NEW_PASSWORD, 32, new SymbolCharFilter())
					);

					dual.setConfirmListener(new ConfirmListener() {
						@Override
						public void onConfirm() {
							String pass1 = dual.getFirstValue();
							String pass2 = dual.getSecondValue();

							// The match is checked before validity. For example, "abc1" against
							// "abc2" shows the mismatch notice without running the password rules.
							if (pass1.equals(pass2)) {
								if (InputValidator.isValidPassword(pass1)) {
									HudOverlay.showFlash();
									// PasswordChangeCallback saves the password on success and
									// hides the flash shown just above on either outcome.
									AppContext.gameService.loginWithGameId(pass1, new PasswordChangeCallback(LinkedAccountsGroup.this, pass1));
								} else {
									HudOverlay.showNotice(S.G.CREDENTIAL_REQUIREMENTS, MessageType.Danger);
								}
							} else {
								HudOverlay.showNotice(S.SETTINGS.PASSWORDS_DO_NOT_MATCH, MessageType.Danger);
							}
						}
					});

					HudOverlay.showOverlay(dual);
				},
				// Enable
				row -> {
					// The click has just checked the row, but it is unchecked again at once. It
					// becomes checked only when LinkCallback.onSuccess calls markLinked, so
					// cancelling the dialog leaves it unchecked.
					row.markUnlinked();
					
					DualInputDialog dual = new DualInputDialog(
						S.SETTINGS.CREATE_LOGIN_AND_PASSWORD,
						S.G.CREATE,
						new TextFieldSpec("", S.G.LOGIN, 16, new PatternCharFilter()),
						new TextFieldSpec("", S.G.PASSWORD, 32, new SymbolCharFilter())
					);

					dual.setConfirmListener(new ConfirmListener() {
						@Override
						public void onConfirm() {
							final String login = dual.getFirstValue();
							final String pass = dual.getSecondValue();

							// Invalid input only shows the requirements notice, so the row stays
							// unchecked.
							if (InputValidator.isValidUsername(login) && InputValidator.isValidPassword(pass)) {
								// Both values are stored before signInWithMethod is called for
								// LOGIN_PASS.
								Settings.loginToLink.setValue(login);
								Settings.passwordToLink.setValue(pass);
								
								linkAccount(SignInMethod.LOGIN_PASS, row,
									new Runnable() {
										@Override
										public void run() {
											// This runs only from LinkCallback.onSuccess, after
											// the link worked. It saves the new credentials as the
											// current, last-successful and recent login.
											Settings.userSuccessLogin.setValue(login);
											Settings.userSuccessPass.setValue(pass);
											Settings.login.setValue(login);
											Settings.password.setValue(pass);
											RecentList.setEntry(login, pass);
										}
									}
								);
							} else {
								HudOverlay.showNotice(S.G.CREDENTIAL_REQUIREMENTS, MessageType.Danger);
							}
						}
					});

					HudOverlay.showOverlay(dual);
				},
				// Disable
				row -> {
					// The login row can't be unlinked from here: unchecking it is undone at once.
					row.markLinked();
				}
			);
			rows.add(accountRow);
		}
		
		{
			String displayText = "GOOGLE";
			Container<TextureImage> container = new Container<TextureImage>(new TextureImage("ui/lgscreen/new/icon_google.png")).prefWidth(38).prefHeight(35);
			LinkedAccountRow accountRow = new LinkedAccountRow(hasPlayGamesId, displayText, container, false,
				() -> {},
				row -> {
					// Google can be linked only on Android. On other platforms the click is undone
					// by unchecking the row.
					if (AppContext.isAndroid()) {
						linkAccount(SignInMethod.PLAY_GAMES, row);
					} else {
						row.markUnlinked();
					}
				},
				row -> {
					// An unlink is refused when no other row is checked. Example: Google checked,
					// login and Apple unchecked gives the error dialog, and the checkbox is
					// restored.
					if (isOnlyLinkedAccount(row)) {
						HudOverlay.showOverlay(
							new MessageDialog3(MessageType.Danger, S.SETTINGS.LAST_AUTH_METHOD_ERROR));
						row.markLinked();
					} else {
						ConfirmDialog3 dialog = new ConfirmDialog3(
							S.SETTINGS.AUTH_METHOD_UNLINK_QUESTION, "OK", MessageType.Confirm
						);
						dialog.setConfirmListener(new ConfirmListener() {
							@Override
							public void onConfirm() {
								unlinkAccount(SignInMethod.PLAY_GAMES, row);
							}
						});
						// Closing the dialog puts the check back. After a confirmed unlink,
						// UnlinkCallback sets the final state from the result.
						dialog.setCloseListener(new CloseListener3() {
							@Override
							public void onClose() {
								row.markLinked();
							}
						});

						HudOverlay.showOverlay(dialog);
					}
				}
			);
			rows.add(accountRow);
		}
		
		{
			String displayText = "APPLE";
			Container<TextureImage> container = new Container<TextureImage>(new TextureImage("ui/lgscreen/new/icon_apple.png")).prefWidth(38).prefHeight(35);
			LinkedAccountRow accountRow = new LinkedAccountRow(hasGameCenterId, displayText, container, false,
				() -> {},
				row -> {
					// Same as the Google row, but linking needs iOS and uses GAME_CENTER.
					if (AppContext.isIOS()) {
						linkAccount(SignInMethod.GAME_CENTER, row);
					} else {
						row.markUnlinked();
					}
				},
				row -> {
					if (isOnlyLinkedAccount(row)) {
						HudOverlay.showOverlay(
							new MessageDialog3(MessageType.Danger, S.SETTINGS.LAST_AUTH_METHOD_ERROR));
						row.markLinked();
					} else {
						ConfirmDialog3 dialog = new ConfirmDialog3(
							S.SETTINGS.AUTH_METHOD_UNLINK_QUESTION, "OK", MessageType.Confirm
						);
						dialog.setConfirmListener(new ConfirmListener() {
							@Override
							public void onConfirm() {
								unlinkAccount(SignInMethod.GAME_CENTER, row);
							}
						});
						dialog.setCloseListener(new CloseListener3() {
							@Override
							public void onClose() {
								row.markLinked();
							}
						});
						HudOverlay.showOverlay(dialog);
					}
				}
			);
			rows.add(accountRow);
		}
		
		// Rows go into the group in list order, so the screen order matches the indices the
		// refresh callback uses.
		for (int i = 0; i < rows.size(); i++) {
			addActor(rows.get(i));
		}

		// The flash stays until LinkedAccountsRefreshCallback hides it, on success or on failure.
		HudOverlay.showFlash();
		AppContext.gameService.signOut(new LinkedAccountsRefreshCallback(this));
	}
	
	/**
	 * Returns true when no row other than the given one is checked. The given row's own state is
	 * never read.
	 */
	private boolean isOnlyLinkedAccount(LinkedAccountRow ignored) {
		for (int i = 0; i < rows.size(); i++) {
			LinkedAccountRow row = rows.get(i);
			
			if (row != ignored && row.isLinked()) {
				return false;
			}
		}
		
		return true;
	}

	/**
	 * The same as the three-argument form, with an action that does nothing.
	 */
	private void linkAccount(SignInMethod method, LinkedAccountRow row) {
		linkAccount(method, row, new Runnable() {
			@Override
			public void run() {
				
			}
		});
	}
	
	private void linkAccount(SignInMethod method, LinkedAccountRow row, Runnable onLink) {
		// The method is passed into LinkCallback too, so that a failed link can decide whether to
		// reset the game service.
		AppContext.gameService.signInWithMethod(method, new LinkCallback(this, row, onLink, method));
	}
	
	private void unlinkAccount(SignInMethod method, LinkedAccountRow row) {
		unlinkAccount(method, row, new Runnable() {
			@Override
			public void run() {
				
			}
		});
	}
	
	private void unlinkAccount(SignInMethod method, LinkedAccountRow row, Runnable onUnlink) {
		// Unlinking goes through signInSilently. UnlinkCallback runs onUnlink and then unchecks
		// the row on success.
		AppContext.gameService.signInSilently(method, new UnlinkCallback(this, onUnlink, row));
	}
}
