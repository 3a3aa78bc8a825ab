/*
 * Builds a bottom-aligned column with one button actor for each HotkeyCategory value and tracks
 * which category is chosen. Each frame, while the shared HotkeyPanel mode equals 2, it runs the
 * panel's dim-and-restore fade. With no selection every button fades; otherwise only the selected
 * button fades.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;

import java.util.HashMap;
import java.util.Map;

/**
 * One SelectableItemActor per HotkeyCategory value. The selection is kept here and forwarded to
 * CategoryPanel.
 */
public class CategoryButtons extends VerticalGroup {
    private final CategoryPanel panel;
    private final Map<HotkeyCategory, SelectableItemActor> buttons = new HashMap<>();
    private HotkeyCategory selected;

    public CategoryButtons(WorldScreen game, CategoryPanel panel) {
        this.panel = panel;
        align(Align.bottom);
        space(10.0f);
        wrapSpace(10.0f);
        pad(10.0f, 5.0f, 10.0f, 5.0f);


        for (HotkeyCategory data : HotkeyCategory.values()) {
            SelectableItemActor actor = new SelectableItemActor(panel, game, this, data);
            addActor(actor);
            buttons.put(data, actor);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (HotkeyPanel.mode.getValue().equals(2)) {
            if (selected == null) {
                for (HotkeyCategory data : HotkeyCategory.values()) {
                    // A fade is queued only when the button has no running actions, so a new
                    // sequence starts after the previous one ends instead of being stacked every
                    // frame.
                    if (buttons.get(data).getActions().size == 0) {
                        buttons.get(data).addAction(panel.createFadeAction());
                    }
                }
            } else if (buttons.get(selected).getActions().size == 0) {
                buttons.get(selected).addAction(panel.createFadeAction());
            }
        }
    }

    public HotkeyCategory getSelected() {
        return selected;
    }

    public SelectableItemActor getSelectedButton() {
        // Null when nothing is selected; CategoryPanel.act uses that to keep the item list fully
        // opaque.
        return selected != null ? buttons.get(selected) : null;
    }

    /**
     * The value goes straight to CategoryPanel.selectCategory, so it must be a category that panel
     * built a group for.
     */
    public void setSelected(HotkeyCategory selected) {
        this.selected = selected;
        panel.selectCategory(selected);
    }
}
