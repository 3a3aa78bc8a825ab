/*
 * A left-aligned vertical block with a title label above an option list, spaced 10 apart. setItems
 * replaces the options first and then sets the selection, so the selected value refers to the new
 * list.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Array;

class SectionGroup2<T> extends VerticalGroup {
   private Label title;
   protected OptionGroup<T> list;

   SectionGroup2(String textId) {
      this.columnLeft();
      this.space(10.0F);
      this.title = new Label(textId, UiStyles.labelStyleOsans16);
      this.addActor(this.title);
      this.list =
         new OptionGroup<>(new DefaultListItemView());
      this.addActor(this.list);
   }

   void setItems(Array<OptionEntry<T>> items, T currentSelection) {
      this.list.setOptions(items);
      this.list.setSelectedValue(currentSelection);
   }
}
