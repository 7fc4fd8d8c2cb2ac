package datasource;

import java.io.IOException;

/**
 * A failure of a data source.
 */
public class SourceException extends IOException {
}
