/*
 * Base libGDX screen that keeps an ordered list of stages. Each frame it runs update, then act on
 * every stage, then draw. The constructor registers the screen on the event bus and dispose
 * unregisters it. hide calls dispose, so a screen that has been replaced cannot be shown again.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

import org.greenrobot.eventbus.EventBusException;

public class BaseScreen implements Screen {
    private final String name;
    private final Array<BaseStage> stages = new Array<>();

    protected BaseScreen(String name) {
        this.name = name;

        AppContext.logInternal("[logic]: " + this + " - created");

        try {
            AppContext.eventBus.register(this);
        } catch (EventBusException e) {
            AppContext.logInternal("[events]: Event bus is not registered for " + this);
        }
    }

    @Override
    public void render(float deltaTime) {
        update(deltaTime);
        actStages(deltaTime);
        drawStages();
    }

    protected void actStages(float deltaTime) {
        for (Stage s : stages) {
            s.act(deltaTime);
        }
    }

    protected void drawStages() {
        // The color buffer is cleared once per frame and the stages draw in the order they were
        // added, so later stages appear over earlier ones.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        for (Stage s : stages) {
            s.draw();
        }
    }

    @Override
    public void show() {
        // With no stages, the current input processor is left unchanged.
        if (stages.size == 1) {
            // set input to single scene
            Gdx.input.setInputProcessor(stages.get(0));
        } else if (stages.size > 1) {
            // handle array of scenes
            // place higher scene first!
            InputMultiplexer inputMultiplexer = new InputMultiplexer();
            // Walking backwards gives the most recently added stage, which is drawn on top, the
            // first chance at input.
            for (int i = stages.size - 1; i >= 0; i--)
                inputMultiplexer.addProcessor(stages.get(i));

            // set inputProcessors
            Gdx.input.setInputProcessor(inputMultiplexer);
        }
    }

    @Override
    public void resize(int width, int height) {
        for (BaseStage i : stages) {
            i.resize(width, height);
        }
    }

    @Override
    public void hide() {
        // Game.setScreen calls hide on the outgoing screen, so switching screens disposes the old
        // one.
        dispose();
    }

    @Override
    public void pause() {
        // stub
    }

    @Override
    public void resume() {
        // stub
    }

    @Override
    public void dispose() {
        AppContext.logInternal("[logic]: " + this + " - disposed");
        AppContext.eventBus.unregister(this);

        for (Stage s : stages) {
            s.dispose();
        }
        // A screen replaced from its own update is still inside render; with no stages left it
        // neither acts nor draws through the disposed batches.
        stages.clear();
    }

    // for screen updates
    protected void update(float deltaTime) {
        // stub
    }

    protected void addStage(BaseStage s) {
        stages.add(s);
    }

    private String getScreenName() {
        return name;
    }

    @Override
    public String toString() {
        return getScreenName() + " Screen";
    }
}
