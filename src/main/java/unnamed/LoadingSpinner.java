/*
 * Spinner actor that waits for its two loader textures, then turns both each frame at a speed that
 * rises and falls through each turn. Both are drawn centered on the actor's position.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class LoadingSpinner extends DebugActor {

	Sprite background;
	Sprite foreground;
	float progress;
	int duration = 3000;
	float angle;
	
	public LoadingSpinner(){
		setTouchable(Touchable.disabled);
		setSize(200,200);
	}

	@Override
	public void act(float delta) {
		// drawables are null until they are loaded.
		if(background == null && GameAssets.isLoaded("loader-bg.png")){
			background = new Sprite(GameAssets.getTexture("loader-bg.png"));
			background.setSize(getWidth(),getHeight());
			background.setOriginCenter();
		}else if(foreground == null && GameAssets.isLoaded("loader-fg.png")){
			foreground = new Sprite(GameAssets.getTexture("loader-fg.png"));
			foreground.setSize(getWidth(),getHeight());
			progress = 0;
			angle = 0;
		} else if(isVisible()){
			if(angle > 360){
				angle -= 360;
			}
			
			// spin speed peaks halfway through each turn
			final float base = 60;
			float amplitude = 700;
			
			final double angleRadians;
			float progress = angle/360;
			angleRadians = Math.PI * progress;
			// sin² of half the turn gives 60 degrees per second at angles 0 and 360 and 760 at
			// 180.
			float speed = base + amplitude * (float) Math.pow(Math.sin(angleRadians),2);
			
			angle += speed * delta;
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(!isVisible()){
			return;
		}
		
		super.draw(batch, parentAlpha);
		if(background != null && foreground != null){
			background.setPosition(getX() - background.getWidth()/2, getY() - background.getHeight()/2);
			background.setRotation(-angle);
			// Background alpha is 1 at angle 0 and fades to 0.3 at 180.
			background.draw(batch, 0.3f + (Math.abs(180f-angle)/180f) * 0.7f);
			batch.draw(foreground, 
					getX() - foreground.getWidth()/2, getY() - foreground.getHeight()/2, 
					foreground.getWidth()/2, foreground.getHeight()/2, 
					foreground.getWidth(), foreground.getHeight(), 
					1,1, 
					-angle);
		}
	}
}
