/*
 * Click handler for the faction confirm button. Without a network connection it shows an error
 * notice and returns to the auth scene. Otherwise it sends the selected card's index through the
 * screen, or shows a no-selection notice when no card has been picked.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.wu.appwu.i18n.S;

class FactionConfirmListener extends ClickListener {
     final FactionChooseScreen screen;
     final LoginScreen navigator;

     FactionConfirmListener(FactionChooseScreen screen, LoginScreen navigator) {
          this.screen = screen;
          this.navigator = navigator;
     }

     @Override
     public void clicked(InputEvent event, float x, float y) {
          // The connection check comes first, so a faction is never sent while disconnected.
          if (!AppContext.network.isConnected()) {
               navigator.showNotice(
                       S.G.ERROR + ": the connection to the server was lost.",
                       MessageType.Danger);
               navigator.showScreen(ScreenId.AUTH_SCENE);
               return;
          }

          // The card click listener sets selected; it stays null until a card is clicked.
          if (screen.cardRow.selected != null) {
               screen.selectFaction(screen.cardRow.selected.index);
          } else {
               navigator.showNotice(S.LGSCREEN.FACTION_NO_SELECTION_ERROR, MessageType.Danger);
          }
     }
}
