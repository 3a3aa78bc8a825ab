/*
 * Builds the audio tab as three vertical sections, each control bound to a Settings field: master
 * volume, then a sound on/off box with its volume, then a music on/off box with its volume.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S.G;
import com.telnetia.wu.appwu.i18n.S.SETTINGS;

public class AudioSettingsPanel extends SettingsTab {
    AudioSettingsPanel(CPanel owner) {
        super(owner, 3);

        VerticalSection g = new VerticalSection(G.GENERAL);
        addContent(g);
        // Each volume slider runs from 0 to 1 in steps of 0.01, which gives 101 positions.
        g.addItem(new SliderSetting(Settings.masterVolume, SETTINGS.AUDIO_MASTER_VOLUME, 0, 1, 0.01f));

        g = new VerticalSection(G.SOUNDS);
        addContent(g);
        g.addItem(new CheckBoxOption(Settings.sounds, SETTINGS.AUDIO_ENABLE_SOUNDS));
        g.addItem(new SliderSetting(Settings.soundsVolume, SETTINGS.AUDIO_SOUNDS_VOLUME, 0, 1, 0.01f));

        g = new VerticalSection(G.MUSIC);
        addContent(g);
        g.addItem(new CheckBoxOption(Settings.music, SETTINGS.AUDIO_ENABLE_MUSIC));
        g.addItem(new SliderSetting(Settings.musicVolume, SETTINGS.AUDIO_MUSIC_VOLUME, 0, 1, 0.01f));
    }
}
