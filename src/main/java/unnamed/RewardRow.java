/*
 * Draws one 30-high reward line for MinerPanel's list, as wide as the reward scroll pane, with a
 * background coloured by reward type and the text on top.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

class RewardRow extends DebugGroup {
    final MinerPanel owner;

    RewardRow(MinerPanel owner, String row, int type) {
        this.owner = owner;

        setSize(owner.rewardScroll.getWidth(), 30);

        ColorDot background = new ColorDot();
        addActor(background);
        background.setSize(getWidth(), getHeight());

        // Level 1 - Kind rewards
        // Level 2 - HP rewards
        // Level 3 - Pt rewards
        Color color = null;
        // Any type other than 1, 2 or 3 leaves color null, so the background keeps its default
        // colour.
        if (type == 1) {
            color = Color.valueOf("692e2eFF");
        } else if (type == 2) {
            color = Color.valueOf("E65100FF");
        } else if (type == 3) {
            color = Color.valueOf("01579BFF");
        }
        if (color != null) {
            background.setColor(color);
        }

        Label label = new Label(row, UiStyles.labelStyleRoboto14);
        addActor(label);
        label.setWrap(true);
        label.setAlignment(Align.left);
        // The text starts 8 pixels in and is vertically centered in the row.
        label.setPosition(8, getHeight() / 2, Align.left);
    }
}
