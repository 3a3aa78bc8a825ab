/*
 * Ship types with integer codes, declared in ascending code order, all distinct and not
 * contiguous; for example, VELES is 40 and VELES_X is 41, while SPACEBALL jumps to 900. getCode is
 * the only mapping shown, so finding a type from a code means scanning values().
 */
package unnamed;

public enum ShipType2 {
    SHUTTLE(10),
    ZEPHYRUS(20),
    THORUS(30),
    VELES(40),
    VELES_X(41),
    CALIPSO(50),
    HECATE(60),
    SVAROG(70),
    CAVIAR(80),
    CAVIAR_LAMBDA(81),
    CAVIAR_LAMBDA_GOLD(82),
    HYPERION(90),
    HYPERIONJ(91),
    HYPERION_ADM_J(92),
    HYPERION_G(93),
    HYPERION_LAMBDA(94),
    HYPERION_LAMBDA_GOLD(95),
    HYPERION_VENOM(96),
    PERUN(100),
    STINGER(101),
    HEAVYFALCON(102),
    STINGER_ALPHA(103),
    HEAVYFALCON_ALPHA(104),
    PERUN_ALPHA(105),
    PERUN_LAMBDA(106),
    PERUN_LAMBDA_GOLD(107),
    VOSTOK_MERCURY(108),
    NPCSHIP110(110),
    STINGER_LAMBDA(112),
    STINGER_LAMBDA_GOLD(113),
    NPCSHIP120(120),
    HEAVYFALCON_LAMBDA(122),
    HEAVYFALCON_LAMBDA_GOLD(123),
    NPCSHIP130(130),
    NPCSHIP140(140),
    NPCSHIP150(150),
    NPCSHIP160(160),
    NPCSHIP170(170),
    NPCSHIP190(190),
    NPCSHIP220(220),
    NPCSHIP240(240),
    NPCSHIP310(310),
    NPCSHIP320(320),
    NPCSHIP330(330),
    NPCSHIP400(400),
    NPCSHIP410(410),
    NPCSHIP420(420),
    NPCSHIP430(430),
    NPCSHIP440(440),
    NPCSHIP450(450),
    NPCSHIP460(460),
    SPACEBALL(900),
    FREIGHTER(2100),
    FREIGHTER_GUARD(2200)
    ;

    private final int code;

    public int getCode() {
        return code;
    }

    ShipType2(int code) {
        this.code = code;
    }
}
