/*
 * One-shot action that starts alpha tweens on the countdown's three labels and finishes in the
 * same frame. Clearing the time label's actions first also stops any warning colour tween still
 * running.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class FadeAction extends Action {
    final CountdownWidget2 owner;
    final float alpha;
    final float duration;
    FadeAction(CountdownWidget2 owner, float alpha, float duration) {
		super();
		this.owner = owner;
		this.alpha = alpha;
		this.duration = duration;
	}
	@Override
	public boolean act(float delta) {
		owner.timeLabel.clearActions();
		owner.timeLabel.addAction(Actions.alpha(alpha, duration));
		owner.separatorLabel.addAction(Actions.alpha(alpha, duration));
		owner.titleLabel.addAction(Actions.alpha(alpha, duration));
		return true;
	}
}
