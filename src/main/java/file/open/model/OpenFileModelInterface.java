package file.open.model;

import file.open.observer.OpenFileObserver;

/**
 * Opens a file into rows and hands them to its registered observers.
 */
public interface OpenFileModelInterface {

	public void setFilePath(String path);

	public void registerFileObserver(OpenFileObserver observer);

	public void removeFileObserver(OpenFileObserver observer);

	public void notifyFileObservers();
}
