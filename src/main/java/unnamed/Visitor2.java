/*
 * Abstract codec with encode and decode operations; the static implementations array registers one
 * instance, MappingDecoder.
 */
package unnamed;

abstract class Visitor2 {

    abstract void encode(Object protobuf);
    abstract Object decode(ModeTable stream, BitReader reader);
    abstract int encodeWith(PacketDecoder stream, Object protobuf);
    abstract Object decodeWith(StreamDecoder stream, Mode reader, Object protobuf);

    public static Visitor2[] implementations = new Visitor2[] {
        new MappingDecoder()
    };
}
