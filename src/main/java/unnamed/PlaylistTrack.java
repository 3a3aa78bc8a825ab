/*
 * One non-looping music file under audio/music/. play resets the volume from the music volume
 * setting and drops any fader, which cancels a fade in progress. Each tick first updates the base
 * track and then the fader, if one is attached.
 */
package unnamed;

class PlaylistTrack extends DeferredMusic {

    VolumeFader fader;

    PlaylistTrack(TrackPath trackPath) {
        super("audio/music/" + trackPath.getPath());
        setLooping(false);
    }

    @Override
    public void play() {
        super.play();
        setVolume(Settings.musicVolume.getValue());
        fader = null;
    }

    @Override
    public void onValue(float delta) {
        super.onValue(delta);
        if (fader != null) {
            fader.onValue(delta);
        }
    }
}
