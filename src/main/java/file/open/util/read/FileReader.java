package file.open.util.read;

import java.io.FileInputStream;
import java.util.Collections;
import java.util.Iterator;

import file.open.util.parse.ParserInterface;

/**
 * Reads a file through its parser
 * 
 *
 */
public class FileReader {

	private ParserInterface parser;

	public FileReader(ParserInterface parser) {
		this.parser = parser;
	}

	/**
	 * A file that can't be read or parsed is printed and gives no rows.
	 */
	public Iterator parseFile(String path) {
		try (FileInputStream input = new FileInputStream(path))
		{
			return parser.parse(input);
		} catch (Exception e) {
			e.printStackTrace();
			return Collections.emptyIterator();
		}
	}
}
