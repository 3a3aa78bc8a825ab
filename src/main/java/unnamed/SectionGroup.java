/*
 * A vertical section with a title label framed by two divider lines. addContent inserts each actor
 * just before the bottom line, so content stays between the lines in the order it is added.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

class SectionGroup extends VerticalGroup {
	private final ScalableDot topLine = new DividerLine();
	private final ScalableDot bottomLine = new DividerLine();

	private final Label titleLabel;


	SectionGroup(String title) {
		super();
		
		// Children expand, fill and align left, with 5 pixels between them.
		expand().fill().left().space(5);

		titleLabel = new NotifyingLabel(title, UiStyles.labelStyleOsans16);
		addActor(titleLabel);

		addActor(topLine);
		addActor(bottomLine);
	}

	
	protected void addContent(Actor actor) {
		addActorBefore(bottomLine, actor);
	}

}
