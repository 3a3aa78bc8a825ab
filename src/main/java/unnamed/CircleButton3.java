package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

/**
 * Need to have extra space around, so debuggroup elements can extend
 * for the icon to scale they need to be images of the same size
 * 
 *
 */
public class CircleButton3 extends HoverableBase {
	
	DebugGroup backdrop;
	
	TextureImage baseImage;
	TextureImage hoverImage;
	TextureImage activeImage;
	protected TextureImage label;
	final float labelScale = 0.6f;
	private Color labelColor;
	
	private DebugGroup baseLayer;
	private DebugGroup hoverLayer;
	private DebugGroup activeLayer;
	
	/**
	 * Layers stack base, hover, active inside the backdrop, so later ones draw on top. Hover and
	 * active start at alpha 0.
	 */
	public CircleButton3(){
		backdrop = new DebugGroup();
		this.addActor(backdrop);
		
		addLayer(baseImage = new TextureImage("hud/circlebtn.png"),baseLayer = new DebugGroup());
		addLayer(hoverImage = new TextureImage("hud/circlebtn_hover.png"),hoverLayer = new DebugGroup() );
		addLayer(activeImage = new TextureImage("hud/circlebtn_active.png"),activeLayer = new DebugGroup() );
		
		hoverLayer.getColor().a = 0;
		activeLayer.getColor().a = 0;
		
		setSize(50,50);
		
		labelColor = UiStyles.turquoise;
		
	}
	

	public void setLabel(String imageName) {
		if(label!=null){label.remove();}
		this.label = new TextureImage(imageName);
		label.setColor(labelColor);
		addActor(label);
		
		// call for repostioning
		setSize(getWidth(), getHeight());
	}
	
	/**
	 * Tints the current label now and any label set later through setLabel.
	 */
	public void setLabelColor(Color labelColor){
		this.labelColor = labelColor;
		if(label!=null){
			label.setColor(this.labelColor);
		}
	}
	
	private void addLayer(Image image, DebugGroup group) {
		backdrop.addActor(group);
		group.addActor(image);
		image.setFillParent(true);
		image.setScaling(Scaling.fit);
	}

	@Override
	protected void refresh() {
		// Hover fades over 0.1 seconds, while the pressed layer switches on or off at once.
		if(hovered){
			hoverLayer.addAction(new CircleFadeIn(this));
		}else{
			hoverLayer.addAction(new CircleFadeOut(this));
		}
		
		if(pressed){
			activeLayer.getColor().a = 1;
		}else{
			activeLayer.getColor().a = 0;
		}
		
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		
		//the chroms image is about 30% bigger than the the asset it frames.
		// so the background group needs to be about 30% bigger too

		
		backdrop.setSize(getWidth() * 1.3f,getHeight() * 1.3f);
		// At the default 50 by 50 the backdrop is 65 by 65 and centered, so it overhangs each side
		// by 7.5.
		backdrop.setPosition(getWidth()/2, getHeight()/2,Align.center);


		// The layer groups need explicit sizes; their images fill them and scale to fit.
		activeLayer.setSize(getWidth() * 1.3f,getHeight() * 1.3f);
		hoverLayer.setSize(getWidth() * 1.3f,getHeight() * 1.3f);
		baseLayer.setSize(getWidth() * 1.3f,getHeight() * 1.3f);
		
		if(label!=null){
			
			// The label fits 60% of the button, e.g. 30 by 30 at 50 by 50. It is centered on the
			// button, not the backdrop.
			label.setFitSize(getWidth() * labelScale, getHeight() * labelScale);
			label.setPosition(getWidth()/2, getHeight()/2,Align.center);
		}

	}

}
