/*
 * Group that asks its RotaryDialWidget to restack the content each time children are added or
 * removed.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;

class DialContentGroup extends Group {
    final RotaryDialWidget owner;
    DialContentGroup(RotaryDialWidget owner) {
		super();
		this.owner = owner;
	}
	@Override
	protected void childrenChanged() {
		owner.layoutChildren();
	}
}
