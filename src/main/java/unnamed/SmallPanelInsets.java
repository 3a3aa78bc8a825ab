/*
 * Padding for the small panel: left 30, right 16, top 15, bottom 19.
 */
package unnamed;

class SmallPanelInsets extends Padding
{

    SmallPanelInsets()
    {
        left = 30;
        right = 16;
        top = 15;
        bottom = 19;
    }

}
