package unnamed;

class VolumeFader implements FloatCallback {

    private float startVolume;
    private float elapsed;
    PlaylistTrack track;

    @Override
    public void onValue(float delta) {
        // Volume falls linearly from the track's volume at the first tick to 0 as elapsed goes
        // from 0 to 1; past 1 the track stops and the fader detaches.
        if (elapsed == 0) startVolume = track.getVolume();
        track.setVolume(startVolume - startVolume * elapsed);
        elapsed += delta;
        if (elapsed > 1) {
            track.stop();
            track.fader = null;
        }

    }
}
