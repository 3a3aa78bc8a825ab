/*
 * A confirmation dialog that lets the user pick one integer from a drop-down. buildMessage creates
 * the message label and a restyled SelectBox under the title, with the OK button. The constructor
 * then fills in the message text and the values. getSelectedValue returns the current pick.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox.SelectBoxStyle;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

class SelectDialog extends ConfirmDialog3 {

	SelectDialog(String title, String message, String okText, Array<Integer> values) {
		super(title, okText);
		label.setText(message);
		label.setAlignment(Align.center);
		label.setWrap(true);
		
		selectBox.setWidth(60);
		// The SelectBox keeps a selection required, so after this the first value is selected.
		selectBox.setItems(values);
	}

	@Override
	protected void buildMessage(String title, String ok) {
		final MessageBody messageBody = new MessageBody(this, title);
		label = new AutoSizeLabel("", UiStyles.labelStyleRoboto14);
		label.setWrap(true);
		messageBody.addActor(label);

		// The skin's style is copied so the font and colour changes below don't alter it.
		SelectBoxStyle selectBoxStyle = new SelectBoxStyle(GameAssets.getSkin("uiskin.json").get(SelectBoxStyle.class));
		
		selectBoxStyle.font=BitmapFontLoader.loadFont("osans12.ttf");
		selectBoxStyle.fontColor=Color.SKY;
		selectBoxStyle.background.setTopHeight(3);
		selectBoxStyle.background.setBottomHeight(3);
		
		// The list style is copied from the copy for the same reason.
		List.ListStyle listStyle=new List.ListStyle(selectBoxStyle.listStyle);
		
		listStyle.font=BitmapFontLoader.loadFont("osans12.ttf");
		listStyle.fontColorSelected=Color.WHITE;
		listStyle.fontColorUnselected=Color.SKY;
        // Background and selection are now the same drawable, so the 5px padding below applies to
        // both.
        listStyle.background=listStyle.selection;
        listStyle.background.setTopHeight(5);
        listStyle.background.setBottomHeight(5);
        			
        selectBoxStyle.listStyle=listStyle;
		
		selectBox = new SelectBox<Integer>(selectBoxStyle);
		selectBox.addListener(new HandCursorListener());
		messageBody.addActor(new Container<SelectBox>(selectBox));

		messageBody.addButtons(ok);
		content.setContent(messageBody);
	}

	public int getSelectedValue() {
		// Unboxes the selection, which is null, and so throws, if the values array was empty.
		return selectBox.getSelected();
	}

	/**
	 * buildMessage must assign label and selectBox before the constructor body runs, which
	 * dereferences them right after super(); the fields have no initializers, so values set during
	 * super() are kept.
	 */
	private Label label;
	private SelectBox<Integer> selectBox;

}
