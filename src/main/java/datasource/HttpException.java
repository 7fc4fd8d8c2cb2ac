package datasource;

/**
 * A data source failure while talking HTTP.
 */
public class HttpException extends SourceException {
}
