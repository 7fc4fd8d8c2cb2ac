package datasource;

/**
 * A data source failure while opening.
 */
public class OpenException extends SourceException {
}
