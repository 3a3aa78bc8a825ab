/*
 * 24×24 circle button at 0.65 alpha that shows the plus icon when open is true and the minus icon
 * otherwise.
 */
package unnamed;

class ToggleIcon extends SimpleCircleButton
{

    ToggleIcon(boolean open)
    {
        getColor().a = 0.65f;
        this.labelScale = 0.4f;
        if(open) setLabel("icons/plus_2.png");
        else setLabel("icons/minus.png");
        this.setSize(24, 24);
    }

}
