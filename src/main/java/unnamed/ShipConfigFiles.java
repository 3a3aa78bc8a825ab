/*
 * Lists the ship configuration JSON files bundled as internal assets: 54 handles in ascending
 * order of the number in each file name.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class ShipConfigFiles
{
    /**
     * Gdx.files must already be set up when this class is instantiated, because every handle is
     * created in the field initializer. Internal handles point at read-only packaged assets and
     * open nothing until read, so a missing file only shows up when it is read. Paths are relative
     * to the internal assets root and must match the file names exactly. The numbers in the names
     * are not contiguous, so an array index cannot be derived from a name; for example, index 4
     * holds ship41. The array is public and not final, so callers can replace it or its elements,
     * and each new instance builds its own handles. A new ship file is added as an entry here.
     */
    public FileHandle[] shipConfigFiles =
        {
            Gdx.files.internal("ships/configs/ship10.json"),
            Gdx.files.internal("ships/configs/ship20.json"),
            Gdx.files.internal("ships/configs/ship30.json"),
            Gdx.files.internal("ships/configs/ship40.json"),
            Gdx.files.internal("ships/configs/ship41.json"),
            Gdx.files.internal("ships/configs/ship50.json"),
            Gdx.files.internal("ships/configs/ship60.json"),
            Gdx.files.internal("ships/configs/ship70.json"),
            Gdx.files.internal("ships/configs/ship80.json"),
            Gdx.files.internal("ships/configs/ship81.json"),
            Gdx.files.internal("ships/configs/ship82.json"),
            Gdx.files.internal("ships/configs/ship90.json"),
            Gdx.files.internal("ships/configs/ship91.json"),
            Gdx.files.internal("ships/configs/ship92.json"),
            Gdx.files.internal("ships/configs/ship93.json"),
            Gdx.files.internal("ships/configs/ship94.json"),
            Gdx.files.internal("ships/configs/ship95.json"),
            Gdx.files.internal("ships/configs/ship96.json"),
            Gdx.files.internal("ships/configs/ship100.json"),
            Gdx.files.internal("ships/configs/ship101.json"),
            Gdx.files.internal("ships/configs/ship102.json"),
            Gdx.files.internal("ships/configs/ship103.json"),
            Gdx.files.internal("ships/configs/ship104.json"),
            Gdx.files.internal("ships/configs/ship105.json"),
            Gdx.files.internal("ships/configs/ship106.json"),
            Gdx.files.internal("ships/configs/ship107.json"),
            Gdx.files.internal("ships/configs/ship108.json"),
            Gdx.files.internal("ships/configs/ship110.json"),
            Gdx.files.internal("ships/configs/ship112.json"),
            Gdx.files.internal("ships/configs/ship113.json"),
            Gdx.files.internal("ships/configs/ship120.json"),
            Gdx.files.internal("ships/configs/ship122.json"),
            Gdx.files.internal("ships/configs/ship123.json"),
            Gdx.files.internal("ships/configs/ship130.json"),
            Gdx.files.internal("ships/configs/ship140.json"),
            Gdx.files.internal("ships/configs/ship150.json"),
            Gdx.files.internal("ships/configs/ship160.json"),
            Gdx.files.internal("ships/configs/ship170.json"),
            Gdx.files.internal("ships/configs/ship190.json"),
            Gdx.files.internal("ships/configs/ship220.json"),
            Gdx.files.internal("ships/configs/ship240.json"),
            Gdx.files.internal("ships/configs/ship310.json"),
            Gdx.files.internal("ships/configs/ship320.json"),
            Gdx.files.internal("ships/configs/ship330.json"),
            Gdx.files.internal("ships/configs/ship400.json"),
            Gdx.files.internal("ships/configs/ship410.json"),
            Gdx.files.internal("ships/configs/ship420.json"),
            Gdx.files.internal("ships/configs/ship430.json"),
            Gdx.files.internal("ships/configs/ship440.json"),
            Gdx.files.internal("ships/configs/ship450.json"),
            Gdx.files.internal("ships/configs/ship460.json"),
            Gdx.files.internal("ships/configs/ship900.json"),
            Gdx.files.internal("ships/configs/ship2100.json"),
            Gdx.files.internal("ships/configs/ship2200.json")
        };
}
