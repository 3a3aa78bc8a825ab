/*
 * A full-parent layer that dims what lies beneath with a black-tinted gradient whose alpha is the
 * constructor value. The no-argument form uses 0.5; TutorialDialog passes 0.8.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

class DimBackground extends PlainTable {

        final TextureImage gradient;

        public DimBackground (float value)
        {
                setFillParent (true);
                gradient = new TextureImage("gradient.png");
                addActor (gradient);
                gradient.setFillParent (true);
                gradient.setColor (Color.BLACK);
                gradient.getColor().a = value;
        }

        public DimBackground () {
                this (0.5f);
        }

}
