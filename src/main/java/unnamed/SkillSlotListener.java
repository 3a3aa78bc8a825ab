/*
 * Plays the UI click sound on each click, then calls activate on its slot with the stored
 * WorldScreen.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SkillSlotListener extends ClickListener {
    final WorldScreen player;
    final SkillSlot slot;

    SkillSlotListener(SkillSlot slot, WorldScreen player) {
        this.slot = slot;
        this.player = player;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        AppContext.soundManager.play(SoundEffect.UI_CLICK);
        slot.activate(player);
    }
}
