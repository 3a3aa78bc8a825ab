/*
 * Full-size panel with a title bar over a scroll area, used as the base for selection lists such
 * as the language list. A background image and an inner table are stacked together. The inner
 * table's first row holds the title, with an optional icon, and a close button at the top right.
 * Its second row holds the protected scroll area that subclasses fill, and the close button's
 * listener is given the modal.
 */
package unnamed;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class SelectionPanel extends PlainTable {
     /**
      * Only the vertical scrollbar track and knob are styled, with textures loaded anew for each
      * panel. Nine-patch splits are 0 left and right and 140 or 24 top and bottom, so only the
      * middle stretches vertically.
      */
     protected final FocusScrollPane scrollArea = new FocusScrollPane(null,
             new ScrollPane.ScrollPaneStyle(
                     null, null, null,
                     new NinePatchDrawable(new NinePatch(new Texture(
                             "ui/lgscreen/new/scroll_background.png"), 0, 0, 140, 140)),
                     new NinePatchDrawable(new NinePatch(new Texture(
                             "ui/lgscreen/new/scroll.png"), 0, 0, 24, 24))));

     SelectionPanel(String logoImage, String title, final ModalDialog2 modal) {
          setFillParent(true);

          Stack stack = new Stack();
          stack.add(new TextureImage("ui/lgscreen/new/selection_background.png"));

          Table innerTable = new Table().top().left();

          Stack titleStack = new Stack();
          // A null logoImage gives a title-only bar; otherwise the icon sits 12 to the left of the
          // title.
          if (logoImage != null) {
               // Logo & title
               HorizontalGroup titleBar = new HorizontalGroup();
               titleBar.space(12);
               titleBar.addActor(new TextureImage(logoImage));
               titleBar.addActor(new NotifyingLabel(title,
                       new Label.LabelStyle(BitmapFontLoader.loadFont("osans18.ttf"), UiStyles.skyMint)));
               // The title bar is pinned to the top with 8 padding, and the close button is
               // stacked in the same cell.
               titleStack.add(new com.badlogic.gdx.scenes.scene2d.ui.Container<HorizontalGroup>(titleBar).padTop(8).top());
          } else {
               // Title only
               NotifyingLabel titleLabel = new NotifyingLabel(title,
                       new Label.LabelStyle(BitmapFontLoader.loadFont("osans18.ttf"), UiStyles.skyMint));
               titleStack.add(new com.badlogic.gdx.scenes.scene2d.ui.Container<NotifyingLabel>(titleLabel).padTop(8).top());
          }

          CrossButton closeButton = new CrossButton();
          closeButton.addListener(new ModalCloseListener(this, modal));
          // The close button sits 8 from the top on mobile and 10 elsewhere, always 12 from the
          // right, and on mobile it is also forced to 24x24.
          float closeTopPadding = AppContext.isMobile() ? 8f : 10f;

          com.badlogic.gdx.scenes.scene2d.ui.Container<CrossButton> closeContainer
                  = new com.badlogic.gdx.scenes.scene2d.ui.Container<CrossButton>(closeButton).right().top()
                  .padTop(closeTopPadding).padRight(12f);

          if (AppContext.isMobile()) {
               closeContainer.prefSize(24f, 24f);
          }

          titleStack.add(closeContainer);
          // The title row spans the width, is 40 high and prefers 400 wide.
          innerTable.add(titleStack).expandX().prefHeight(40).prefWidth(400).row();

          // Add scroll area
          innerTable.add(scrollArea).prefHeight(350).padLeft(5);
          // The stack layers the inner table over the background image, so both get the same size.
          stack.add(innerTable);
          add(stack);
     }
}
