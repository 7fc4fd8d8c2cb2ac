package extract;

import java.io.EOFException;

/**
 * Bytes read from position on, with a peek position that can run ahead of the read position and
 * be reset to it.
 */
public final class Input {
    private final byte[] data;
    private final long position;
    private long peekPosition;

    public Input(byte[] data, long position) {
        this.data = data;
        this.position = position;
        this.peekPosition = position;
    }

    public long getPosition() {
        return position;
    }

    public long getPeekPosition() {
        return peekPosition;
    }

    public long getLength() {
        return data.length;
    }

    public void resetPeekPosition() {
        peekPosition = position;
    }

    public void advancePeekPosition(int length) throws EOFException {
        if (peekPosition + length > data.length) {
            throw new EOFException();
        }
        peekPosition += length;
    }

    /**
     * Peeks up to length bytes; returns how many, or -1 at the end of input.
     */
    public int peek(byte[] target, int offset, int length) {
        int count = (int) Math.min(length, data.length - peekPosition);
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(data, (int) peekPosition, target, offset, count);
        peekPosition += count;
        return count;
    }

    public void peekFully(byte[] target, int offset, int length) throws EOFException {
        if (peekPosition + length > data.length) {
            throw new EOFException();
        }
        peek(target, offset, length);
    }
}
