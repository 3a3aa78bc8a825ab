/*
 * Hit shape that also carries a damage amount; the two-argument constructor sets damage and cells
 * together.
 */
package unnamed;

public class ShotSpec extends HitShape {

    public int damage;

    public ShotSpec() {
    }

    public ShotSpec(int damage, int[][] cells) {
        this.damage = damage;
        this.cells = cells;
    }

}
