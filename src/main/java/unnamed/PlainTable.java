package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Table subclass that adds no behavior of its own.
 */
public class PlainTable extends Table {

}
