package unnamed;

/**
 * One mode of a Vorbis stream, as the setup header gives it: block size flag, window type and
 * mapping number.
 */
class Mode {
    /** 0 for the short block size, 1 for the long one. */
    int blockFlag;
    /** Window type; 0 is the only one defined. */
    int top;
    /**
     * Index into ModeTable.configs; readSetup rejects any value at or past the mapping count.
     */
    int mapping;
}
