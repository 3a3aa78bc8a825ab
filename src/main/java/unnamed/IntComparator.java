/*
 * Comparator over two primitive ints, so no boxing is needed.
 */
package unnamed;

@FunctionalInterface public interface IntComparator {
  int compare(int o1, int o2);
}
