package com.telnetia.commons.api.equipment;

/**
 * Asks for the properties of an item kind, named by its id.
 */
public class ItemInfoRequest {
    /**
     * The id of an item kind, not of one owned item.
     */
    public String itemKindId;

    public ItemInfoRequest() {
    }

    public ItemInfoRequest(String itemKindId) {
        this.itemKindId = itemKindId;
    }
}
