/*
 * Alpha action that fades the faction description in to full opacity over 0.1 seconds.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class SubtitleFadeInAction extends AlphaAction {
     final FactionChooseScreen screen;

     SubtitleFadeInAction(FactionChooseScreen screen) {
          this.screen = screen;
          setAlpha(1);
          setDuration(0.1f);
     }
}
