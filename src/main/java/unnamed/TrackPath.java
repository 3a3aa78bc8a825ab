/*
 * Immutable wrapper for a music track path; PlaylistTrack adds the audio/music/ prefix.
 */
package unnamed;

class TrackPath {

    private final String path;

    TrackPath(String path) {
        this.path = path;
    }

    String getPath() {
        return path;
    }
}
