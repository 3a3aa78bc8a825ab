package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

/**
 * Need to have extra space around, so debuggroup elements can extend
 * for the icon to scale they need to be images of the same size
 * 
 *
 */
public class SimpleCircleButton extends HoverableBase {
	
	DebugGroup backdrop;
	
	TextureImage baseImage;
	TextureImage hoverImage;
	TextureImage label;
	
	protected float labelScale = 0.6f;

	
	/**
	 * Images go straight into the backdrop, and hover fades the image itself; there is no pressed
	 * layer.
	 */
	public SimpleCircleButton(){
		backdrop = new DebugGroup();
		this.addActor(backdrop);
		
		addLayer(baseImage = new TextureImage("hud/circlebtn_simple.png"));
		addLayer(hoverImage = new TextureImage("hud/circlebtn_simple_hover.png") );
		
		hoverImage.getColor().a = 0;
		
		setSize(50,50);
		
	}
	
	/**
	 * The label keeps its own color; no tint is applied here.
	 */
	public void setLabel(String imageName) {
		if(label!=null){label.remove();}
		this.label = new TextureImage(imageName);
		addActor(label);
		
		// call for repostioning
		setSize(getWidth(), getHeight());
	}
	
	
	private void addLayer(Image image) {
		backdrop.addActor(image);
		image.setFillParent(true);
		image.setScaling(Scaling.fit);
	}

	@Override
	protected void refresh() {
		if(hovered){
			hoverImage.addAction(new SimpleFadeIn(this));
		}else{
			hoverImage.addAction(new SimpleFadeOut(this));
		}		
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		
		//the chroms image is about 30% bigger than the the asset it frames.
		// so the background group needs to be about 30% bigger too

		
		backdrop.setSize(getWidth() * 1.3f,getHeight() * 1.3f);
		// Centered, so the 1.3 times backdrop overhangs each side by 15% of the button size.
		backdrop.setPosition(getWidth()/2, getHeight()/2,Align.center);

		if(label!=null){
			// The label fits within labelScale of the button; subclasses may change labelScale.
			label.setFitSize(getWidth() * labelScale, getHeight() * labelScale);
			label.setPosition(getWidth()/2, getHeight()/2,Align.center);
		}

	}

}
