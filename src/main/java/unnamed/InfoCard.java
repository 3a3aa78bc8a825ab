/*
 * Card button with a tinted background and a 24-high header band at the bottom that holds a
 * centered title. A subtitle sits just above the band, and an optional header image fills the
 * space above that. Setters replace text or image and invalidate, so layout reruns and places
 * every child from the current width and height. applyState recolors the background from the
 * button state and the style tint.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class InfoCard extends BaseButton2 {
	protected CardStyle style = new CardStyle();
	private ColorDot topLine;
	private ColorDot background;
	private ColorDot headerBackground;
	private TruncatedLabel subtitleLabel;
	private Image headerImage;
	private TruncatedLabel titleLabel;
	
	public InfoCard(){
		topLine = new ColorDot();
		addActor(topLine);
		topLine.setVisible(false);
		
		background = new ColorDot();
		addActor(background);

		headerBackground = new ColorDot(Color.valueOf("157a87"));
		addActor(headerBackground);
		
		subtitleLabel = new TruncatedLabel("", UiStyles.labelStyleOsans16);
		addActor(subtitleLabel);
		
		titleLabel = new TruncatedLabel("", UiStyles.labelStyleRoboto14);
		addActor(titleLabel);
		
		applyState();
	}
	
	public void setSubtitle(String text){
		subtitleLabel.setText(text);
		invalidate();
	}
	
	public void setTitle(String text){
		titleLabel.setText(text);
		invalidate();
	}
	
	protected Label getTitleLabel() {
		return titleLabel;
	}

	public void setHeaderIconPath(String iconPicName) {
		if(headerImage != null) headerImage.remove();
		
		TextureImage icon = new TextureImage(iconPicName);
		addActor(icon);
		icon.setLoadListener(()->{
			headerImage.setScaling(Scaling.fit);
			invalidate();
		});
		headerImage = icon;
	}
	
	public void setHeaderImage(Image image){
		if(this.headerImage != null) this.headerImage.remove();
		this.headerImage = image;
		addActor(this.headerImage);
		this.headerImage.setScaling(Scaling.fit);
		invalidate();
	}
	
	protected Image getHeaderImage(){
		return headerImage;
	}

	@Override
	protected void applyState() {
		background.setColor(style.tint);
		
		
		if (getState() == ButtonState.HOVER && !isDisabled()){
			background.getColor().a = 0.6f;
			topLine.setVisible(true);
		}
		else{ 
			background.getColor().a = 0.3f;
			topLine.setVisible(false);
		}
		
		if(!isDisabled() && getState() == ButtonState.PRESSED) background.getColor().a = 1;

		
	}

	protected ColorDot getHeaderBackground(){
		return headerBackground;
	}
	
	protected void setAccentColor(Color accentColor){
		style.tint = accentColor;
		applyState();
	}
	
	@Override
	public void layout() {
		super.layout();
		
		if(topLine != null){
			topLine.setSize(getWidth(), 2);
			// Aligning the top-left corner to the origin puts the 2-high line just under the
			// card's bottom edge, from y -2 to 0.
			topLine.setPosition(0, 0 , Align.topLeft);
		}
		
		background.setSize(getWidth(), getHeight());
		headerBackground.setSize(getWidth(), 24);
		
		
		subtitleLabel.setSize(getWidth(), subtitleLabel.getPrefHeight());
		subtitleLabel.setMaxWidth(getWidth());
		subtitleLabel.setAlignment(Align.bottom);
		
		// The title is 10 narrower than the card, leaving 5 on each side when centered.
		titleLabel.setSize(getWidth() - 10, titleLabel.getPrefHeight());
		titleLabel.setMaxWidth(getWidth() - 10);
		titleLabel.setAlignment(Align.center);
		
		titleLabel.setPosition(getWidth()/2, headerBackground.getY(Align.center),Align.center);
		subtitleLabel.setPosition(getWidth()/2, headerBackground.getY(Align.top) + 5,Align.bottom);
		
		if(headerImage != null){
			// With the 115 by 150 preferred size, padding 10 and a subtitle of height h, the
			// subtitle bottom sits at 29. The image is then 95 wide and 101 - h high, with its top
			// at 140.
			headerImage.setSize(getWidth() - style.paddingX * 2, getHeight() - subtitleLabel.getY(Align.top) - style.paddingY * 2);
			headerImage.setPosition(getWidth()/2, getHeight() - style.paddingY, Align.top);
		}
	}
	
	@Override
	public float getPrefWidth() {
		return 115;
	}
	
	@Override
	public float getPrefHeight() {
		return 150;
	}
}
