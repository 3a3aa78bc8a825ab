/*
 * OK click handler for the greetings frame. It looks for the first QuestStation in the map's
 * windows; with none it just closes the frame. Otherwise it pans the camera from the ship to the
 * station and back, marks the tutorial popup as viewed on the server and closes the frame.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;

class GreetingsOkListener extends ClickListener {

    final GreetingsOkButton button;

    GreetingsOkListener(GreetingsOkButton greetingsOkButton) {
        this.button = greetingsOkButton;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        MapStage map = button.stage.getGame().stage;
        QuestStation station = null;

        // Only the first QuestStation found is used.
        for (WorldActor entity : map.windows) {
            if (entity instanceof QuestStation) {
                station = (QuestStation) entity;
                break;
            }
        }

        // Without a station the tutorial popup is not marked as viewed.
        if (station == null) {
            button.frame.close();
            return;
        }

        // Show the quest station to the player, then return the camera to the ship
        map.panCamera(new Vector2(WorldScreen.playerShip.getX(), WorldScreen.playerShip.getY()),
                new Vector2(station.getX(), station.getY()), 1.5f);
        // Issued between the two pans with the same 1.5 duration; the order of the three calls is
        // ship to station, station, station to ship.
        map.moveCameraTo(new Vector2(station.getX(), station.getY()), 1.5f);
        map.panCamera(new Vector2(station.getX(), station.getY()),
                new Vector2(WorldScreen.playerShip.getX(), WorldScreen.playerShip.getY()), 1.5f);

        // A null callback means the reply is not handled.
        AppContext.network.sendApiRequest(WuApi.TUTORIAL_POPUP_VIEWED_SET, new ApiEmptyRequest(), null);
        // Closing returns the stage to its default frame.
        button.frame.close();
    }
}
