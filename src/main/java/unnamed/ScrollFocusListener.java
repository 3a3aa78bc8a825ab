/*
 * Gives its scroll pane the stage's scroll focus when the pointer enters, so wheel input reaches
 * the pane without a click. On exit it clears focus only while the pane still holds it, so focus
 * another actor has since taken is left alone. A pane not on a stage is ignored.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ScrollFocusListener extends HandCursorListener {
  
  final FocusScrollPane owner;
  
  ScrollFocusListener(FocusScrollPane owner) {
    this.owner = owner;
  }

  @Override
  public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
    if (owner.getStage() != null) {
      owner.getStage().setScrollFocus(owner);
    }
  }

  @Override
  public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
    super.exit(event, x, y, pointer, toActor);    
    if (owner.getStage() != null && owner.getStage().getScrollFocus() == owner) {
      owner.getStage().setScrollFocus(null);
    }
  }

}
