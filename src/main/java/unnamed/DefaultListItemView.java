/*
 * Option style whose label uses UiStyles.labelStyleOsans16Cyan; SectionGroup2 builds its option
 * list with it.
 */
package unnamed;

final class DefaultListItemView extends OptionStyleHolder {
   DefaultListItemView() {
      this.labelStyle = UiStyles.labelStyleOsans16Cyan;
   }
}
