package file.open.util.parse;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

/**
 * Turns a file's content into an iterator of rows, each row an iterator over its cells' text.
 */
public interface ParserInterface {

	public Iterator parse(InputStream input) throws IOException;
}
