/*
 * A group whose size is a content size plus padding, with a patch image stretched or scaled to
 * cover it. Each setSize runs layoutPanel. PanelLoadListener runs it again once the image loads.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

/***
 * Panel with predefined padding around it
 */
public class ResizablePanel extends DebugGroup {

    Padding padding;
    PanelImage panel;

    ResizablePanel(PanelImage panel, Padding padding) {
        this.panel = panel;
        addActor(this.panel);
        this.panel.setLoadListener(new PanelLoadListener(this));
        this.padding = padding;
    }

    ResizablePanel() {
        // Default panel image, with its patch insets, and DefaultPadding.
        this(new PanelImage("hud/panel.png", 77, 86, 92, 35), new DefaultPadding());
    }

    public void resizeTo(float width, float height) {
        // Example: content 200x100 with the default padding becomes 245x135.
        setSize(width + padding.left + padding.right, height + padding.top + padding.bottom);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        layoutPanel();
    }

    void layoutPanel() {
        if (panel.isLoaded()) {
            // If the group is narrower than the image's preferred width, the image keeps that
            // width and is scaled down. Example: preferred 200 in a group 100 wide gives a scale
            // of 0.5. Otherwise it is stretched at scale 1. The height is handled the same way
            // below.
            if (panel.getPrefWidth() > getWidth()) {
                panel.setWidth(panel.getPrefWidth());
                panel.setScaleX(getWidth() / panel.getPrefWidth());
            } else {
                panel.setScaleX(1f);
                panel.setWidth(getWidth());
            }
            if (panel.getPrefHeight() > getHeight()) {
                panel.setHeight(panel.getPrefHeight());
                panel.setScaleY(getHeight() / panel.getPrefHeight());
            } else {
                panel.setScaleY(1f);
                panel.setHeight(getHeight());
            }
        }
        // Centering runs even before the image loads, so it is placed correctly once it appears.
        panel.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
    }
}
