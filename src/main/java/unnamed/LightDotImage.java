/*
 * Texture image that always shows the HUD light dot texture.
 */
package unnamed;

class LightDotImage extends TextureImage
{

    public LightDotImage()
    {
        super("hud/light_dot.png");
    }

}
