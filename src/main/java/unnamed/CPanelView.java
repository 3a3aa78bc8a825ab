/*
 * Builds a non-touchable panel holding a wrapping title label, a border image and an icon, sized
 * to CPanel's content dimensions. setSize re-anchors the title and icon from the top edge, while
 * the border is placed by a load listener once its texture size is known.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

class CPanelView extends DebugGroup {
    TextureImage border;
    TextureImage icon;
    Label title;

    public CPanelView() {
        setTouchable(Touchable.disabled);
        title = new Label(S.CPANEL.TITLE, UiStyles.labelStyleOsans18White);
        addActor(title);
        title.setWrap(true);
        border = new TextureImage("ui/cpanel/border.png");
        addActor(border);
        icon = new TextureImage("ui/cpanel/icon.png");
        addActor(icon);
        border.setLoadListener(new CPanelLoadListener(this));
        setSize(CPanel.contentWidth, CPanel.contentHeight);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        title.setWidth(100f);
        title.setPosition(8f, getHeight() - 4f, Align.topLeft);
        // The icon's top sits 4 pixels above the panel, so it overhangs the top edge.
        icon.setPosition(140f, getHeight() + 4f, Align.top);
    }


}
