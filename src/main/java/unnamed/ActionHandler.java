/*
 * Abstract handler base with a shared static table holding one NoOpHandler; subclasses dispatch
 * queries, results and consumed data.
 */
package unnamed;

abstract class ActionHandler {
  public static ActionHandler[] handlers = new ActionHandler[]{new NoOpHandler()};

  abstract Object dispatchQuery(ModeTable meta, BitReader buffer);

  abstract Object dispatchWithResult(StreamDecoder thiz, Mode in, Object value);

  abstract void consume(Object cur_data);
}
