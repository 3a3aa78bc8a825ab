/*
 * Image of the dot texture, tinted by DefaultDotStyle unless another scheme is given.
 */
package unnamed;

class DotIcon extends TintedImage {
  public DotIcon() {
    this(new DefaultDotStyle());
  }

  public DotIcon(ButtonColorScheme scheme) {
    super(GameAssets.getTexture("icons/dot.png"), scheme);
  }
}
