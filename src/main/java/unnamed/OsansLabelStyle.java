/*
 * Label style whose font is loaded from osans12.ttf at construction.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

class OsansLabelStyle extends Label.LabelStyle
{

    OsansLabelStyle()
    {
        this.font = BitmapFontLoader.loadFont("osans12.ttf");
    }

}
