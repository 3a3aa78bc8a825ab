/*
 * Radial wheel that lays a low-ammo icon over the background's normal image and tints it by ammo
 * level; at LOT the icon is hidden.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

public class LowAmmoIndicator extends RadialWheel {

    private final TexturedImage lowAmmoIcon = new TexturedImage(GameAssets.getTexture("hud/low_ammo.png"));

    public LowAmmoIndicator() {
        lowAmmoIcon.setVisible(false);
        // Inserting it right after bgNormal puts it above that image but below any later children.
        background.addActorAfter(background.bgNormal, lowAmmoIcon);
        lowAmmoIcon.setPosition(background.getWidth()/2, background.getHeight()/2, Align.center);
    }

    protected void setAmmoLevel(AmountLevel ammoLevel) {
        lowAmmoIcon.setVisible(ammoLevel != AmountLevel.LOT);

        // EMPTY and FEW share one tint; LOT matches no case, so the hidden icon keeps its previous
        // colour.
        switch (ammoLevel) {
            case EMPTY:
            case FEW:
                lowAmmoIcon.setColor(Color.valueOf("E6000099"));
                break;
            case MEDIUM:
                lowAmmoIcon.setColor(Color.valueOf("FE701E66"));
                break;
            case ENOUGH:
                lowAmmoIcon.setColor(Color.valueOf("EDC6474D"));
                break;
        }
    }
}
