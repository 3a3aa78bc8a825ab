/*
 * Hotkeys window that puts a CategoryPanel inside a titled background panel and owns the static
 * mode and selection shared by the bind bars and the slots.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class HotkeyPanel extends EmptyWidgetGroup {

    public final CategoryPanel bindsPanel;
    private final TitlePanel scroll;
    /**
     * 0 makes a slot use its skill when activated, 1 is set by the remove bar, and 2 is the
     * bind-edit mode toggled by the edit bar.
     */
    public static IntValue mode = new IntValue(0);
    public static ObservableValue<SkillProvider> selectedItem = new ObservableValue<>(null);
    public final TogglePanel owner;

    public HotkeyPanel(TogglePanel owner, WorldScreen worldScreen) {
        super();
        this.owner = owner;
        this.setTouchable(Touchable.childrenOnly);
        scroll = new TitlePanel(S.G.HOTKEYS);
        addActor(scroll);
        scroll.setBackgroundAlpha(0.8f);

        bindsPanel = new CategoryPanel(worldScreen, this);
        scroll.addActor(bindsPanel);
        // Every new panel resets the shared mode and selection, and posts the mode so that
        // event-bus listeners see the reset.
        mode.setValue(0);
        AppContext.eventBus.post(new CountHolder(0));
        selectedItem.setValue(null);

    }

    @Override
    public void layout() {
        super.layout();
        // Sizes are fractions of 32: a 640 by 320 panel gives a 600 by 297.5 category panel with
        // its bottom center at x 320, y 6.5.
        bindsPanel.setSize(this.getWidth() / 32f * 30, (this.getHeight() / 32f) * 29.75f);
        bindsPanel.setPosition(this.getWidth() / 2, (this.getHeight() / 32f) * 0.65f, Align.bottom);
        scroll.setSize(this.getWidth(), this.getHeight());
    }
}
