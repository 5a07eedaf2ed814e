package file.open.observer;

import java.util.Iterator;

/**
 * Observer of an opened file; it is handed an iterator over the file's double[] rows.
 */
public interface OpenFileObserver {

	public void updateModel(Iterator rows);
}
