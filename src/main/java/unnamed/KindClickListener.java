/*
 * Toggles one resource check box and copies the state of boxes 4 to 8 into the widget's settings
 * object.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class KindClickListener extends ClickListener {
    final AutoRefinePanel panel;
    final CheckBox2 kindBox;
    final int index;

    final AutoRefineWidget owner;

    KindClickListener(AutoRefineWidget owner, AutoRefinePanel panel, CheckBox2 kindBox, int index) {
        super();
        this.owner = owner;
        this.panel = panel;
        this.kindBox = kindBox;
        this.index = index;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Clicks on disabled boxes (kinds 0 to 3), and clicks before the settings reply arrives,
        // do nothing.
        if (kindBox.isDisabled() || owner.settings == null)
            return;
        owner.panel.kinds[index].setChecked(!owner.panel.kinds[index].isChecked());
        // All five fields are rewritten from the boxes, not only the clicked one. Nothing is sent
        // to the server here.
        owner.settings.setDarkonit(owner.panel.kinds[4].isChecked());
        owner.settings.setUranit(owner.panel.kinds[5].isChecked());
        owner.settings.setAzurit(owner.panel.kinds[6].isChecked());
        owner.settings.setDungid(owner.panel.kinds[7].isChecked());
        owner.settings.setXureon(owner.panel.kinds[8].isChecked());
    }
}
