package unnamed;

/**
 * Default dot style without padding; the owner is only stored.
 */
class BadgeDotStyle extends DefaultDotStyle {
  final CircleBadge owner;
  
  BadgeDotStyle(CircleBadge owner) {
    this.owner = owner;
  }

  @Override
  public float getPadding() {
    return 0;
  }
}
