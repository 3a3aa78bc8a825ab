/*
 * A tab bar that runs the normal selection and then has the settings panel show the page whose id
 * equals the selected index.
 */
package unnamed;

class SettingsTabBar extends SelectableList2 {
   final SettingsPanel panel;

   SettingsTabBar(SettingsPanel panel) {
      this.panel = panel;
   }

   @Override
   public void select(int index) {
      super.select(index);
      this.panel.selectTab(index);
   }
}
