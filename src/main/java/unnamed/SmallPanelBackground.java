/*
 * Resizable panel that uses the small panel image with SmallPanelInsets padding.
 */
package unnamed;

class SmallPanelBackground extends ResizablePanel
{

    SmallPanelBackground()
    {
        super(new PanelImage("hud/panel_small.png", 40, 85, 59, 23), new SmallPanelInsets());
    }

}
