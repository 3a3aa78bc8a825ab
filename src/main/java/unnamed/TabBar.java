/*
 * Stacks one tab button per tab vertically, in the given order, each hiding the keyboard and
 * running its tab's own click listener. selectItem marks the button for a tab as selected, and
 * tabFor looks that button up.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

public class TabBar extends VerticalGroup {

    private final int tabWidth;
    private final int tabHeight;
    private final TabButton tabs[];

    TabBar(CPanel panel, Tab items[]) {
        tabWidth = 150;
        tabHeight = 50;
        tabs = new TabButton[items.length];
        int i = 0;
        for (Tab tab : items) {
            TabButton item = new TabButton(this, tab);
            item.addListener(new KeyboardHideListener(this));
            tabs[i] = item;
            addActor(tabs[i]);
            item.addListener(tab.createClickListener(panel, item));
            i++;
        }
        setPosition(75F, 300F);

    }

    void selectItem(Tab unselectedItem) {
        for(TabButton button : tabs) {
            // Matching is by identity: the button for this tab is selected and all others are
            // deselected, while no match clears every button.
            button.setSelected(button.item == unselectedItem);
        }
    }

    EmptyWidgetGroup tabFor(Tab item) {
        for(TabButton tab : tabs) {
            if(tab.item == item) {
                return tab;
            }
        }
        return null;
    }
}
