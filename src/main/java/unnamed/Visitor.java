/*
 * Declares abstract evaluate, apply and compute operations; the static array holds one Floor1 and
 * one Floor0 instance, in that order.
 */
package unnamed;

abstract class Visitor {
   public static Visitor[] implementations = new Visitor[] { new Floor1(), new Floor0() };

   abstract Object evaluate(ModeTable modeTable, BitReader reader);

   abstract Object evaluateWith(StreamDecoder decoder, Mode insets, Object state);

   abstract void apply(Object state);

   abstract Object compute(PacketDecoder decoder, Object info, Object memo);

   abstract int computeInto(PacketDecoder decoder, Object info, Object memo, float[] out);
}
