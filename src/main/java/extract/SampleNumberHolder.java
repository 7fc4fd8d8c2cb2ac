package extract;

/**
 * Receives the first sample number of a frame header that checked out.
 */
public final class SampleNumberHolder {
    public long sampleNumber;
}
