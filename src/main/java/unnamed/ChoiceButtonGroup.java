/*
 * Builds the vertical content of the purchase confirmation dialog: a wrapped, centered message
 * above a row of three equally sized buttons. The buy-hangar button runs the dialog's confirm path
 * and the replace-ship button runs its cancel path. The third button gets a separate close
 * listener.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

class ChoiceButtonGroup extends VerticalGroup {

    final ConfirmPurchaseDialog dialog;

    public ChoiceButtonGroup(ConfirmPurchaseDialog dialog, String message) {
        this.dialog = dialog;
        // Leaves a 30 px gap between the message and the button row.
        this.space(30f);
        this.grow();

        NotifyingLabel title = new NotifyingLabel(message, UiStyles.labelStyleOsans16);
        title.setWrap(true);
        title.setAlignment(Align.center);
        this.addActor(title);
        addButtons(S.SHOP.BUY_HANGAR, S.SHOP.REPLACE_SHIP);
    }

    public void addButtons(String purchase, String replace) {
        // buy hangar
        TextDot primaryButton = new TextDot(purchase);
        primaryButton.addListener(new BuyHangarListener(this));

        // replace
        TextDot secondaryButton = new TextDot(replace);
        secondaryButton.addListener(new ReplaceShipListener(this));

        // cancel
        TextDot cancelButton = new TextDot(S.G.CANCEL);
        cancelButton.addListener(new CloseClickListener4(this));

        Table table = new Table();
        table.defaults().pad(0f, 15f, 0f, 15f);
        // uniform gives all three cells the same size, and each button fills its cell's width.
        table.add(primaryButton).uniform().fillX();
        table.add(secondaryButton).uniform().fillX();
        table.add(cancelButton).uniform().fillX();
        this.addActor(table);
    }
}
