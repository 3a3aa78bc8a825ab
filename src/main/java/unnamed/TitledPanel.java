/*
 * Base panel for the missions screen: a translucent background under a header made of a title
 * label on a filled patch and a divider 1 high. setSize places the title at the top-left and
 * derives headerBottom from it. Subclasses use headerBottom to size their content below the
 * header.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class TitledPanel extends DebugGroup {
    MissionsScreen screen;

    ColorDot background;
    ColorDot divider;
    protected ColorDot titleBackground;
    protected Label titleLabel;

    public TitledPanel(MissionsScreen screen, String title) {
        this.screen = screen;

        background = new ColorDot(Color.valueOf("002d5fFF"));
        addActor(background);
        background.getColor().a = 0.35f;

        titleBackground = new ColorDot(Color.valueOf("692e2eFF"));
        addActor(titleBackground);

        divider = new ColorDot(Color.valueOf("692e2eEE"));
        addActor(divider);

        titleLabel = new Label(title, UiStyles.labelStyleOsans16);
        addActor(titleLabel);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        // The title's top-left corner sits at x = 5 on the panel's top edge.
        titleLabel.setPosition(5, getHeight(), Align.topLeft);
        titleBackground.setSize(titleLabel.getWidth() + 10, titleLabel.getHeight() + 5);
        titleBackground.setPosition(0, headerBottom(), Align.bottomLeft);
        divider.setSize(getWidth(), 1);
        divider.setPosition(0, headerBottom(), Align.bottomLeft);
        background.setSize(getWidth(), headerBottom());
    }

    /**
     * Does nothing by default; QuestsPanel overrides it to clear its list.
     */
    public void reset() {

    }

    protected float headerBottom() {
        // The header bottom sits 3 below the title label's bottom; e.g. height 300 with a label 20
        // high gives 300 - 20 - 3 = 277.
        return titleLabel.getY(Align.bottom) - 3;
    }
}
