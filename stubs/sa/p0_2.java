// Stand-in for the collections library's immutable list (obfuscated sa.p0_2).
package sa;

import java.util.AbstractList;
import java.util.Collection;

public class p0_2 extends AbstractList
{
    private final Object[] items;

    p0_2(Object[] items)
    {
        this.items = items;
    }

    /** An immutable copy of the collection; an immutable list is handed back as is. */
    public static p0_2 x(Collection collection)
    {
        if (collection instanceof p0_2)
        {
            return (p0_2) collection;
        }
        return new q1_2(collection.toArray());
    }

    @Override
    public Object get(int index)
    {
        return items[index];
    }

    @Override
    public int size()
    {
        return items.length;
    }
}
