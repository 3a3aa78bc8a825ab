/*
 * Reads the internal file audio/music/music.json, which holds a "playLists" object mapping each
 * playlist name to an array of track paths, and builds one Playlist per entry. A missing file or a
 * missing or null "playLists" value logs an error and yields an empty list. A JSON error logs the
 * failure and prints the stack trace; any playlists already added stay in the list. Playlist order
 * is whatever order keys() returns.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PlaylistLoader {

    /**
     * Always returns a new, non-null list, which may be empty.
     */
    public static ArrayList<Playlist> loadPlaylists() {
        ArrayList<Playlist> playlists = new ArrayList<>();
        loadPlaylistsInto(playlists);
        return playlists;
    }

    private static void loadPlaylistsInto(ArrayList<Playlist> playlists) {
        String path = "audio/music/music.json";
        try {
            FileHandle fileHandle = Gdx.files.internal(path);
            if (!fileHandle.exists()) {
                AppContext.logError("Music config file not found: " + path);
                return;
            }

            JSONObject data = new JSONObject(fileHandle.readString());
            // true both when the key is absent and when it holds JSON null.
            if (data.isNull("playLists")) {
                AppContext.logError("PlayLists not found in music config file: " + path);
                return;
            }

            JSONObject playListsJson = data.getJSONObject("playLists");
            Iterator<String> keys = playListsJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONArray tracksJson = playListsJson.getJSONArray(key);
                Array<PlaylistTrack> tracks = new Array<>();
                for (int i = 0; i < tracksJson.length(); i++) {
                     // Each string is relative to audio/music/, so "calm/theme.ogg" loads
                     // audio/music/calm/theme.ogg; an empty array still yields a playlist with no
                     // tracks.
                     tracks.add(new PlaylistTrack(new TrackPath(tracksJson.getString(i))));
                }

                playlists.add(new Playlist(key, tracks));
            }
        } catch (JSONException e) {
            AppContext.logError("Error occurred while parsing music config file: " + path);
            e.printStackTrace();
        }
    }
}
