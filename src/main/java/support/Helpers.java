/*
 * Static helpers for reading inflated attributes, for checking preconditions and for validating a
 * FLAC frame header. checkFrameHeader reads the header left to right and advances position through
 * its variable-length fields. It uses readUnsigned for the extended fields and crc8 for the
 * closing check byte.
 */
package support;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import extract.SampleNumberHolder;
import extract.StreamMetadata;

import kotlin.jvm.functions.Function0;

import media.ParsableBytes;

import org.xmlpull.v1.XmlPullParser;

import runtime.LocalKey;

public final class Helpers {
    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    /** Sample rates of the FLAC frame header's codes 1 to 11 (0: the stream's own). */
    private static final int[] SAMPLE_RATES = {
            0, 88200, 176400, 192000, 8000, 16000, 22050, 24000, 32000, 44100, 48000, 96000};

    /** Bits per sample of the header's codes (0: the stream's own, 3: reserved). */
    private static final int[] SAMPLE_SIZES = {0, 8, 12, -1, 16, 20, 24, 32};

    private Helpers() {
    }

    /**
     * Resolves through the theme when there is one, so theme attributes work.
     */
    public static TypedArray obtainAttributes(Resources r, Resources.Theme theme, AttributeSet attrs,
            int[] styleable) {
        // With a theme, obtainStyledAttributes is called with no default style attribute or
        // resource (both 0).
        return theme == null
                ? r.obtainAttributes(attrs, styleable)
                : theme.obtainStyledAttributes(attrs, styleable, 0, 0);
    }

    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue(ANDROID_NAMESPACE, name) != null;
    }

    /**
     * The attribute at index, or defaultValue when the tag does not name it.
     */
    public static float getNamedFloat(TypedArray a, XmlPullParser parser, String name, int index,
            float defaultValue) {
        // Checking the raw tag first means a value the typed array got from a style, and not from
        // the tag itself, is ignored.
        return hasAttribute(parser, name) ? a.getFloat(index, defaultValue) : defaultValue;
    }

    public static int getNamedInt(TypedArray a, XmlPullParser parser, String name, int index,
            int defaultValue) {
        return hasAttribute(parser, name) ? a.getInt(index, defaultValue) : defaultValue;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static LocalKey localOf(Function0<Object> defaultFactory) {
        return new LocalKey(defaultFactory);
    }

    /**
     * Checks a FLAC frame header at the start of scratch against the stream: sync code, channels,
     * bits per sample, reserved bit, coded frame or sample number, block size, sample rate and
     * CRC-8. On success the frame's first sample number goes to holder.
     */
    public static boolean checkFrameHeader(ParsableBytes scratch, StreamMetadata metadata,
            int frameStartMarker, SampleNumberHolder holder) {
        byte[] data = scratch.data;
        int limit = scratch.limit;
        // Byte 4 starts the coded number, so at least five bytes are needed; bytes 0 and 1, read
        // big-endian, must equal the marker.
        if (limit < 5 || ((data[0] & 0xFF) << 8 | data[1] & 0xFF) != frameStartMarker) {
            return false;
        }
        // The marker's low bit decides whether the coded number counts samples or frames.
        boolean variableBlockSize = (frameStartMarker & 1) == 1;
        int blockSizeCode = (data[2] & 0xFF) >> 4;
        int sampleRateCode = data[2] & 0x0F;
        int channelCode = (data[3] & 0xFF) >> 4;
        int sampleSizeCode = (data[3] >> 1) & 0x07;
        // Codes 0 to 7 give code + 1 channels and 8 to 10 give two; any higher code gives -1.
        int channels = channelCode <= 7 ? channelCode + 1 : channelCode <= 10 ? 2 : -1;
        // Size code 0 defers to the stream, so it skips the bit-depth check.
        if (channels != metadata.channels || (data[3] & 1) != 0
                || (sampleSizeCode != 0 && SAMPLE_SIZES[sampleSizeCode] != metadata.bitsPerSample)) {
            return false;
        }
        // The frame (fixed block size) or sample (variable) number, UTF-8 coded.
        int position = 4;
        int first = data[position++] & 0xFF;
        // Counts the first byte's leading one bits by turning them into leading zeros; 0xC3 gives
        // 2.
        int leadingOnes = Integer.numberOfLeadingZeros(~(first << 24));
        // A single leading one marks a continuation byte and eight is no valid lead, so both fail.
        if (leadingOnes == 1 || leadingOnes > 7 || position + Math.max(0, leadingOnes - 1) > limit) {
            return false;
        }
        // Keeps the bits below the length prefix. 0xC3 & (0x7F >> 2) = 3, and a following 0x85
        // makes 3 << 6 | 5 = 197.
        long number = leadingOnes == 0 ? first : first & (0x7F >> leadingOnes);
        for (int i = 1; i < leadingOnes; i++) {
            int next = data[position++] & 0xFF;
            if ((next & 0xC0) != 0x80) {
                return false;
            }
            number = number << 6 | (next & 0x3F);
        }
        int blockSize;
        // Code 0 is reserved. Codes 2 to 5 double from 576, so 3 gives 1152, and codes 8 to 15
        // double from 256, so 12 gives 4096. Codes 6 and 7 read one or two bytes holding the size
        // minus one.
        if (blockSizeCode == 0) {
            return false;
        } else if (blockSizeCode == 1) {
            blockSize = 192;
        } else if (blockSizeCode <= 5) {
            blockSize = 576 << (blockSizeCode - 2);
        } else if (blockSizeCode <= 7) {
            int length = blockSizeCode - 5;
            if (position + length > limit) {
                return false;
            }
            blockSize = readUnsigned(data, position, length) + 1;
            position += length;
        } else {
            blockSize = 256 << (blockSizeCode - 8);
        }
        if (blockSize > metadata.maxBlockSizeSamples) {
            return false;
        }
        int sampleRate;
        // Codes 12 to 14 read the rate from the header as kHz in one byte, Hz in two bytes, or
        // tens of Hz in two bytes; a byte of 44 under code 12 gives 44000.
        if (sampleRateCode <= 11) {
            sampleRate = sampleRateCode == 0 ? metadata.sampleRate : SAMPLE_RATES[sampleRateCode];
        } else if (sampleRateCode <= 14) {
            int length = sampleRateCode == 12 ? 1 : 2;
            if (position + length > limit) {
                return false;
            }
            int value = readUnsigned(data, position, length);
            position += length;
            sampleRate = sampleRateCode == 12 ? value * 1000 : sampleRateCode == 13 ? value : value * 10;
        } else {
            return false;
        }
        // The CRC byte follows the last field, so it must lie inside limit, and crc8 covers every
        // byte before it.
        if (sampleRate != metadata.sampleRate || position >= limit
                || crc8(data, position) != (data[position] & 0xFF)) {
            return false;
        }
        // A frame number times the maximum block size gives the sample number: frame 197 with
        // 4096-sample blocks starts at 806912.
        holder.sampleNumber = variableBlockSize ? number : number * metadata.maxBlockSizeSamples;
        return true;
    }

    /**
     * Big-endian: 0x01 0x00 gives 256, so a two-byte code-7 size field yields 257 samples.
     */
    private static int readUnsigned(byte[] data, int position, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            value = value << 8 | (data[position + i] & 0xFF);
        }
        return value;
    }

    /** CRC-8 with polynomial x^8 + x^2 + x + 1 over the first length bytes. */
    private static int crc8(byte[] data, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return crc;
    }
}
