/*
 * Hoverable button showing one icon, 130 square by default, that is refit to the button on each
 * resize; state changes redraw nothing.
 */
package unnamed;

public class ContinueButton extends HoverableBase {

	TextureImage icon = new TextureImage("ui/lgscreen/btn_continue.png");

	public ContinueButton(){
		addActor(icon);
		setSize(130,130);
	}

	@Override
	protected void refresh() {
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		icon.setFitSize(getWidth(), getHeight());
	}

}
