package com.telnetia.commons.packets;

/**
 * State of the convoy event.
 */
public class ConvoyEventInfo {
    /**
     * No layout is declared here; what each index holds is set by the sender.
     */
    public int[] state;
}
