/*
 * Drives a DraggableKnob's drag listener directly with built touch events, without a Stage, and
 * records what its TextureSource callbacks receive. The knob drawables are 100 by 100, which gives
 * the radius of 50 used in the cases below. With a dead zone of 0.25, a drag of 10 (0.2 of the
 * radius) still counts as a tap, while a drag of 40 (0.8) is reported. gesture always presses at
 * the center, drags only when given a point, and releases there. The calls list shows the order:
 * drag reports followed by the release, or a single tap.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KnobTest {

    /**
     * Each callback adds one line here; the angle is rounded to two decimals so the results can be
     * compared as strings.
     */
    final List<String> calls = new ArrayList<>();
    DraggableKnob joystick;
    ClickListener drag;

    @BeforeEach
    void setUp() {
        BaseDrawable circle = new BaseDrawable();
        circle.setMinWidth(100);
        circle.setMinHeight(100);
        joystick = new DraggableKnob(new TextureSource() {
            @Override
            public void onTap() {
                calls.add("tap");
            }

            @Override
            public void onDrag(float angle, float length) {
                calls.add("drag " + Math.round(angle * 100) / 100f + " " + length);
            }

            @Override
            public void onRelease(float angle, float length) {
                calls.add("release " + Math.round(angle * 100) / 100f + " " + length);
            }
        }, new StyleSource(circle, circle, circle, circle));
        joystick.getKnob().setMode(1);
        joystick.getKnob().setDeadZone(0.25f);
        joystick.setLocked(true);
        // The first listener on the knob is the drag ClickListener; the tests call its methods
        // directly.
        drag = (ClickListener) joystick.getListeners().first();
    }

    /** Presses at the knob's center (178, 178), moves to (x, y) unless null, and lets go there. */
    private void gesture(Float x, Float y) {
        drag.touchDown(event(InputEvent.Type.touchDown, 178, 178), 178, 178, 0, 0);
        // When x is null there is no drag event, and the release happens at the press point.
        float endX = x == null ? 178 : x, endY = y == null ? 178 : y;
        if (x != null) drag.touchDragged(event(InputEvent.Type.touchDragged, endX, endY), endX, endY, 0);
        drag.touchUp(event(InputEvent.Type.touchUp, endX, endY), endX, endY, 0, 0);
    }

    private InputEvent event(InputEvent.Type type, float x, float y) {
        InputEvent event = new InputEvent();
        event.setTarget(joystick);
        event.setType(type);
        event.setStageX(x);
        event.setStageY(y);
        return event;
    }

    @Test
    void pressAndReleaseWithoutMovingIsATap() {
        gesture(null, null);
        assertEquals(List.of("tap"), calls);
    }

    @Test
    void dragOutsideTheDeadZoneReportsAngleAndLengthThenTheRelease() {
        // 40 of the 50 radius straight up.
        gesture(178f, 218f);
        // Straight up is pi/2, about 1.57 radians, and the length is 40 / 50 = 0.8, the same in
        // the drag and in the release.
        assertEquals(List.of("drag 1.57 0.8", "release 1.57 0.8"), calls);
    }

    @Test
    void dragInsideTheDeadZoneStaysATap() {
        // Ten units to the right is 10 / 50 = 0.2, below the 0.25 dead zone, so there is no drag
        // report and the release counts as a tap.
        gesture(188f, 178f);
        assertEquals(List.of("tap"), calls);
    }

    @Test
    void eachFinishedGestureCountsOnceAgainstTheLimiter() {
        int[] consumed = {0};
        joystick.getKnob().setLimiter(new RateLimiter() {
            @Override
            public void consume() {
                consumed[0]++;
            }

            @Override
            public void onValue(float delta) {
            }
        });
        gesture(null, null);
        gesture(178f, 218f);
        // One tap and one drag give two consume calls: a drag gesture counts once, not once for
        // each of its events.
        assertEquals(2, consumed[0]);
    }

    @Test
    void cancellingTheHandleChangeBlocksTheDrag() {
        // This capture listener on child 2 cancels every ChangeEvent it sees; after that, a
        // 40-unit drag to the right reports only a tap.
        joystick.getKnob().getChild(2).addCaptureListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                event.cancel();
            }
        });
        gesture(218f, 178f);
        assertEquals(List.of("tap"), calls);
    }
}
