/*
 * The outcome an ApiMessageResponse reports alongside its message for the player.
 */
package com.telnetia.commons.api;

public enum ApiMessageResponseStatus {
    SUCCESS,
    ERROR,
    INFO
}
