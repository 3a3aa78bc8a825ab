/*
 * A table for the segment strip that, after each layout, widens both repeat pieces to fill the
 * space the centre and side pieces leave.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

class PanelTable extends PlainTable {
    final DroneInfoPanel owner;

    PanelTable(DroneInfoPanel owner) {
        this.owner = owner;
    }

    @Override
    public void layout() {
        super.layout();

        if (!owner.hasSegments())
            return;
        // Both sides are taken as wide as SIDE_RIGHT; e.g. width 200, centre 40 and sides 20 give
        // (200 - 40 - 40) / 2 = 60 per repeat piece, truncated to an int.
        int width = (int)((getWidth() -
                owner.segments.get(PanelPart.CENTER).getWidth() -
                2 * owner.segments.get(PanelPart.SIDE_RIGHT).getWidth()) / 2);

        ((TextureRegionDrawable)owner.segments.get(PanelPart.REPEAT_LEFT).
                getDrawable()).getRegion().setRegionWidth(width);
        ((TextureRegionDrawable)owner.segments.get(PanelPart.REPEAT_RIGHT).
                getDrawable()).getRegion().setRegionWidth(width);
    }

}
