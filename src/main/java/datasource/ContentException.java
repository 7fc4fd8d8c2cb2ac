package datasource;

/**
 * A data source failure while reading content.
 */
public class ContentException extends SourceException {
}
