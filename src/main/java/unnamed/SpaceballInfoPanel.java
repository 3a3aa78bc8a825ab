/*
 * Shows spaceball scores for three kinds in a three-column table, with kind titles on top, a small
 * leader dot under each, and the scores below. The constructor registers a network listener for
 * SpaceballEventInfo packets. Each packet goes through updateInfo, which rewrites all three scores
 * and shows at most one leader dot.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.telnetia.commons.packets.SpaceballEventInfo;
import com.telnetia.wu.appwu.i18n.S;

public class SpaceballInfoPanel extends SectionGroup {
    private final Table scoreTable = new PlainTable();

    private final Label firstKindLabel;
    private final Label secondKindLabel;
    private final Label thirdKindLabel;

    private final Label firstScoreLabel;
    private final Label secondScoreLabel;
    private final Label thirdScoreLabel;

    private final ScalableDot firstLeaderIcon;
    private final ScalableDot secondLeaderIcon;
    private final ScalableDot thirdLeaderIcon;

    public SpaceballInfoPanel() {
        super(S.G.SPACEBALL.toUpperCase());

        expand().fill().left();

        addContent(scoreTable);
        scoreTable.defaults().top().expandX();
        scoreTable.padTop(3f);
        scoreTable.padBottom(3f);

        Label.LabelStyle labelStyle = UiStyles.labelStyleOsans16;
        firstKindLabel = new Label(S.K.getKindShortTitle(Vega.class), labelStyle);
        secondKindLabel = new Label(S.K.getKindShortTitle(Solar.class), labelStyle);
        thirdKindLabel = new Label(S.K.getKindShortTitle(Orion.class), labelStyle);

        firstScoreLabel = new Label("0", labelStyle);
        secondScoreLabel = new Label("0", labelStyle);
        thirdScoreLabel = new Label("0", labelStyle);

        firstLeaderIcon = new ScalableDot(3f);
        secondLeaderIcon = new ScalableDot(3f);
        thirdLeaderIcon = new ScalableDot(3f);

        scoreTable.add(firstKindLabel);
        scoreTable.add(secondKindLabel);
        scoreTable.add(thirdKindLabel);
        // row() returns the default cell for the new row, so the width of 40 and the bottom
        // padding of 5 apply to the leader dot cells.
        scoreTable.row().width(40).padBottom(5);
        scoreTable.add(firstLeaderIcon);
        scoreTable.add(secondLeaderIcon);
        scoreTable.add(thirdLeaderIcon);
        scoreTable.row();
        scoreTable.add(firstScoreLabel);
        scoreTable.add(secondScoreLabel);
        scoreTable.add(thirdScoreLabel);

        // Each panel instance registers its own listener, which updates that instance.
        AppContext.network.addPacketListener(SpaceballEventInfo.class, data -> updateInfo((SpaceballEventInfo) data));
    }

    void updateInfo(SpaceballEventInfo info) {
        // Scores are read from indices 1 to 3, in the same order as the kind columns; index 0 is
        // not read.
        firstScoreLabel.setText(info.scores[1] + "");
        secondScoreLabel.setText(info.scores[2] + "");
        thirdScoreLabel.setText(info.scores[3] + "");

        // All dots are hidden first, so a change of leader leaves only one dot visible; a leader
        // value other than 1, 2 or 3 leaves none shown.
        firstLeaderIcon.setVisible(false);
        secondLeaderIcon.setVisible(false);
        thirdLeaderIcon.setVisible(false);

        switch (info.leader) {
            case 1 -> firstLeaderIcon.setVisible(true);
            case 2 -> secondLeaderIcon.setVisible(true);
            case 3 -> thirdLeaderIcon.setVisible(true);
        }
    }
}
