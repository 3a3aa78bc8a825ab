/*
 * Alpha action that fades the faction title in to full opacity over 0.1 seconds.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class TitleFadeInAction extends AlphaAction {
     final FactionChooseScreen screen;

     TitleFadeInAction(FactionChooseScreen screen) {
          this.screen = screen;
          setAlpha(1);
          setDuration(0.1f);
     }
}
