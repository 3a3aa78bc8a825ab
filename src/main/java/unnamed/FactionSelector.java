/*
 * Vertical group with a title and a row of three faction buttons, each labelled with the change-to
 * text and a kind title. Each button's click listener hands the change to the SettingsPage. The
 * first button gets FactionOneListener, which requests faction 1, and the other two get
 * KindOneClickListener and KindTwoClickListener.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.telnetia.wu.appwu.i18n.S;

class FactionSelector extends VerticalGroup {
    private final TextDot firstFactionButton;
    private final TextDot thirdFactionButton;
    private final TextDot secondFactionButton;
    private final Label titleLabel;
    private final HorizontalGroup buttonRow = new HorizontalGroup();
    final SettingsPage page;

    FactionSelector(SettingsPage page) {
        this.page = page;
        columnLeft();
        space(10);
        titleLabel = new Label(S.SETTINGS.CHANGE_FACTION, GameAssets.getSkin("uiskin.json"));
        addActor(titleLabel);
        buttonRow.space(10);
        addActor(buttonRow);
        // Two-line label: the shared change-to text, then the faction's kind title on the line
        // below.
        firstFactionButton = new TextDot(S.SETTINGS.CHANGE_FACTION_TO + "\n" + S.K.getKindTitle(Vega.class));
        buttonRow.addActor(firstFactionButton);
        secondFactionButton = new TextDot(S.SETTINGS.CHANGE_FACTION_TO + "\n" + S.K.getKindTitle(Solar.class));
        buttonRow.addActor(secondFactionButton);
        thirdFactionButton = new TextDot(S.SETTINGS.CHANGE_FACTION_TO + "\n" + S.K.getKindTitle(Orion.class));
        buttonRow.addActor(thirdFactionButton);
        firstFactionButton.addListener(new FactionOneListener(this, page));
        // Listeners are not in button order: the third button takes KindOneClickListener and the
        // second takes KindTwoClickListener.
        thirdFactionButton.addListener(new KindOneClickListener(this, page));
        secondFactionButton.addListener(new KindTwoClickListener(this, page));
    }
}
