package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.OnscreenKeyboardType;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldFilter;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle;
import com.badlogic.gdx.utils.Align;

/**
 * Digit field that shows its text grouped by AppContext.localization; getText and getValue return
 * the parsed number.
 */
public class DigitsOnlyField extends BracketFreeTextField {
	@Override
	protected InputListener createInputListener() {
		return new DigitsFieldKeyListener(this);
	}

	public DigitsOnlyField(String text, TextFieldStyle style) {
		super(text, style);
		this.setTextFieldFilter(new TextFieldFilter.DigitsOnlyFilter());
		setAlignment(Align.right);
		this.setOnscreenKeyboard((visible)-> {
			Gdx.input.setOnscreenKeyboardVisible(visible,
					OnscreenKeyboardType.NumberPad);
		});
	}
	
    /**
     * Runs after each accepted key. The cursor keeps its distance from the end of the text and
     * never goes below 0.
     */
    final void reformat(){
        String s = getText();
        int cursor = text.length();
        if(s.length()>0){
        	s = AppContext.localization.formatNumber(getValue());	
        }
        
        // the filter discards anything with commas, so the formatted text is set without filtering
        TextFieldFilter filter = this.getTextFieldFilter();
        setTextFieldFilter(null);    
        int selectionDiff = cursor - getCursorPosition();
        setText(s);
        setTextFieldFilter(filter);
        setCursorPosition(Math.max(0, s.length() - selectionDiff));	
    }
    
	@Override
	public String getText(){
		// Returns the parsed digits without grouping; empty text stays empty.
		if(text == null) text = "";
		return text.length() == 0? text: String.valueOf(AppContext.localization.parseNumber(text));
	}
    
    public long getValue(){
		return text.length() == 0 ? 0 : AppContext.localization.parseNumber(text);
    }

	/**
	 * maxLength counts formatted characters. It must be 1 to 18: zero, or more nines than a long
	 * holds, makes Long.valueOf throw.
	 */
	@Override
	public void setMaxLength(int maxLength) {
		String s = "";
		while(s.length() < maxLength){
			s += "9";
		}
		
		super.setMaxLength(AppContext.localization.formatNumber(Long.valueOf(s)).length());
	}
}
