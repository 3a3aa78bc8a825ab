/*
 * Store icon button: the cpanel store texture tinted with the theme gold.
 */
package unnamed;

// store icon button
public class StoreButton extends TexturedImage {


    public StoreButton() {
        super(GameAssets.getTexture("ui/cpanel/store_button.png"));

        setColor(ThemeColors.gold);
    }
}
