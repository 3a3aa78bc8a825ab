/*
 * Alpha action that fades the faction tip label to transparent over 0.1 seconds before it is
 * removed.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class TipFadeOutAction extends AlphaAction {
     final FactionChooseScreen screen;

     TipFadeOutAction(FactionChooseScreen screen) {
          this.screen = screen;
          setAlpha(0);
          setDuration(0.1f);
     }
}
