/*
 * A round HUD button that shows one of the numbered slots managed by ContainerSlots.
 * ContainerSlots calls setContainer whenever a slot's content changes, and clicks go to
 * SlotClickListener2. On every frame, act recomputes visibility and touchability from map access
 * and the hotkey mode. It also mirrors the owning module's timer, tint and enabled state onto
 * three overlay children: a countdown bar, a tint glow and a not-available glow.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

public class ContainerSlot extends CircleButton3 {

    /**
     * Set only through setContainer. ContainerSlots.assign and SlotClickListener2 read it
     * directly. It may be null.
     */
    SkillProvider container;
    /**
     * The position in ContainerSlots' slot list, and the index of this slot's saved entry.
     */
    final int index;
    private final CountdownBar timer;
    private final TextureImage smallGlow;
    private final TextureImage unavailableGlow;

    private boolean accessible = true;
    /**
     * The module's availability when last seen, so refresh runs only when it changes.
     */
    private boolean available;

    public ContainerSlot(ContainerSlots containerSlots, WorldScreen hud, int index) {
        timer = new CountdownBar();
        this.addActor(timer);
        timer.setVisible(false);
        timer.setColor(Color.WHITE);

        smallGlow = new TextureImage("hud/lc_small.png");
        this.addActor(smallGlow);
        smallGlow.setVisible(false);
        smallGlow.getColor().a = 0.6f;

        unavailableGlow = new TextureImage("hud/circlebtn_notAvailable.png");
        this.addActor(unavailableGlow);
        unavailableGlow.setColor(Color.LIGHT_GRAY);
        unavailableGlow.setVisible(false);
        // Brings the not-available overlay to the front, so it draws above the timer and glow
        // added before it.
        unavailableGlow.toFront();
        unavailableGlow.getColor().a = 0.5f;

        addListener(new SlotClickListener2(this, hud, containerSlots));
        this.index = index;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Recomputed on every frame from the map controller, so access can change while the slot's
        // content stays the same.
        accessible = WorldScreen.mapController.canOpen(container);
        if(Settings.eagleMode.getValue()){
            // In eagle mode only a slot holding the OPEN_CHAT skill is shown.
            setVisible(container!=null && accessible && container.getSkill() == SlotType.OPEN_CHAT.getContainer().getSkill());
        }
        else{
            // && binds tighter than ||. In hotkey mode 2 every slot is therefore shown, even an
            // empty or inaccessible one, so it can receive an assignment from SlotClickListener2.
            setVisible(container!=null && accessible || HotkeyPanel.mode.getValue().equals(2));
        }
        // Touchability always follows the non-eagle rule, whichever mode is active.
        setTouchable(container != null && accessible || HotkeyPanel.mode.getValue().equals(2) ? Touchable.enabled : Touchable.disabled);

        if (container != null && container.getSkill().getOwner() !=null) {
            Module module = container.getSkill().getOwner();
            timer.updateFromStatus(module);
            if (available != module.isAvailable()) {
                available = module.isAvailable();
                refresh();
            }

            if (module.getTint() != null) {
                smallGlow.setVisible(true);
                smallGlow.setColor(module.getTint());
            } else {
                smallGlow.setVisible(false);
            }

            // A disabled module shows the grey overlay and hides the countdown, even while a timer
            // is active.
            unavailableGlow.setVisible(!module.isEnabled());
            if (!module.isEnabled()) {
                timer.setVisible(false);
            }
        } else {
            smallGlow.setVisible(false);
        }

        // setColor with the module tint copies that tint's alpha too. The alpha is reset to 0.5 on
        // every frame after that.
        smallGlow.getColor().a = 0.5f;

        // A visible countdown takes priority over the tint glow.
        if (timer.isVisible()){
            smallGlow.setVisible(false);
        }
    }

    void setContainer(SkillProvider container) {
        this.container = container;
        // Clears the timer state, so the next updateFromStatus compares the new module's stats
        // against an empty state.
        timer.getState().reset();
        unavailableGlow.setVisible(false);
        smallGlow.setVisible(false);
        if (container != null) {
            setLabel(container.getSkill().getLabel());
            // Uses the skill's selected color if it has one, otherwise its normal color.
            label.setColor(container.getSkill().getSelectedColor()!=null ? container.getSkill().getSelectedColor() : container.getSkill().getColor());
        } else {
            if (label != null) {
                label.setVisible(false);
            }
            // When there is no container, act never updates available, so it is set here before
            // the refresh.
            available = false;
            refresh();
        }
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void layout() {
        super.layout();
        // The timer and the not-available glow are drawn at 1.25 times the button size, and the
        // tint glow at 1.1 times. All three are centered on the button.
        timer.setSize(getWidth() * 1.25f, getHeight() * 1.25f);
        timer.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

        unavailableGlow.setFitSize(getWidth() * 1.25f, getHeight() * 1.25f);
        unavailableGlow.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

        smallGlow.setFitSize(getWidth() * 1.1f, getHeight() * 1.1f);
        smallGlow.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
    }
}
