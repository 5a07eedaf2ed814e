/*
 * Implemented by savers that write a double matrix to a file path.
 */
package file.save.spreadsheet.model;

public interface SaveMatrixFileModelInterface {
	
	public void setModel(String path, double[][] matrix);
}
