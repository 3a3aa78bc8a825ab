package unnamed;

import com.badlogic.gdx.graphics.Color;

public class LaserSlot extends InteractiveWidget {

	public LaserSlot(int index, AiBehavior target) {
		priority = index;
		
		pressed = true;
		focused = true;
		
		// Index 5 gets its own icon; every other index shares the laser icon.
		if (index == 5) {
			text = "icons/aslaser_btn.png";
		} else {
			text = "icons/laser.png";
		}
		
		Color tint = Color.WHITE;
		if (index == 1) {
			tint = UiStyles.red;
		} else if (index == 2) {
			tint = UiStyles.green;
		} else if (index == 3) {
			tint = UiStyles.blue;
		} else if (index == 4) {
			// index 4 keeps the default white tint
		} else if (index == 6) {
			tint = UiStyles.orange;

			// Only index 6 tracks a reload, with a full time of 3 seconds restarted on each
			// longSetting change.
			checked = true;
			progress = 3f;
			WorldScreen.userData.longSetting.addChangeListener(new ReloadTimeListener(this));
			
			dirty = true;
		}
		this.color = tint;
		// The title is looked up from the class registered for group 1 and this index.
		name = com.telnetia.wu.appwu.i18n.S.K.getKindTitle(DroneTypes.getEventClass(1, index));
		
		icon = new ActivateAction(this, target, index);
		WorldScreen.userData.primaryValues.addListener(index, new LaserStateListener(this));
	}
}
