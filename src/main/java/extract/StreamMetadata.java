/*
 * Holds the six STREAMINFO values as immutable fields, which a frame header check can read
 * directly.
 */
package extract;

/**
 * What a FLAC stream's STREAMINFO block says, against which frame headers are checked.
 */
public final class StreamMetadata {
    public final int maxBlockSizeSamples;
    public final int minFrameSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    public final long totalSamples;

    /**
     * Arguments map onto the fields in order and are stored without any range check.
     */
    public StreamMetadata(int maxBlockSizeSamples, int minFrameSize, int sampleRate, int channels,
            int bitsPerSample, long totalSamples) {
        this.maxBlockSizeSamples = maxBlockSizeSamples;
        this.minFrameSize = minFrameSize;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.totalSamples = totalSamples;
    }
}
