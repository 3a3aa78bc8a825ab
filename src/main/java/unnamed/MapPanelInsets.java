/*
 * Padding for the map panel: left 25, right 11, top 13, bottom 7.
 */
package unnamed;

class MapPanelInsets extends Padding
{

    MapPanelInsets()
    {
        left = 25;
        right = 11;
        top = 13;
        bottom = 7;
    }

}
