/*
 * A settings tab that builds its divider, a tab bar and five settings pages lazily on first show.
 * selectTab swaps the displayed page: it removes the current page, finds the page with the
 * matching tab id, then adds, sizes and places it. It then posts a navigation event naming that
 * page's type, and show() posts the same event again. The tab bar calls back into selectTab on
 * selection, and onResize repositions the divider, the bar and the current page.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telnetia.wu.appwu.i18n.S;

import java.util.Iterator;

public class SettingsPanel extends Tab {
   private ScalableDot divider;
   private SelectableList2 tabBar;
   private Array<SettingsTab> tabs = new Array<>();
   private SettingsTab currentTab;

   public SettingsPanel(String title, CPanel owner) {
      super(title, owner);
   }

   @Override
   protected void onFirstShow() {
      this.divider = new ScalableDot();
      this.addActor(this.divider);
      // The bar keeps a reference to this panel and forwards each selected index straight to
      // selectTab as a tab id.
      this.tabBar = new SettingsTabBar(this);
      this.tabBar.addListener(new HideKeyboardListener(this));
      this.addActor(this.tabBar);
      this.addTab(new SettingsPage(this.owner), S.SETTINGS.TAB_ACCOUNT);
      this.addTab(new GeneralSettingsPanel(this.owner), S.SETTINGS.TAB_GRAPHICS);
      this.addTab(new MapSettingsPanel(this.owner), S.SETTINGS.TAB_INTERFACE);
      this.addTab(new AudioSettingsPanel(this.owner), S.SETTINGS.TAB_AUDIO);
      this.addTab(new ControlSettingsPanel(this.owner), S.SETTINGS.TAB_CONTROLS);
      // No page is selected yet, so onResize only places the divider and the bar here; selectTab
      // sizes the page.
      this.onResize();
      this.tabBar.setSelectedIndex(1);
      // Opens on the page whose tab id is 1, and the bar's highlight is set separately on the line
      // above.
      this.selectTab(1);
   }

   final void selectTab(int tabId) {
      if (this.currentTab != null) {
         // Selecting the page already shown returns early, so it is neither re-added nor announced
         // again.
         if (tabId == this.currentTab.getTabId()) {
            return;
         }

         this.currentTab.remove();
      }

      // A linear scan: if several pages share the id, the last one wins.
      Iterator iterator = this.tabs.iterator();

      while (iterator.hasNext()) {
         SettingsTab tab = (SettingsTab)iterator.next();
         if (tab.getTabId() == tabId) {
            this.currentTab = tab;
         }
      }

      this.addActor(this.currentTab);
      // Page height is the content height minus 30, leaving room for the tab bar; its
      // bottom-left corner sits at (30, 30).
      this.currentTab.setSize(this.getContentWidth(), this.getContentHeight() - 30.0F);
      this.currentTab.setPosition(30.0F, 30.0F, Align.bottomLeft);
      // Posts the navigation event for the page just shown, chosen by its runtime type.
      this.isFirstShow();
   }

   @Override
   protected void show() {
      super.show();
      this.isFirstShow();
   }

   private void isFirstShow() {
      if (this.currentTab instanceof SettingsPage) {
         AppContext.eventBus.post(new NavigationEvent(TabId.SETTINGS_ACCOUNT));
      } else if (this.currentTab instanceof GeneralSettingsPanel) {
         AppContext.eventBus.post(new NavigationEvent(TabId.SETTINGS_GRAPHICS));
      } else if (this.currentTab instanceof MapSettingsPanel) {
         AppContext.eventBus.post(new NavigationEvent(TabId.SETTINGS_INTERFACE));
      } else if (this.currentTab instanceof AudioSettingsPanel) {
         AppContext.eventBus.post(new NavigationEvent(TabId.SETTINGS_AUDIO));
      } else if (this.currentTab instanceof ControlSettingsPanel) {
         AppContext.eventBus.post(new NavigationEvent(TabId.SETTINGS_CONTROLS));
      }

   }

   private void addTab(SettingsTab tab, String title) {
      this.tabs.add(tab);
      this.tabBar.addItem(new SelectableItem2(tab.getTabId(), title));
   }

   @Override
   public void onResize() {
      this.divider.setSize(this.getWidth() - 30.0F, 2.0F);
      // The divider sits 42 below the top edge, under the tab bar, whose top-left
      // corner is at the panel's top.
      this.divider.setPosition(30.0F, this.getHeight() - 42.0F, Align.topLeft);
      this.tabBar.setPosition(30.0F, this.getHeight(), Align.topLeft);
      if (this.currentTab != null) {
         this.currentTab.setSize(this.getContentWidth(), this.getContentHeight() - 30.0F);
         this.currentTab.setPosition(30.0F, 30.0F, Align.bottomLeft);
      }

   }

   @Override
   protected void hide() {
      super.hide();
      if (this.getStage() != null) {
         // Drops keyboard focus when the panel hides; this is skipped if the panel is no longer on
         // a stage.
         this.getStage().setKeyboardFocus(null);
      }

   }
}
