/*
 * Checks how TutorialSteps moves Settings.tutorialCompletedStep and which analytics calls it
 * makes, recorded by a proxy of AnalyticsEvents and compared by method name and arguments.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TutorialStepsTest {
    final List<String> sent = new ArrayList<>();

    @BeforeAll
    static void startGdx() {
        // A headless app is started once, only if no backend exists, with its preferences kept in
        // .prefs-test/.
        if (Gdx.app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.preferencesDirectory = ".prefs-test/";
            new HeadlessApplication(new ApplicationAdapter() {
            }, config);
        }
    }

    @BeforeEach
    void recordAnalytics() {
        AppContext.analytics = (AnalyticsEvents) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsEvents.class}, (proxy, method, args) -> {
                    // A call is recorded as its name with its arguments appended, e.g.
                    // logTutorialStep[40], or the name alone for a call without arguments.
                    sent.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
    }

    @AfterEach
    void restore() {
        // Each test ends with the step at -3 and analytics cleared.
        Settings.tutorialCompletedStep.setValue(-3);
        AppContext.analytics = null;
    }

    @Test
    void stepsGoOnlyForwardWhileTheTutorialRuns() {
        Settings.tutorialCompletedStep.setValue(30);

        // 20 is below the completed 30, so the asserts expect it neither sent nor stored, while 40
        // is both.
        TutorialSteps.sendTutorialStep(20);
        TutorialSteps.sendTutorialStep(40);

        assertEquals(List.of("logTutorialStep[40]"), sent);
        assertEquals(40, Settings.tutorialCompletedStep.getValue());
    }

    @Test
    void finishedTutorialCannotBeSkippedAfterwards() {
        Settings.tutorialCompletedStep.setValue(40);

        // Finishing sends logTutorialCompletion2 and sets the step to -2; the skip and step 50
        // after it must send nothing and leave -2.
        TutorialSteps.finishTutorial();
        TutorialSteps.skipTutorial();
        TutorialSteps.sendTutorialStep(50);

        assertEquals(List.of("logTutorialCompletion2"), sent);
        assertEquals(-2, Settings.tutorialCompletedStep.getValue());
    }
}
