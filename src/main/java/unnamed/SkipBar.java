/*
 * A 150-by-70 bar holding a 70-by-70 round cancel button on the left and, to its right, a tinted
 * frame containing a skip label. Clicking the button goes through CancelClickListener, which asks
 * the tutorial overlay to hide its pointer.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class SkipBar extends EmptyWidgetGroup {
    private CircleButton3 cancelButton;
    private TextureImage squadContainer;
    private NotifyingLabel skipLabel;
    private TutorialOverlay screen;

    SkipBar(TutorialOverlay screen) {
        this.screen = screen;
        cancelButton = new CircleButton3();
        cancelButton.setLabel("hud/cancel.png");
        cancelButton.setSize(70, 70);
        addActor(cancelButton);
        cancelButton.addListener(new CancelClickListener(this, screen));

        squadContainer = new TextureImage("hud/squad_container.png", 19, 19, 20, 20);
        addActor(squadContainer);
        squadContainer.setColor(UiStyles.turquoise);
        // Alpha is set after setColor, because setColor replaces all four channels, alpha
        // included.
        squadContainer.getColor().a = 0.8f;
        skipLabel = new NotifyingLabel(S.G.SKIP, UiStyles.labelStyleOsans16Cyan);
        addActor(skipLabel);
        setSize(150, 70);
    }

    @Override
    public void layout() {
        super.layout();
        // The frame's width follows the label's preferred width. Example: a 20-wide label gives a
        // 60-wide frame from x 85 to 145, centered at height 35.
        squadContainer.setSize(skipLabel.getPrefWidth() + 40, 50);
        squadContainer.setPosition(85, getHeight() / 2, Align.left);
        cancelButton.setPosition(0, 0, Align.bottomLeft);
        // The label is centered on the frame, so the frame must be sized and placed first.
        skipLabel.setPosition(squadContainer.getX(Align.center), squadContainer.getY(Align.center), Align.center);
    }
}
