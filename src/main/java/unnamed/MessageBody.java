/*
 * Stacks a wrapped, centred message label in a vertical group with 30 pixels between children;
 * addButtons appends a row whose confirm and cancel buttons call the owning dialog's confirm and
 * close. Subclasses add widgets in their constructor, so those land between the label and the
 * buttons.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class MessageBody extends VerticalGroup {
    final ConfirmDialog3 owner;

    public MessageBody(ConfirmDialog3 confirmDialog3, String str) {
        this.owner = confirmDialog3;
        space(30);
        grow();

        NotifyingLabel label = new NotifyingLabel(str,
                new Label.LabelStyle(BitmapFontLoader.loadFont("osans16.ttf"), UiStyles.skyMint));
        label.setWrap(true);
        label.setAlignment(Align.center);
        addActor(label);
    }

    public void addButtons(String confirmText) {
        BaseButton2 confirm = LabelFactory.create(confirmText, UiStyles.labelStyleOsans16, UiStyles.mint,
                ButtonSize.TINY);
        confirm.addListener(new ConfirmButtonListener(this));
        BaseButton2 cancel = LabelFactory.create(S.G.CANCEL, UiStyles.labelStyleOsans16, UiStyles.mint,
                ButtonSize.TINY);
        cancel.addListener(new CancelButtonListener(this));

        Table table = new Table();
        // uniform() makes both cells the same size; with 25 pixels of padding on each inner side
        // the buttons sit 50 apart.
        table.add(confirm).uniform().padRight(25f).left().fillX().prefWidth(200);
        table.add(cancel).uniform().padLeft(25f).right().fillX().prefWidth(200);

        addActor(table);
    }
}
