// Stand-in for the collections library's immutable list builder (obfuscated sa.m0_2).
package sa;

import java.util.ArrayList;

public class m0_2
{
    private final ArrayList items = new ArrayList();

    public final m0_2 add(Object item)
    {
        items.add(item);
        return this;
    }

    /** Builds the list. */
    public final q1_2 F0()
    {
        return new q1_2(items.toArray());
    }
}
