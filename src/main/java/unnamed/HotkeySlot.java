/*
 * Slot for one hotkey item showing the skill icon, a countdown bar and a second label. When the
 * skill has an owner module, the slot attaches itself to that module, lets it register its
 * listeners, and then follows the module's enabled and available state on each act. Activation
 * uses the skill only in mode 0, and in every mode it records and flashes the item.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

public class HotkeySlot extends SkillSlot {

    final SkillProvider item;
    final ItemGroup panel;
    final TruncatedLabel label2;
    final CountdownBar icon2;

    public HotkeySlot(CategoryPanel categoryPanel, WorldScreen worldScreen, ItemGroup panel, SkillProvider item) {
        super(categoryPanel, worldScreen, item.getSkill().getLabel(), item.getSkill().getDescription());
        this.item = item;
        this.panel = panel;
        this.icon2 = new CountdownBar();
        addActor(icon2);
        icon2.setVisible(false);
        this.label2 = new TruncatedLabel("", UiStyles.labelStyleRoboto14);
        addActor(label2);
        icon.setColor(item.getSkill().getColor());
        if (item.getSkill().getOwner() != null) {
            label2.setText("0");
            // label2 has to exist before this call, because some setParent overrides hide it.
            // setParent also comes before refresh, so listeners registered there can write to this
            // slot at once.
            item.getSkill().getOwner().setParent(this);
            item.getSkill().getOwner().refresh();
        }

        this.setSize(100, 100);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (panel.getItemType() != item) {
            setSlotVisible(false);
        }


        Module module = item.getSkill().getOwner();
        if (module != null) {
            // The border is steel blue only while the module reports itself available; of the
            // modules shown, only ShieldState can return true.
            slot.bounds.setColor(module.isAvailable() ? UiStyles.steelBlue : UiStyles.turquoise);
            icon2.updateFromStatus(module);
            // Enabled modules keep the slot in the panel and disabled ones take it out; the
            // hasParent checks stop a slot from being added or removed twice.
            updateVisibility(module.isEnabled());
        }
    }

    void updateVisibility(boolean visible) {
        if (visible && !hasParent()) {
            panel.addActor(this);
        } else if (!visible && hasParent()) {
            this.remove();
        }
    }



    @Override
    void setSlotVisible(boolean visible) {
        if (visible) {
            slot.flash();
        }
    }

    @Override
    void activate(WorldScreen worldScreen) {
        if (HotkeyPanel.mode.getValue().equals(0)) {
            item.getSkill().use(worldScreen);
        }

        // This runs in every mode, so in modes 1 and 2 a tap only selects the item and does not
        // use its skill.
        panel.setItemType(item);
        setSlotVisible(true);
        if (HotkeyPanel.mode.getValue().equals(2)) {
            // in bind-edit mode also hide the panel
            owner.mainScreen.owner.hide();
        }
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        // The countdown bar is 1.25 times the icon size and centered on the icon.
        this.icon2.setSize(this.icon.getWidth() * 1.25f, this.icon.getHeight() * 1.25f);
        this.icon2.setPosition(this.icon.getX(Align.center), this.icon.getY(Align.center), Align.center);
        this.label2.setSize(this.getWidth() - 10, this.label.getPrefHeight());
        // For a slot 100 wide, label2 is 90 wide and truncates at 85.
        this.label2.setMaxWidth(this.getWidth() - 10 - 5); // 5px of padding
        this.label2.setAlignment(Align.bottom);
        this.label2.setPosition(this.icon.getX(Align.center), this.label.getY(Align.top), Align.bottom);
    }

}
