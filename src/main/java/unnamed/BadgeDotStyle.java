package unnamed;

/**
 * Default dot style with zero idle alpha; the owner is only stored.
 */
class BadgeDotStyle extends DefaultDotStyle {
  final CircleBadge owner;
  
  BadgeDotStyle(CircleBadge owner) {
    this.owner = owner;
  }

  @Override
  public float idleAlpha() {
    return 0;
  }
}
