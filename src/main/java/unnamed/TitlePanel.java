/*
 * Decorated title frame: a soft shadow, two tinted inner layers and two outer frame pieces split
 * at the title, with the title label on top. The split point is the label's preferred width plus
 * 56. Piece sizes are set in sizeChanged and their positions in layout. setPanelSize treats its
 * arguments as content size and adds the padding.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class TitlePanel extends EmptyWidgetGroup {

    private final Image shadow;
    private final Image leftPanel;
    private final Image rightPanel;
    private final Image leftInner;
    private final Image rightInner;
    Label titleLabel;
    /**
     * Padding added by setPanelSize: 24 in width and 50 in height.
     */
    float padLeft = 12f;
    float padRight = 12f;
    float padTop = 40f;
    float padBottom = 10f;

    public TitlePanel(String title) {
        // Nine-patch with 60 px borders, tinted half-transparent black and ignoring touches.
        shadow = new Image(new NinePatch(GameAssets.getTexture("hud/bg_shadow.png"), 60, 60, 60, 60));
        addActor(shadow);
        shadow.setColor(Color.BLACK);
        shadow.getColor().a = 0.5f;
        shadow.setTouchable(Touchable.disabled);

        // Inner layers are added before the outer pieces so they are drawn beneath them, tinted
        // turquoise at 0.1 alpha.
        leftInner = new Image(new NinePatch(
                GameAssets.getTexture("ui/elements/panel2/left_panel_inner.png"), 16, 34, 45, 17));
        addActor(leftInner);
        leftInner.setColor(UiStyles.turquoise);
        leftInner.getColor().a = 0.1f;

        rightInner = new Image(new NinePatch(
                GameAssets.getTexture("ui/elements/panel2/right_panel_inner.png"), 20, 65, 40, 20));

        addActor(rightInner);
        rightInner.setColor(UiStyles.turquoise);
        rightInner.getColor().a = 0.1f;

        leftPanel = new Image(new NinePatch(GameAssets.getAtlas("ui/ui_els.atlas").findRegion("panel_2_left"), 16, 34, 45, 17));
        addActor(leftPanel);

        rightPanel = new Image(new NinePatch(GameAssets.getAtlas("ui/ui_els.atlas").findRegion("panel_2_right"), 20, 65, 40, 20));
        addActor(rightPanel);

        // Added last so the title draws over all the pieces.
        titleLabel = new Label(title, UiStyles.labelStyleOsans16);
        addActor(titleLabel);
    }

    public void setBackgroundAlpha(float a) {
        shadow.getColor().a = a;
    }

    @Override
    protected void sizeChanged() {
        // For a title 100 wide, offsetX is 156: the left pieces are 156 wide and the right pieces
        // take the remaining width.
        int offsetX = (int) titleLabel.getPrefWidth() + 56;
        leftPanel.setSize(offsetX, getHeight());
        rightPanel.setSize(getWidth() - offsetX, getHeight());
        leftInner.setSize(offsetX, getHeight());
        rightInner.setSize(getWidth() - offsetX, getHeight());

        super.sizeChanged();
    }

    @Override
    public void layout() {
        super.layout();

        // 70 larger than the panel and centred, so the shadow extends 35 px on every side.
        shadow.setSize(getWidth() + 70, getHeight() + 70);
        shadow.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

        int offsetX = (int) titleLabel.getPrefWidth() + 56;
        // The right pieces start where the left ones end; their sizes were set in sizeChanged.
        rightPanel.setX(offsetX, Align.bottomLeft);
        rightInner.setX(offsetX, Align.bottomLeft);

        // Title placed 18 px from the left and 4 px below the top, by its top-left corner.
        titleLabel.setPosition(18, getHeight() - 4, Align.left | Align.top);
    }

    public void setPanelSize(float width, float height) {
        // For example, ChatFrame's 530 × h gives a panel of 554 × (h + 50).
        setSize(width + padLeft + padRight, height + padTop + padBottom);
    }
}
