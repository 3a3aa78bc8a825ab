/*
 * Single-method callback that is handed an ExtensionState.
 */
package unnamed;

import com.telnetia.commons.packets.equip.ExtensionState;

public interface ExtensionListener {

  void onChange(ExtensionState extension);
}
