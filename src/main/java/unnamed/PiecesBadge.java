/*
 * Shows a quantity above a short pieces unit on a stretchable plate. The badge is as tall as the
 * plate and as wide as the larger of the plate's width and the number's width plus 20. sizeChanged
 * stretches the plate, puts the number 2 px below the top edge and the unit 3 px above the bottom
 * edge, both centred across.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

class PiecesBadge extends DebugGroup {

    /**
     * The NinePatch insets are 29 left, 20 right, 18 top and 18 bottom, so only the middle of the
     * texture stretches when the width grows.
     */
    private final Image plate = new Image(new NinePatch(GameAssets.getTexture("ui/auction/pcs_plate.png"), 29, 20, 18, 18));

    private final NotifyingLabel numberLabel;
    private final NotifyingLabel unitLabel;

    PiecesBadge(int quantity) {
        numberLabel = new NotifyingLabel(Integer.toString(quantity), new LabelStyle(BitmapFontLoader.loadFont("osans16.ttf"), Color.WHITE));
        unitLabel = new NotifyingLabel(S.G.PIECES_SHORT, new LabelStyle(BitmapFontLoader.loadFont("roboto14.ttf"), Color.WHITE));

        addActor(plate);
        addActor(numberLabel);
        addActor(unitLabel);

        // A wide number can widen the badge: a 60 px number asks for 80 px, which is used only if
        // the plate is narrower.
        setSize(Math.max(plate.getWidth(), numberLabel.getWidth() + 20), plate.getHeight());
    }

    @Override
    protected void sizeChanged() {
        plate.setSize(getWidth(), getHeight());
        numberLabel.setPosition(getWidth() / 2, getHeight() - 2, Align.top | Align.center);
        unitLabel.setPosition(getWidth() / 2, 3, Align.bottom | Align.center);
    }
}
