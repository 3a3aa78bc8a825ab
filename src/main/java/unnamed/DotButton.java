/*
 * Dot icon drawn as a TintedImage with the cyan button colour scheme.
 */
package unnamed;

public class DotButton extends TintedImage {
    public DotButton() {
        super(GameAssets.getTexture("icons/dot.png"), new CyanTheme());
    }
}
