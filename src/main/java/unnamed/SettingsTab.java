/*
 * Base class for a settings page: a scroll pane with non-fading scroll bars wraps a top-left
 * vertical group whose children are spaced 15 apart. setSize keeps the pane at the page's size and
 * makes the content narrower by the scroll bar width plus 20. It then stretches every child to
 * that width before calling the onResized hook for subclasses.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;

import java.util.Iterator;

class SettingsTab extends DebugGroup {
   private int tabId;
   protected CPanel context;
   FocusScrollPane scrollPane;
   VerticalGroup content;

   SettingsTab(CPanel context, int tabId) {
      this.scrollPane = new FocusScrollPane((Actor)null);
      this.content = new VerticalGroup();
      this.tabId = tabId;
      this.context = context;
      this.content.space(15.0F);
      this.addActor(this.scrollPane);
      this.scrollPane.setFadeScrollBars(false);
      this.scrollPane.setActor(this.content);
      this.content.align(Align.topLeft);
   }

   public void addContent(Actor actor) {
      // This uses the page width, not the narrower content width; the next setSize call corrects
      // it.
      actor.setWidth(this.getWidth());
      this.content.addActor(actor);
   }

   public int getTabId() {
      return this.tabId;
   }

   @Override
   public void setSize(float width, float height) {
      super.setSize(width, height);
      this.scrollPane.setSize(this.getWidth(), this.getHeight());
      this.content.setWidth(this.getWidth() - this.scrollPane.getScrollBarWidth() - 20.0F);
      Iterator iterator = this.content.getChildren().iterator();

      while(iterator.hasNext()) {
         Actor actor = (Actor)iterator.next();
         actor.setWidth(this.content.getWidth());
      }

      this.onResized();
   }

   protected void onResized() {
   }
}
