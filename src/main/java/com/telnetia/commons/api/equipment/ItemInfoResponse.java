package com.telnetia.commons.api.equipment;

import java.util.Map;

/**
 * The item's properties, property name to value as shown.
 */
public class ItemInfoResponse {
    /**
     * Values are already text; keys name properties, not fields of a class.
     */
    public Map<String, String> itemProperties;

    public ItemInfoResponse() {
    }
}
