/*
 * Lays out a close control at the tab-bar height, with a 24x24 close icon near the right edge and
 * an upper-case label to its left. The constructor derives the width from both parts plus the
 * padding, and setSize re-anchors both parts vertically centred.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class CloseButton extends HoverableBase {
    private int height;
    private int edgePadding;
    private int gap;

    TextureImage closeIcon;
    Label label;

    public CloseButton() {
        height = CPanel.tabBarHeight;
        edgePadding = 10;
        gap = 10;
        closeIcon = new TextureImage("ui/elements/close_icon.png");
        addActor(closeIcon);
        label = new Label(S.CPANEL.BUTTON_CLOSE.toUpperCase(), UiStyles.labelStyleOsans16);
        addActor(label);

        closeIcon.setFitSize(24f, 24f);
        // Width is two edge paddings plus the gap plus the icon and label widths; with a 24-wide
        // icon and a 60-pixel label that is 20 + 10 + 24 + 60 = 114.
        setSize((edgePadding * 2) + gap + closeIcon.getWidth() + label.getPrefWidth(), height);
    }

    @Override
    protected void refresh() {

    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);

        closeIcon.setPosition(getWidth() - edgePadding - closeIcon.getWidth() / 2f, getHeight() / 2f, Align.center);
        // The label's right edge sits gap pixels left of the icon's left edge.
        label.setPosition(closeIcon.getX(Align.left) - gap, getHeight() / 2f, Align.right);
    }

}
