/*
 * Closes the dialog held by the owning choice button group when clicked, and keeps no other state.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseClickListener4 extends ClickListener {
   final ChoiceButtonGroup owner;

   CloseClickListener4(ChoiceButtonGroup owner) {
      this.owner = owner;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      this.owner.dialog.close();
   }
}
