/*
 * Draws three copies of the same arrow texture side by side, 2 px apart, each more opaque than the
 * one to its left, and animates them. spreadOut shifts the arrows left by relative amounts, so
 * repeated calls add up. gather moves each arrow back to its absolute starting x, so one call
 * undoes any number of spreads.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

class ArrowIndicator extends DebugGroup {

    private final int arrowCount = 3;
    private final Image[] arrows = new Image[arrowCount];
    private final int arrowSpacing;

    ArrowIndicator() {
        setTransform(false);

        var paddingRight = 2;
        arrowSpacing = GameAssets.getTexture("ui/auction/arrow.png").getWidth() + paddingRight;

        // With three arrows the alphas come out as 1/3, 2/3 and 1.0, so the rightmost arrow is
        // fully opaque.
        var alphaMultiplier = 1.0f / arrowCount;
        for (var i = 0; i < arrows.length; i++) {
            arrows[i] = new Image(GameAssets.getTexture("ui/auction/arrow.png"));
            arrows[i].getColor().a = (i + 1) * alphaMultiplier;
            arrows[i].setPosition(arrowSpacing * i, 0);
            addActor(arrows[i]);
        }
        // The trailing padding after the last arrow is not counted, so the width is three texture
        // widths plus two gaps.
        setSize(arrowSpacing * arrowCount - paddingRight, arrows[0].getHeight());
    }

    void spreadOut() {
        var spreadPx = 2;
        for (int i = 0; i < arrows.length; i++) {
            // The offset is 2 × (i − 2): arrow 0 moves −4 px, arrow 1 moves −2 px, and arrow 2
            // stays where it is.
            arrows[i].addAction(Actions.moveBy(spreadPx * (i - arrowCount + 1), 0, 0.2f, Interpolation.smoother));
        }
    }

    void gather() {
        var minDelay = 0.2f;
        var delayMul = 0.1f;
        for (int i = 0; i < arrows.length; i++) {
            // The duration shrinks toward the right: arrow 0 takes 0.3 s, arrow 1 about 0.267 s
            // and arrow 2 about 0.233 s.
            arrows[i].addAction(Actions.moveTo(arrowSpacing * i, 0, minDelay + delayMul * (arrowCount - i) / arrowCount, Interpolation.smoother));
        }
    }

}
