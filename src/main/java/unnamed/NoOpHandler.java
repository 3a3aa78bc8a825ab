package unnamed;

/**
 * Handler that answers every query with {@code ""} and drops consumed objects.
 */
class NoOpHandler extends ActionHandler {
    /**
     * Both dispatch methods ignore their arguments, so the reader is never advanced here.
     */
    @Override
    Object dispatchQuery(ModeTable modeTable, BitReader reader) {
        return "";
    }

    @Override
    Object dispatchWithResult(StreamDecoder decoder, Mode insets, Object data) {
        return "";
    }

    @Override
    void consume(Object data) {
    }
}
