/*
 * Round menu that lays slot dials over an arc around its center, with a background, a center icon
 * and an inner ring of reload badges. Adding a slot, or moving one into or out of HIDDEN,
 * re-spaces and re-lays every visible slot. expand and collapse play the show and hide animations,
 * and collapse activates the slot chosen through selectSlot. Each frame, act lets every controller
 * advance its reload countdown.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class RadialWheel extends DebugGroup {

	float arcSize = 200;
	float angle = 80; // angle of the first disk

	/**
	 * Degrees per visible slot, recomputed by updateSpacing.
	 */
	float slotSpacing;

	private float offset;

	/**
	 * Position among visible slots counted from 1; 0 means nothing is chosen.
	 */
	protected int selected;
	boolean expanded;

	protected WheelBackground background;
	protected PulsingIconWidget center;
	protected Array<SlotController> slots = new Array<>();
	
	private SlotRing ring = new SlotRing();

	public RadialWheel() {
		addListener(new HandCursorListener());
		
		background = new WheelBackground();
		addActor(background);

		center = new PulsingIconWidget();
		addActor(center);
		
		addActor(ring);
		
		// setSize and setAngle use the background, center and ring, so these are created first.
		setSize(90, 90);
		
		setAngle(180);
		
		addListener(new DialDragListener(this));
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		for (int i = 0; i < slots.size; i++) {
			SlotController slot = slots.get(i);
			slot.onValue(delta);
		}
	}

	protected void addSlot(InteractiveWidget slot) {
		addController(new SlotController(slot));
	}

	protected void addController(SlotController controller) {
		slots.add(controller);
		controller.setWheel(this);
		
		addActor(controller.getView());
		
		// Recomputed on every add, so slots already placed narrow to share the arc.
		updateSpacing();
		layoutSlots();
		
		controller.slot.state.addChangeListener(new SlotHiddenListener(this, controller));
		
		// Only slots flagged dirty get a reload badge, so only those join the inner ring.
		if (controller.getWidget() != null) {
			ring.addSlot(controller.getWidget());
		}
	}

	protected void selectSlot(int index) {
		// Choosing the same position again does nothing.
		if (index == selected) {
			return;
		}

		selected = index;
		
		if (selected == 0) {
			for (SlotController button : slots) {
				button.setHighlighted(false);
			}
		} else {
			// j counts only visible slots, e.g. selected 2 highlights the second visible slot even
			// when a hidden slot sits before it.
			int j = 0;
			for (SlotController ctrl : slots) {
				if (ctrl.slot.isHidden()) {
					continue;
				}
				ctrl.setHighlighted(j == selected - 1);
				j++;
			}
		}
	}
	
	public void expand() {
		expanded = true;
		
		toFront();
		// Each opening starts with nothing chosen.
		selected = 0;
		
		background.setActive(true);
		center.reverseBlink();
		
		for (SlotController button : slots) {
			button.playShow();
		}
	}
	
	public void collapse() {
		expanded = false;
		
		background.setActive(false);
		center.startBlink();

		SlotController active = null;
		// selected counts from 1, so slotAt gets selected - 1.
		if (selected > 0) {
			active = slotAt(this.selected - 1);
		}
		// Hidden slots get the hide animation too, and every slot learns the chosen one so other
		// pressed slots can release.
		for (int i = 0; i < slots.size; i++) {
			slots.get(i).playHide();
			slots.get(i).onSelectionChanged(active);
		}
		
		// Runs after the animations and selection update; activate does nothing unless that slot
		// is ENABLED.
		if (active != null) {
			active.activate();
		}
	}
	
	public void selectById(int id) {
		// findSlot can return null, and every slot ignores a null selection.
		broadcastSelection(findSlot(id));
	}

	public void broadcastSelection(SlotController selection) {
		for (int i = 0; i < slots.size; i++) {
			slots.get(i).onSelectionChanged(selection);
		}
	}

	public SlotController findSlot(int id) {
		for (SlotController slot : slots) {
			// Matches on priority, and the first match wins.
			if (slot.slot.priority == id) {
				return slot;
			}
		}
		return null;
	}

	void layoutSlots() {
		int j = 0;
		for (int i = 0; i < slots.size; i++) {
			SlotController slot = slots.get(i);
			if (slot.slot.isHidden()) {
				continue;
			}
			// Steps back by slotSpacing per visible slot, e.g. angle 170 and spacing 40 give 190,
			// 150 and 110.
			float angle = 360 - this.angle - j * this.slotSpacing;
			slot.setLayout(this.slotSpacing, angle);
			slot.getView().setSize(500, 500);
			slot.getView().setPosition(getWidth() / 2, getHeight() / 2, Align.center);
			j++;
		}

		background.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
		center.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
	}

	public void setCenterIcon(String name) {
		center.setIcon(name);
		center.setIconColor(UiStyles.turquoise);
	}
	
	final void updateSpacing() {
		int visible = 0;
		for (SlotController slot : slots) {
			if (slot.slot.isHidden()) {
				continue;
			}
			visible++;
		}
		
		// E.g. 180 over 6 visible slots gives 30; with none visible the float division gives
		// infinity.
		slotSpacing = arcSize / visible;
	}
	
	public void setAngle(float angle) {
		// The caller passes the arc's middle and the start is stored, e.g. 270 with arcSize 180
		// stores 180.
		this.angle = angle - this.arcSize / 2;
		
		background.setRotation(360 - angle + 180);
		
		// Uses offset, e.g. 270 with offset 60 gives 150.
		ring.setBaseAngle(360 - angle + offset);
	}
	
	public void setArcSize(float arcSize) {
		// Recovers the middle under the old arc size first, so the arc stays centered on the same
		// direction.
		float angle = this.angle + this.arcSize / 2;
		this.arcSize = arcSize;
		setAngle(angle);
	}

	public void setOffset(float offset) {
		this.offset = offset;
	}

	private SlotController slotAt(int index) {
		int j = 0;
		for (SlotController ctrl : slots) {
			if (ctrl.slot.isHidden()) {
				continue;
			}
			
			if (j == index) {
				return ctrl;
			}
			j++;
		}
		return null;
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		// The background is 1.75 times the wheel, while the center stays 40 by 40.
		background.setSize(getWidth() * 1.75f, getHeight() * 1.75f);
		center.setSize(40, 40);
		ring.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
		layoutSlots();
	}
}
