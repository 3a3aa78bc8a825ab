/*
 * Clickable card for one of three factions. An index of 1, 2 or 3 sets the faction key, caption,
 * title and description. The key picks the background, character and logo textures by file name,
 * and the caption sits in a stretchable holder above the card. select and deselect scale the
 * character image and set the background alpha. refresh, overriding the base hook, brightens the
 * background on hover only while the card is not selected.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.telnetia.wu.appwu.i18n.S;

class FactionCard extends HoverableBase {
     TextureImage backgroundImage;
     TextureImage logoImage;
     TextureImage characterImage;
     String factionKey;
     TextureImage titleHolder;
     Label titleLabel;
     String title;
     String description;
     /**
      * 1-based faction index, which the confirm listener passes to selectFaction.
      */
     int index;
     /**
      * True between select and deselect; while it is set, refresh leaves the background alpha
      * alone.
      */
     boolean selected;

     FactionCard(int index) {
          super();

          setSize(280, 400);
          this.index = index;

          // For an index outside 1 to 3 no branch runs, so the caption stays empty and factionKey
          // stays null.
          String faction = "";

          if (index == 1) {
               factionKey = "vega";
               faction = S.K.getValueForKind(Vega.class, "type");
               title = S.K.getKindTitle(Vega.class);
               description = S.K.getKindDescription(Vega.class);
          }

          if (index == 2) {
               factionKey = "solar";
               faction = S.K.getValueForKind(Solar.class, "type");
               title = S.K.getKindTitle(Solar.class);
               description = S.K.getKindDescription(Solar.class);
          }

          if (index == 3) {
               factionKey = "orion";
               faction = S.K.getValueForKind(Orion.class, "type");
               title = S.K.getKindTitle(Orion.class);
               description = S.K.getKindDescription(Orion.class);
          }

          titleHolder = new TextureImage("ui/lgscreen/fchoose/capholder.png", 26, 100, 15, 28);
          addActor(titleHolder);
          // Caption is upper-cased with the default locale.
          titleLabel = new Label(faction.toUpperCase(), UiStyles.labelStyleRoboto14);
          addActor(titleLabel);

          // Added after the caption, so these images draw over it where they overlap, since later
          // children draw on top.
          backgroundImage = new TextureImage(assetPath("bg"));
          addActor(backgroundImage);
          characterImage = new TextureImage(assetPath("char"));
          addActor(characterImage);
          logoImage = new TextureImage(assetPath("logo"));
          addActor(logoImage);

          // Lays out once at the fixed 280x400 size and applies the initial unhovered alpha of
          // 0.6.
          layoutChildren();
          refresh();
     }

     private void layoutChildren() {
          titleLabel.setPosition(getWidth() / 2, getHeight(), Align.bottom);
          float width = titleLabel.getPrefWidth();
          // Holder is at least 150 wide: a caption 90 wide gets a 150-wide holder, and one 180
          // wide gets a 180-wide holder, each 35 taller than the text.
          if (width < 150) {
               width = 150;
          }
          titleHolder.setFitSize(width, titleLabel.getPrefHeight() + 35);
          // Centres the holder on the caption, 2 units lower.
          titleHolder.setPosition(titleLabel.getX(Align.center), titleLabel.getY(Align.center) - 2, Align.center);
          backgroundImage.setSize(getWidth(), getHeight());
          backgroundImage.setScaling(Scaling.fill);
          logoImage.setPosition(50, -30, Align.bottom);
          characterImage.setPosition(getWidth() / 2, getHeight(), Align.top);
     }

     private String assetPath(String asset) {
          // Example: assetPath("bg") on the solar card gives ui/lgscreen/fchoose/bg_solar.png.
          return "ui/lgscreen/fchoose/" + asset + "_" + factionKey + ".png";
     }

     void select() {
          selected = true;
          // The character grows to 1.3 over 0.2 s, while the background jumps to full alpha
          // without animation.
          characterImage.addAction(new FactionCardEnlarge(this));
          backgroundImage.getColor().a = 1;
     }

     void deselect() {
          selected = false;
          characterImage.addAction(new FactionCardShrink(this));
          backgroundImage.getColor().a = 0.6f;
     }

     @Override
     protected void refresh() {
          // A selected card keeps the alpha that select gave it, whatever the hover state.
          if (selected) return;

          if (hovered) {
               backgroundImage.getColor().a = 1;
          } else {
               backgroundImage.getColor().a = 0.6f;
          }
     }
}
