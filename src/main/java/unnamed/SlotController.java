/*
 * Binds one slot's data to its dial view on a wheel and keeps the view in step with the slot's
 * WeaponState. slot.index picks the view type, and only dirty slots get a reload badge. Listeners
 * push interpolator values and state changes into the view. The wheel calls onValue every frame to
 * count reloads down, and uses playShow, playHide, onSelectionChanged and activate during expand
 * and collapse. setWheel must run before setPressed can change the center icon.
 */
package unnamed;

public class SlotController implements FloatCallback {
	
	RadialWheel wheel;
	public InteractiveWidget slot;
	RotaryDialWidget view;
	SlotWidget widget;
	
	float angle = 30f;

	protected boolean highlighted;
	protected boolean pressed;
	
	public SlotController(InteractiveWidget slot) {
		this.slot = slot;
		
		// view is assigned below; this lambda reads it only when a value arrives later.
		slot.interpolator.addChangeListener((last, now) -> {
			view.setValue(now);
		});
		
		switch (slot.index) {
		case 1:
			// Index 1 needs the slot to be a DialSettings, or this cast throws ClassCastException.
			view = new ToggleDialWidget((DialSettings) slot);
			slot.state.addChangeListener((last, now) -> {
				((ToggleDialWidget) view).setOn(now == WeaponState.ENABLED);
			});
			
			break;
		case 2:
			view = new PassiveSlot(slot);
			break;
		default:
			view = new RotaryDialWidget(slot);
			break;
		}
		
		// Re-applies highlight and press after a state change, because both are forced off outside
		// ENABLED.
		slot.state.addChangeListener((last, now) -> {
			if (last != now) {
				setHighlighted(highlighted);
				setPressed(pressed);
			}
		});
		
		if (slot.dirty) {
			widget = new SlotWidget(slot);
		}
	}
	
	@Override
	public void onValue(float delta) {
		// Counts flashDuration down by frame time, e.g. flashDuration 1.5 and progress 3 give
		// animation 0.5; below zero the slot returns to ENABLED.
		if (slot.state.getValue() == WeaponState.ACTIVE_RELOAD || slot.state.getValue() == WeaponState.RELOAD) {
			slot.flashDuration -= delta;
			if (slot.flashDuration < 0) {
				slot.state.setValue(WeaponState.ENABLED);
				slot.flashDuration = 0;
			} else {
				slot.animation.setValue(slot.flashDuration / slot.progress);
			}
		}
	}
	
	public void playShow() {
		if (slot.isHidden()) {
			return;
		}
		
		getView().addAction(new ShowAction());
	}
	
	public void playHide() {
		getView().addAction(new HideAction3());
		setHighlighted(false);
	}
	
	public void onSelectionChanged(SlotController active) {
		// A null choice, as from an unknown id, changes nothing.
		if (active == null) {
			return;
		}

		if (active == this) {
			setPressed(true);
		} else if (slot.pressed && active.slot.pressed) {
			setPressed(false);
		}
	}

	public void setHighlighted(boolean value) {
		// Only an ENABLED slot can stay highlighted.
		if (slot.state.getValue() != WeaponState.ENABLED) {
			highlighted = false;
		} else {
			highlighted = value;
		}
		
		// A disabled slot keeps the flag, but its view is not updated.
		if (slot.isDisabled()) {
			return;
		}
		view.setHighlighted(highlighted);
	}

	public void setPressed(boolean value) {
		if (slot.state.getValue() != WeaponState.ENABLED) {
			pressed = false;
		} else {
			pressed = value;
		}

		if (slot.isDisabled()) {
			return;
		}
		view.setSelected(pressed);
		
		// A focused pressed slot puts its icon, and its tint when it has one, on the wheel center.
		if (pressed && slot.focused && slot.text != null) {
			wheel.setCenterIcon(slot.text);
			if (slot.color != null) {
				wheel.center.setIconColor(slot.color);
			}
		}
	}

	public void activate() {
		// Slots without a trigger, or not ENABLED, do nothing when activated.
		if (slot.icon != null && slot.state.getValue() == WeaponState.ENABLED) {
			slot.icon.perform();
		}
	}
	
	public void setAngle(float angle) {
		this.angle = angle;
		getView().setSweep(angle);
	}
	
	public void setLayout(float angle, float offset) {
		setAngle(angle);
		getView().setAngle(offset);
	}
	
	public void setWheel(RadialWheel wheel) {
		this.wheel = wheel;
	}
	
	public RotaryDialWidget getView() {
		return view;
	}
	
	public SlotWidget getWidget() {
		return widget;
	}
}
