/*
 * Abstract handler with four abstract operations taking decoder and reader types, where state
 * travels in and out as plain Object values.
 */
package unnamed;

abstract class Dispatcher {
   abstract Object resolve2(ModeTable packet, BitReader reader);

   abstract Object execute(StreamDecoder decoder, Mode context, Object state);

   abstract void release(Object state);

   abstract int fill(PacketDecoder decoder, Object state, float[][] buffer, int[] offsets, int blockSize);

   /**
    * Index 0 holds TypeZeroDispatcher, 1 holds TypeOneDispatcher and 2 holds TypeTwoDispatcher,
    * one shared instance each.
    */
   public static Dispatcher[] HANDLERS = new Dispatcher[]{new TypeZeroDispatcher(), new TypeOneDispatcher(), new TypeTwoDispatcher()};
}
