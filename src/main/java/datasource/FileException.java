package datasource;

/**
 * A data source failure while using a file.
 */
public class FileException extends SourceException {
}
