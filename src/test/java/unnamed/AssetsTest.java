package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.*;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The shipped assets (assets/, the run's working directory) hold what the code looks up. */
class AssetsTest {
    static Set<String> index;

    @BeforeAll
    static void files() {
        if (Gdx.app == null) {
            new HeadlessApplication(new ApplicationAdapter() {
            });
        }
        // Textures need a GL; a stand-in that answers every call with a plain value will do here.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[]{GL20.class},
                (p, m, a) -> m.getReturnType() == int.class ? 1 : m.getReturnType() == boolean.class ? true : null);
        index = new HashSet<>(Arrays.asList(read("assets.index").split("\n")));
    }

    static String read(String path) {
        return Gdx.files.internal("assets/" + path).readString();
    }

    @Test
    void skinHasTheDefaultStylesTheWidgetsTake() {
        Skin skin = new Skin(new TextureAtlas(Gdx.files.internal("assets/uiskin.atlas")));
        skin.add("default-font", new BitmapFont());
        skin.load(Gdx.files.internal("assets/uiskin.json"));
        new Label("", skin);
        new ScrollPane(null, skin);
        new SelectBox<String>(skin);
        new TextField("", skin);
        new CheckBox("", skin);
        new Slider(0, 1, 1, false, skin);
    }

    @Test
    void everySoundTheCodeNamesIsIndexed() {
        for (SoundEffect s : SoundEffect.values()) {
            assertTrue(index.contains("audio/sounds/" + s + ".wav"), s.name());
        }
        for (Announcement a : Announcement.values()) {
            JSONObject table = new JSONObject(read("audio/sounds/" + a + ".map"));
            assertTrue(index.contains("audio/sounds/" + table.getString("default") + ".wav"), a.name());
        }
    }

    @Test
    void everyShipTypeHasItsConfig() {
        for (ShipType2 type : ShipType2.values()) {
            JSONObject config = new JSONObject(read("ships/configs/ship" + type.getCode() + ".json"));
            assertEquals(type.getCode(), config.getInt("id"), type.name());
        }
    }
}
