// Stand-in for the emoji metadata item, a flatbuffer table (obfuscated n3.c_2): finds a field's offset through the table's vtable.
package n3;

import java.nio.ByteBuffer;

public class c_2
{
    /** Position of the table in the buffer. */
    public final int a;
    /** The buffer holding the table. */
    public final Object d;

    public c_2(ByteBuffer buffer, int position)
    {
        d = buffer;
        a = position;
    }

    /** Offset of the field at the vtable offset, relative to the table; 0 when the table lacks it. */
    public final int a(int vtableOffset)
    {
        ByteBuffer buffer = (ByteBuffer) d;
        int vtable = a - buffer.getInt(a);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
