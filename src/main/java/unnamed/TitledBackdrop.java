/*
 * Group with a title in its top-left corner and a translucent backdrop filling the space below it;
 * setSize repositions both.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class TitledBackdrop extends DebugGroup {
    MissionsScreen2 owner;
    ColorDot backdrop;
    Label titleLabel;

    public TitledBackdrop(MissionsScreen2 owner, String title) {
        this.owner = owner;
        backdrop = new ColorDot();
        addActor(backdrop);
        backdrop.setColor(Color.valueOf("002d5fFF"));
        // Alpha is set after setColor, so 0.35 is the value kept.
        backdrop.getColor().a = 0.35f;
        titleLabel = new Label(title, UiStyles.labelStyleOsans16);
        addActor(titleLabel);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        titleLabel.setPosition(0, getHeight(), Align.topLeft);
        // getBackdropHeight reads the title's position, so the title must be placed first. A
        // height of 200 with a 20-high title gives a backdrop 175 high.
        backdrop.setSize(getWidth(), getBackdropHeight());
    }

    public void reset() {

    }

    protected float getBackdropHeight() {
        return titleLabel.getY(Align.bottom) - 5;
    }
}
