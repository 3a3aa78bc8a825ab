/*
 * Builds a round button whose primary face is a filled-circle image tinted by BadgeDotStyle and
 * whose secondary face is an IconActor, then sizes itself to its preferred size.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class CircleBadge extends BaseButton2 {

  public CircleBadge(String icon, Color iconColor) {
    setPrimaryFace(createPrimaryFace());
    setSecondaryFace(new IconActor(icon, iconColor));
    setSize(getPrefWidth(), getPrefHeight());
  }

  private ActorWrapper createPrimaryFace() {
    return new TintedImage(GameAssets.getTexture("icons/circlefilled.png"), new BadgeDotStyle(this));
  }

}
