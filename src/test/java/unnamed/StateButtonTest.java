/*
 * Checks that BaseButton2 passes its state changes to the face set with setPrimaryFace, driving
 * its first listener, a ClickListener, with bare InputEvents instead of a stage. RecordingFace
 * keeps every state it is given, so the asserts see the exact order of changes.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StateButtonTest {

    /** Face that records every state its button passes on. */
    static class RecordingFace extends Widget implements ActorWrapper {
        /**
         * Filled in the order setState is called.
         */
        final List<ButtonState> states = new ArrayList<>();

        @Override
        public Actor getActor() {
            return this;
        }

        @Override
        public void setState(ButtonState state) {
            states.add(state);
        }
    }

    @BeforeAll
    static void headlessGraphics() {
        // The click listener sets the system cursor on enter.
        Gdx.graphics = new MockGraphics();
    }

    @Test
    void pointerTakesAReleasedButtonThroughHoverAndPress() {
        BaseButton2 button = new BaseButton2();
        RecordingFace face = new RecordingFace();
        button.setPrimaryFace(face);
        ClickListener pointer = (ClickListener) button.getListeners().first();

        // Pointer -1 is how scene2d reports a mouse hover rather than a touch, so this enter gives
        // HOVER; touchDown with pointer 0 and button 0 then gives PRESSED.
        pointer.enter(new InputEvent(), 1, 1, -1, null);
        pointer.touchDown(new InputEvent(), 1, 1, 0, 0);

        assertEquals(List.of(ButtonState.HOVER, ButtonState.PRESSED), face.states);
    }

    @Test
    void disabledButtonIgnoresThePointerUntilEnabledAgain() {
        BaseButton2 button = new BaseButton2();
        RecordingFace face = new RecordingFace();
        button.setPrimaryFace(face);
        ClickListener pointer = (ClickListener) button.getListeners().first();

        // Disabled before the pointer arrives, so the recorded list holds no HOVER or PRESSED.
        button.setDisabled(true);
        pointer.enter(new InputEvent(), 1, 1, -1, null);
        pointer.touchDown(new InputEvent(), 1, 1, 0, 0);
        assertEquals(ButtonState.DISABLED, button.getState());

        button.setDisabled(false);
        // Re-enabling gives RELEASED, not HOVER, even though the pointer entered while the button
        // was disabled.
        assertEquals(ButtonState.RELEASED, button.getState());
        assertEquals(List.of(ButtonState.DISABLED, ButtonState.RELEASED), face.states);
    }
}
