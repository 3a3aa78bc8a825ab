/*
 * Titled description panel that shows a quest's name with a short divider under it, and its body
 * text in a scroll pane. The constructor only creates and adds the actors. setContent fills in the
 * text and lays everything out from the panel's current size, so the panel must be sized before
 * setContent is called.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class ConditionDetailPanel extends TitledPanel {

    Label titleLabel2;
    Label bodyLabel;
    FocusScrollPane bodyScrollPane;
    ColorDot divider2 = new ColorDot(Color.WHITE);

    public ConditionDetailPanel(MissionsScreen screen) {
        super(screen, S.G.DESCRIPTION);

        addActor(divider2);

        titleLabel2 = new Label("", UiStyles.labelStyleOsans16);
        addActor(titleLabel2);

        bodyLabel = new Label("", UiStyles.labelStyleRoboto14);
        bodyLabel.setWrap(true);

        // The label is wrapped in a filling container with 20 px right padding, so wrapped text
        // stays that far from the pane's right edge.
        bodyScrollPane = new FocusScrollPane(new Container( bodyLabel).fill().padRight( 20));
        bodyScrollPane.setOverscroll( false, false );
        addActor(bodyScrollPane);
    }

    public void setContent(String name, String text) {
        bodyLabel.setText(text);
        bodyLabel.setAlignment(Align.top | Align.left );

        titleLabel2.setText(name);
        UiStyles.fitLabelToContent(titleLabel2);
        // Placed 10 px below the header, with the same 15 px left inset as the scroll pane.
        titleLabel2.setPosition(15, headerBottom() - 10, Align.topLeft);

        divider2.setSize(30, 2);
        // The divider's top-left corner sits on the title's bottom-left corner, so it is drawn
        // directly under the title.
        divider2.setPosition(titleLabel2.getX(Align.left), titleLabel2.getY(Align.bottom), Align.topLeft);

        // Subtracting 30 leaves a 15 px margin on each side. The height is what remains after the
        // title and 50 px of spacing.
        bodyScrollPane.setSize(getWidth() - 30, getHeight() - titleLabel2.getHeight() - 50);
        bodyScrollPane.setPosition(15, titleLabel2.getY(Align.bottom) - 10, Align.topLeft);
    }
}
