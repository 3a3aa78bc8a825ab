/*
 * On each click, creates a new modal dialog that holds a language screen tied to the owner's login
 * screen, and adds it to that screen's stage; every click adds another dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LanguageButtonListener extends ClickListener {
    final TopBarPanel owner;

    LanguageButtonListener(TopBarPanel owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        ModalDialog2 modalDialog = new ModalDialog2();
        LanguageScreen languageScreen = new LanguageScreen(owner.loginScreen,
                modalDialog);

        // On mobile the language screen is pinned to the bottom-left corner, 17 units in and 74
        // units up.
        if (AppContext.isMobile()) {
            languageScreen.left()
                    .bottom()
                    .padLeft(17)
                    .padBottom(74);
        }

        modalDialog.addContent(languageScreen);
        owner.loginScreen.getStage().addActor(modalDialog);
    }
}
