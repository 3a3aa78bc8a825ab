/*
 * The type field holds one of the four explosion constants below, placed at integer map
 * coordinates x and y.
 */
package com.telnetia.commons.packets;

/**
 * An effect at a map position.
 */
public class MapEvent {
    public static final int MOTRON_BOMB_EXPLOSION = 1;
    public static final int NBOMB_EXPLOSION = 2;
    public static final int MINE_EXPLOSION = 3;
    public static final int EMP_EXPLOSION = 4;

    public int type;
    public int x;
    public int y;
}
