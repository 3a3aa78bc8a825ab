/*
 * Row holding the three faction cards for indices 1 to 3, each with a click listener that updates
 * the row's selected card. Resizing the row places the first card 50 in from the left, the second
 * centred and the third 50 in from the right, all on the bottom edge.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

class FactionCardRow extends DebugGroup {
     FactionCard[] cards;
     FactionChooseScreen owner;
     FactionCard selected;

     FactionCardRow(FactionChooseScreen owner) {
          super();

          this.owner = owner;

          cards = new FactionCard[3];
          cards[0] = new FactionCard(1);
          cards[1] = new FactionCard(2);
          cards[2] = new FactionCard(3);

          addCards();
     }

     private void addCards() {
          for (FactionCard card : cards) {
               addActor(card);
               card.addListener(new FactionCardClickListener(this, card));
          }
     }

     @Override
     public void setSize(float width, float height) {
          super.setSize(width, height);

          for (int i = 0; i < cards.length; ++i) {
               float sidePadding = 50;
               // Example: a 1280-wide row puts the first card's bottom-left at x=50, the second's
               // bottom-centre at 640 and the third's bottom-right at 1230.
               if (i == 0) cards[i].setPosition(sidePadding, 0, Align.bottomLeft);
               if (i == 1) cards[i].setPosition(getWidth() / 2, 0, Align.bottom);
               if (i == 2) cards[i].setPosition(getWidth() - sidePadding, 0, Align.bottomRight);
          }
     }
}
