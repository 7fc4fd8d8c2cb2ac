package datasource;

/**
 * A data source failure while reading.
 */
public class ReadException extends SourceException {
}
