/*
 * Orders kinds alphabetically by full name; the raw Object overload casts both arguments to Kind,
 * so any other type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

class KindComparator implements Comparator
{
    final KindRegistry registry;

    KindComparator(KindRegistry registry)
    {
        this.registry = registry;
    }

    public int compare(Kind kind1, Kind kind2)
    {
        return kind1.getFullName().compareTo(kind2.getFullName());
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        return compare((Kind) o1, (Kind) o2);
    }
}
