/*
 * Scale action that grows a faction card's character image to 1.3 times over 0.2 seconds.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;

class FactionCardEnlarge extends ScaleToAction {
     final FactionCard card;

     FactionCardEnlarge(FactionCard card) {
          this.card = card;
          setScale(1.30f);
          setDuration(0.2f);
     }
}
