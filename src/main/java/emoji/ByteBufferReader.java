/*
 * Reads values from a ByteBuffer that each constructor sets to big-endian, except kind 2, which
 * keeps the order it was given. getShort reads at an absolute index, while getUnsignedInt and skip
 * move the buffer's shared position. a() rewinds to zero before returning the buffer.
 */
package emoji;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferReader
    implements com.bumptech.glide.load.data.g_2
{
  public final ByteBuffer buffer;

  @Override
  public final Object a()
  {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public final void b()
  {
  }

  public final short getShort(int i)
  {
    boolean hasTwoBytes;
    // Counts from the current position: with limit 10 and position 0, i = 8 leaves 2 bytes and
    // reads, while i = 9 leaves 1 and returns -1.
    if(buffer.remaining() - i >= 2)
    {
      hasTwoBytes = true;
    } else
    {
      hasTwoBytes = false;
    }
    if(hasTwoBytes)
    {
      return buffer.getShort(i);
    } else
    {
      return -1;
    }
  }
  public final long getUnsignedInt()
  {
    // Masking widens the signed int without sign extension, so -1 becomes 4294967295; the position
    // advances by 4.
    return (long)buffer.getInt() & 0xffffffffL;
  }

  public final void skip(int i)
  {
    ((Buffer) buffer).position(i + buffer.position());
  }




    public ByteBufferReader(int i, ByteBuffer bytebuffer)
    {
        // kind 2 keeps the buffer's byte order unchanged
        if (i != 2)
        {
            buffer = bytebuffer;
            bytebuffer.order(ByteOrder.BIG_ENDIAN);
            return;
        }
        buffer = bytebuffer;
    }

	public ByteBufferReader(int id, byte[] itemData)
    {
        super();
        buffer = ByteBuffer.wrap(itemData);
        ((Buffer) buffer).limit(id);
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

}
