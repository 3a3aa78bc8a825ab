/*
 * A check box using the uiskin.json skin, with 20 units between box and label and 10 units of
 * padding all round.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;

public class PaddedCheckBox extends CheckBox {
   public PaddedCheckBox(String displayName) {
      super(displayName, GameAssets.getSkin("uiskin.json"));
      this.getLabelCell().padLeft(20.0F);
      this.pad(10.0F);
   }
}
