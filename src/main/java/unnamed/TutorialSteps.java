/*
 * Records a player's tutorial progress in Settings.tutorialCompletedStep and reports each change
 * to analytics. startTutorial begins only from the default state, sendTutorialStep only moves an
 * in-progress tutorial forward, and finishTutorial and skipTutorial each end it. Every method only
 * logs, and changes nothing, when the stored value rules the call out.
 */
package unnamed;

import java.util.UUID;

public final class TutorialSteps {


    /**
     * Each constant reads stepCounter and then increments it, so STEP_1 is 10, STEP_2 is 20 and
     * STEP_13 is 130; stepCounter must stay declared above them so that static initialization sees
     * 1.
     */
    private static int stepCounter = 1;
    /*
    -1   - user in tutorial
    0    - user has skipped tutorial
    -2   - user completed tutorial
    1... - tutorial incomplete
    -3   - default value before tutorial
     */

    public final static int TUTORIAL_STEP_1 = stepCounter++ * 10;
    public final static int TUTORIAL_STEP_2 = stepCounter++ * 10;
    public final static int TUTORIAL_STEP_3 = stepCounter++ * 10;
    public final static int TUTORIAL_STEP_4 = stepCounter++ * 10;
    public final static int TUTORIAL_STEP_5 = stepCounter++ * 10;
    public final static int TUTORIAL_STEP_6 = stepCounter++ * 10;
    public final static int TUTORIAL_STEP_7 = stepCounter++ * 10;
    public final static int TUTORIAL_STEP_8 = stepCounter++ * 10;
    public final static int TUTORIAL_STEP_9 = stepCounter++ * 10;
    public final static int TUTORIAL_STEP_10 = stepCounter++ * 10;
    public final static int TUTORIAL_STEP_11 = stepCounter++ * 10;
    public final static int TUTORIAL_STEP_12 = stepCounter++ * 10;
    public final static int TUTORIAL_STEP_13 = stepCounter++ * 10;


    public static void startTutorial() {
        Integer completedStep = Settings.tutorialCompletedStep.getValue();
        if(completedStep == -3) {
            AppContext.logInternal("[Tutorial Steps] Sending tutorial step -1 to d2d and saving to cache");
            // A fresh random ID prefixed with "tutorial_" is stored only on this first start.
            Settings.tutorialUserId.setValue("tutorial_" + UUID.randomUUID());
            AppContext.analytics.logTutorial2(true);
            Settings.tutorialCompletedStep.setValue(-1);
        }
        else {
            AppContext.logInternal("[Tutorial Steps] Skipped start tutorial because of cache value " + completedStep);
        }
    }

    public static void sendTutorialStep(int step) {
        Integer completedStep = Settings.tutorialCompletedStep.getValue();
        // Strictly greater means repeats and earlier steps are dropped: with 30 stored, step 20 or
        // 30 is skipped and step 40 is sent; stored values of 0, -2 and -3 block every step.
        if((completedStep > 0 || completedStep == -1) && step > completedStep) {
            AppContext.logInternal("[Tutorial Steps] Sending tutorial step " + step + " to d2d and saving to cache");
            AppContext.analytics.logTutorialStep(step);
            Settings.tutorialCompletedStep.setValue(step);
        }
        else {
            AppContext.logInternal("[Tutorial Steps] Skipped tutorial step " + step + " because of cache value " + completedStep);
        }
    }

    static void finishTutorial() {
        Integer completedStep = Settings.tutorialCompletedStep.getValue();
        // Any other value is accepted, including -3 from a tutorial that was never started, so
        // once either finishing or skipping has run, both methods are blocked afterward.
        if(completedStep != -2 && completedStep != 0) {
            AppContext.logInternal("[Tutorial Steps] Sending tutorial finished to d2d and saving to cache");
            AppContext.analytics.logTutorialCompletion2();
            Settings.tutorialCompletedStep.setValue(-2);
        }
        else {
            AppContext.logInternal("[Tutorial Steps] Skipped tutorial finished because of cache value " + completedStep);
        }
    }

    static void skipTutorial() {
        Integer completedStep = Settings.tutorialCompletedStep.getValue();
        if(completedStep != -2 && completedStep != 0) {
            AppContext.logInternal("[Tutorial Steps] Sending tutorial skipped to d2d and saving to cache");
            AppContext.analytics.logTutorial2(false);
            Settings.tutorialCompletedStep.setValue(0);
        }
        else {
            AppContext.logInternal("[Tutorial Steps] Skipped tutorial skip event because of cache value " + completedStep);
        }
    }
}
