/*
 * Polls three review triggers each frame. update ticks each trigger with the frame delta, then
 * asks it whether a review is due. Each due trigger logs its event name and asks the camera
 * controller for the review window, so two triggers due in one frame send two requests.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Проверяет триггеры окна оценки игры
 */
public class ReviewManager2 {
    private ArrayList<ReviewTrigger> triggers = new ArrayList<>();

    private final ReviewTrigger firstTrigger, secondTrigger, thirdTrigger;


    public ReviewManager2(WorldScreen game, ReviewEvents events) {
        firstTrigger = new Level11Promo(game, events);
        secondTrigger = new Plt100kPromo(game, events);
        thirdTrigger = new StoreItemPromo(game, events);

        triggers.add(firstTrigger);
        triggers.add(secondTrigger);
        triggers.add(thirdTrigger);
    }


    /**
     * Обновляет триггеры и проверяет окно оценки игры
     */
    public void update(float delta){
        for(ReviewTrigger trigger : triggers){
            trigger.onValue(delta);
            checkReview(trigger);
        }
    }

    /**
     * Пробует показать окно оценки игры
     */
    private void checkReview(ReviewTrigger trigger){
        if(trigger.isReviewDue()) {
            AppContext.logger.info("[Internal] review window was triggered by [" + trigger.getEventName() + "] event.");
            WorldScreen.cameraController.requestReviewWindow();
        }
    }
}
