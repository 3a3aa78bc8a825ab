/*
 * Resizable panel that uses the map panel image with MapPanelInsets padding.
 */
package unnamed;

class MapPanel2 extends ResizablePanel
{

    MapPanel2()
    {
        super(new PanelImage("hud/panel_map.png", 27, 100, 32, 94), new MapPanelInsets());
    }

}
