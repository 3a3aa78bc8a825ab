/*
 * Label that starts empty, uses the osans12 style and wraps text to its width.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

class WrappedLabel extends Label
{

    WrappedLabel()
    {
        super("", new OsansLabelStyle());
        setWrap(true);
    }

}
