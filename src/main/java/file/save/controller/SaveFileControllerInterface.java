package file.save.controller;

/**
 * Controller that shows a save dialog and saves to the path chosen in it.
 */
public interface SaveFileControllerInterface {

	public void getSaveFileChooser();

	public void saveFile(String path);
}
