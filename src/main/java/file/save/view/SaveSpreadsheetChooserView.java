package file.save.view;

import javax.swing.JFileChooser;

import file.save.controller.SaveFileControllerInterface;

/**
 * Save dialog that hands the approved file's path to its controller
 * 
 *
 */
public class SaveSpreadsheetChooserView extends JFileChooser{

	private SaveFileControllerInterface controller;

	public SaveSpreadsheetChooserView(SaveFileControllerInterface controller) {
		this.controller = controller;
	}

	@Override
	public void approveSelection() {
		// Saved before the dialog closes, so it stays open while the save asks for confirmation.
		controller.saveFile(getSelectedFile().getPath());
		super.approveSelection();
	}
}
