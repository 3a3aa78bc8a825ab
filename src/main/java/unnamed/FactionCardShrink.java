package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;

/**
 * Returns the character art to 100% over 0.2 s when its card is deselected.
 */
class FactionCardShrink extends ScaleToAction {
     final FactionCard card;

     FactionCardShrink(FactionCard card) {
          this.card = card;
          setScale(1.0f);
          setDuration(0.2f);
     }
}
