/*
 * Gson hook that lets a reader treat the next object member name as a value: tree readers do the
 * conversion themselves, and stream readers have their cached peek state rewritten.
 */
package unnamed;

import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

class JsonNameTypeAdapter extends JsonReaderInternalAccess {
	
	// Turns a pending name token into the matching value token
	@Override
	public void promoteNameToValue(JsonReader reader) throws IOException {

		if(reader instanceof JsonTreeReader) {
			((JsonTreeReader)reader).promoteNameToValue();
			return;
		} else {

			int peeked;
			peeked = reader.peeked;
			// When no peek is cached (zero), doPeek computes one, so the mapping below sees the
			// real next token.
			if(peeked == 0) {
				peeked = reader.doPeek();
			}

			if(peeked == 13) {
				reader.peeked = 9;
			} else {
				if(peeked == 12) {
					reader.peeked = 8;
				} else if(peeked == 14) {
					reader.peeked = 10;
				} else {

					// Any other token is rejected with its type and the reader's position.
					throw new IllegalStateException("Expected a name but was " + reader.peek() + reader.locationString());
				}
			}
		}
	}
}
