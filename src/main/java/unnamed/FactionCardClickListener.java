/*
 * Click handler for one faction card that makes it the row's single selection. It shows the card's
 * title and description on the owning screen, enlarges this card and shrinks the previous one.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FactionCardClickListener extends ClickListener {
     final FactionCardRow row;
     final FactionCard card;

     FactionCardClickListener(FactionCardRow row, FactionCard card) {
          this.row = row;
          this.card = card;
     }

     @Override
     public void clicked(InputEvent event, float x, float y) {
          super.clicked(event, x, y);
          // Re-clicking the selected card does nothing, so its enlarge animation is not restarted.
          if (row.selected == card) return;

          row.owner.showFaction(card.title, card.description);
          card.select();

          // Null only before the first selection.
          if (row.selected != null) {
               row.selected.deselect();
          }

          row.selected = card;
     }
}
