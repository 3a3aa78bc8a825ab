/*
 * Selection panel listing saved logins, one row per RecentList entry. Rows are built once in the
 * constructor, so they reflect the list at that moment. A name button fills the login form and
 * signs in. A cross button deletes its entry after confirmation and removes its own row.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

import java.util.Locale;

import com.telnetia.wu.appwu.i18n.S;

public class SavedDataPanel extends SelectionPanel {
    public SavedDataPanel(final LoginScreen owner, final LoginFormPanel loginForm, final ModalDialog2 modal) {
        // Passes no header icon, unlike the server panel. The title is upper-cased with the
        // default locale.
        super(null, S.LGSCREEN.SAVED_DATA.toUpperCase(Locale.getDefault()), modal);
        final VerticalGroup entryList = new VerticalGroup();
        entryList.space(13.0f);
        this.scrollArea
                .setActor(new Container<>(entryList).padTop(41.0f).padBottom(41.0f).prefWidth(353.0f).top());
        for (final RecentEntry entry : RecentList.getEntries()) {
            // 12 is the horizontal spacing handed to the row table.
            final PaddedRowTable row = new SavedDataRow(this, 12);
            entryList.addActor(row);
            final LabelButton nameBtn = new LabelButton(entry.name, new Label.LabelStyle(
                    BitmapFontLoader.loadFont("osans18.ttf"), Color.WHITE), 220.0f);
            nameBtn.addListener(new SavedDataSelectListener(this, loginForm, entry, modal));
            // Each cell is given a preferred height of 40, matching SavedDataRow.
            row.add(nameBtn).prefHeight(40.0f);
            final CrossButton deleteBtn = new CrossButton();
            // The delete listener gets the row so it can remove it once deletion is confirmed.
            deleteBtn.addListener(new SavedDataDeleteListener(this, entry, row, owner));
            row.add(deleteBtn).prefHeight(40.0f);
        }
    }
}
