package file.save.spreadsheet.model;

import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * Model of the CSV file saver
 * 
 *
 */
public class SaveCsvFileModel implements SaveMatrixFileModelInterface{

	/**
	 * Nothing is written unless the user confirms. Each row becomes one line of its values
	 * separated by commas.
	 */
	@Override
	public void setModel(String path, double[][] matrix) {

		//Dialog to warn(make sure) the user
		int n = JOptionPane.showConfirmDialog(null,
			    "Are you sure you want to save to this location?", "Wait a second!",
			    JOptionPane.YES_NO_OPTION);
			if (n == JOptionPane.YES_OPTION)
			{
				try (FileWriter writer = new FileWriter(path))
				{
					for (int i = 0; i < matrix.length; i++) 
					{
						for (int j = 0; j < matrix[i].length; j++) 
						{
							writer.write((j > 0 ? "," : "") + matrix[i][j]);
						}
						writer.write("\n");
					}
				} catch (IOException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(null, e.getMessage(), "Could not save", JOptionPane.ERROR_MESSAGE);
				}
		}
	}
}
