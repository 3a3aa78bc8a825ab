/*
 * Stacks a cancel icon and a deficit icon, both centred, fitted to the widget and tinted
 * turquoise, and cross-fades between them. startBlink shows the deficit icon and hides the cancel
 * icon, and reverseBlink does the opposite.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

public class PulsingIconWidget extends DebugGroup {
	
	TextureImage deficitIcon, cancelIcon;
	
	public PulsingIconWidget() {
		cancelIcon = new TextureImage("hud/cancel.png");
		addActor(cancelIcon);
		
		deficitIcon = new TextureImage("hud/deficon.png");
		addActor(deficitIcon);
		
		cancelIcon.setColor(UiStyles.turquoise);
		deficitIcon.setColor(UiStyles.turquoise);
		
		startBlink();
	}
	
	/**
	 * The new icon is added last so it draws on top, and calling setSize again refits it and
	 * centres it.
	 */
	public void setIcon(String id) {
		deficitIcon.remove();
		deficitIcon = new TextureImage(id);
		
		addActor(deficitIcon);
		
		setSize(getWidth(), getHeight());
	}
	
	public void setIconColor(Color color) {
		deficitIcon.setColor(color);
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		
		cancelIcon.setFitSize(getWidth(), getHeight());
		cancelIcon.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
		
		deficitIcon.setFitSize(getWidth(), getHeight());
		deficitIcon.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
	}

	/**
	 * Each call puts a fade-out sequence on one icon and a fade-in on the other; each sequence
	 * clears that icon's earlier actions.
	 */
	public void startBlink() {
		cancelIcon.addAction(new FadeOutAction2());
		deficitIcon.addAction(new FadeInAction());
	}

	public void reverseBlink() {
		deficitIcon.addAction(new FadeOutAction2());
		cancelIcon.addAction(new FadeInAction());
	}

}
