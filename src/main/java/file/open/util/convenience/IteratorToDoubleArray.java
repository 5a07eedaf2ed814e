/*
 * Copies an iterator of Double values into a double array, keeping their order.
 */
package file.open.util.convenience;

import java.util.ArrayList;
import java.util.Iterator;

public class IteratorToDoubleArray {

	public static double[] convert(Iterator doubles) {
		ArrayList<Double> values = new ArrayList<Double>();
		while (doubles.hasNext())
		{
			values.add((Double) doubles.next());
		}
		// The size is known only after the iterator is drained.
		double[] array = new double[values.size()];
		for (int i = 0; i < array.length; i++)
		{
			array[i] = values.get(i);
		}
		return array;
	}
}
