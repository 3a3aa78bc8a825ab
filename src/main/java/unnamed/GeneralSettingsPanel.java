/*
 * Builds the general tab: a graphics level picker, a window section on desktop only, and a ship
 * section with drone, engine trace and text info boxes. The window section preselects the stored
 * window size and wires a ResolutionChangeListener that switches to windowed mode and stores the
 * new size. The FullscreenToggle shares the same select box so it can read the size when leaving
 * fullscreen.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox.SelectBoxStyle;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.telnetia.wu.appwu.i18n.S.G;
import com.telnetia.wu.appwu.i18n.S.SETTINGS;

import java.util.ArrayList;

public class GeneralSettingsPanel extends SettingsTab {
    GeneralSettingsPanel(CPanel owner) {
        super(owner, 2);

        VerticalSection g = new VerticalSection(G.GENERAL);
        addContent(g);
        g.addItem(new GraphicsLevelSelect());

        if (AppContext.isDesktop()) {
            g = new VerticalSection(G.WINDOW);
            addContent(g);

            // Copies the skin's select box style, so the font, colour and padding changes below
            // stay local to this box.
            SelectBoxStyle style = new SelectBoxStyle(
                    GameAssets.getSkin("uiskin.json").get(SelectBox.SelectBoxStyle.class)
            );
            style.font = BitmapFontLoader.loadFont("roboto14.ttf");
            style.fontColor = Color.SKY;
            // newDrawable gives a separate drawable, so the top and bottom padding of 3 does not
            // alter the skin's shared one.
            style.background = GameAssets.getSkin("uiskin.json").newDrawable(style.background);
            style.background.setTopHeight(3);
            style.background.setBottomHeight(3);

            List.ListStyle lstStyle = new List.ListStyle(style.listStyle);
            lstStyle.font = BitmapFontLoader.loadFont("roboto14.ttf");
            lstStyle.fontColorSelected = Color.WHITE;
            lstStyle.fontColorUnselected = Color.SKY;
            lstStyle.selection = GameAssets.getSkin("uiskin.json").newDrawable(lstStyle.selection);
            // The dropdown list uses the selection drawable as its background as well, so the
            // padding of 5 set next applies to both.
            lstStyle.background = lstStyle.selection;
            lstStyle.background.setTopHeight(5);
            lstStyle.background.setBottomHeight(5);

            style.listStyle = lstStyle;

            // Only resolutions that fit the current display are offered
            String[] allResolutions = {
                    "1024x768", "1280x720", "1280x800", "1280x960",
                    "1600x900", "1680x1050", "1920x1080", "3840x2160"
            };

            ArrayList<String> resolutions = new ArrayList<>();

            // Example: on a 1280x800 display the first three entries are kept, and 1280x960 is
            // dropped because 960 exceeds 800.
            for (String resolution : allResolutions) {
                int screenWidth = Gdx.graphics.getDisplayMode().width;
                int screenHeight = Gdx.graphics.getDisplayMode().height;

                final String[] wh = resolution.split("x");
                int width = Integer.parseInt(wh[0]);
                int height = Integer.parseInt(wh[1]);

                if (width <= screenWidth && height <= screenHeight) {
                    resolutions.add(resolution);
                }
            }

            VerticalGroup resLayout = new VerticalGroup();
            SelectBox<String> resolutionSelection = new SelectBox<>(style);

            FullscreenToggle fullscreenToggle = new FullscreenToggle(
                    this, Settings.fullscreen, G.FULL_SCREEN, resolutionSelection
            );

            resolutionSelection.setItems(resolutions.toArray(new String[0]));
            // If the stored size is not among the items, SelectBox falls back to the first item,
            // or to no selection when the list is empty.
            resolutionSelection.setSelected(
                    Settings.windowWidth.getValue() + "x" + Settings.windowHeight.getValue()
            );

            resolutionSelection.addListener(new HandCursorListener());
            // This listener is added after the initial setSelected, so that programmatic selection
            // does not reach it and force windowed mode.
            resolutionSelection.addListener(new ResolutionChangeListener(this, resolutionSelection, fullscreenToggle));

            resLayout.addActor(new NotifyingLabel(
                    SETTINGS.WINDOW_RESOLUTION, UiStyles.labelStyleOsans16)
            );
            resLayout.addActor(resolutionSelection);

            g.addItem(resLayout);
            g.addItem(fullscreenToggle);
        }

        g = new VerticalSection(G.SHIP);
        addContent(g);
        g.addItem(new DronesToggle(this, Settings.drones, SETTINGS.ENABLE_DRONES, owner));
        g.addItem(new CheckBoxOption(Settings.shipTracesOn, SETTINGS.ENGINE_TRACES));
        g.addItem(new TextInfoToggle(this, Settings.shipInfoOn, SETTINGS.TEXT_INFO_UNDER_SHIP));
    }
}
