/*
 * Text field that strips every "[[" and "[]" pair from its text before each draw. It can block
 * focus from moving to the next field, and it ignores select-all and text replacement while right
 * Alt and left Control are both held. The no-argument and text-only constructors take the text
 * field style from the uiskin.json skin. All constructors end in the style one, which adds
 * background padding when not on mobile.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle;

public class BracketFreeTextField extends TextField {

	private boolean nextEnabled = true;

	
	public BracketFreeTextField(){
		this("",GameAssets.getSkin("uiskin.json"));
	}

	public BracketFreeTextField(String text) {
		this(text,GameAssets.getSkin("uiskin.json"));
	}

	public BracketFreeTextField(String text, Skin skin) {
		this(text, skin.get(TextFieldStyle.class));
	}

	public BracketFreeTextField(String text, TextFieldStyle style) {
		super(text, style);
		// The padding is written onto the style's background drawable, so anything sharing that
		// drawable gets it too.
		if (!AppContext.isMobile()) {
			getStyle().background.setTopHeight(7);
			getStyle().background.setBottomHeight(7);
			getStyle().background.setRightWidth(5);
			getStyle().background.setLeftWidth(5);
		}
		setBlinkTime(.5f);
	}
	
	public void setNextEnabled(boolean value) {
		nextEnabled = value;
	}
	
	@Override
	public void next(boolean up) {
		if (!nextEnabled)
			return;
		super.next(up);
	}
	
	private boolean isAltGrDown() {
		return Gdx.input.isKeyPressed(Input.Keys.ALT_RIGHT)
				&& Gdx.input.isKeyPressed(Input.Keys.CONTROL_LEFT);
	}

	@Override
	public void selectAll() {
		if (isAltGrDown())
			return;
		super.selectAll();
	}

	@Override
	public void setText(String text) {
		if (isAltGrDown())
			return;
		super.setText(text);
	}


		
	@Override
	public void draw (Batch batch, float parentAlpha) {
		// if the text contains the double bracket text then fix it.
		
		boolean isFixed = false;
		
		// This loops because one removal can form a new pair. For example, "[[[]" loses its
		// leading "[[" and becomes "[]", which the second replace then removes, leaving empty
		// text.
		while(getText().contains("[[") || getText().contains("[]")) {
			isFixed = true;
			String fix = getText().replaceAll("\\[\\[","");
			super.setText(fix);
			fix = getText().replaceAll("\\[\\]","");
			super.setText(fix);
		}
		
		if(isFixed) {
			setCursorPosition(getText().length());
		}
		
		super.draw(batch, parentAlpha);
	}
	
}
