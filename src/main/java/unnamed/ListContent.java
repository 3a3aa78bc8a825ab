/*
 * Vertical group that stretches each of its children to its own width on every resize; the list's
 * content field is this same group.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

class ListContent extends VerticalGroup {

	final SelectableList list;

	ListContent(SelectableList list){
		this.list = list;
		
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		for(Actor actor: list.content.getChildren()){
			actor.setWidth(this.getWidth());
		}
	}
	
}
