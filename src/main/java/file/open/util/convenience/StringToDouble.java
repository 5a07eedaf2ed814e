/*
 * Eagerly parses each string into a Double and returns an iterator over the results; one
 * unparsable string throws NumberFormatException.
 */
package file.open.util.convenience;

import java.util.ArrayList;
import java.util.Iterator;

public class StringToDouble {

	public static Iterator parseString(Iterator strings) {
		ArrayList<Double> doubles = new ArrayList<Double>();
		while (strings.hasNext())
		{
			doubles.add(Double.parseDouble((String) strings.next()));
		}
		return doubles.iterator();
	}
}
