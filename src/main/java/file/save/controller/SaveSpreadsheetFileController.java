package file.save.controller;

import file.save.spreadsheet.model.SaveCsvFileModel;
import file.save.spreadsheet.model.SaveMatrixFileModelInterface;
import file.save.spreadsheet.model.SaveXlsFileModel;
import file.save.spreadsheet.model.SaveXlsxFileModel;
import file.save.view.SaveSpreadsheetChooserView;

/**
 * Controller of the Save Spreadsheet File
 * 
 *
 */
public class SaveSpreadsheetFileController implements SaveFileControllerInterface{
	private SaveMatrixFileModelInterface saveMatrixFileModel;
	private double[][] matrix;

	/**
	 * Opening the dialog here means the matrix must be set first, since saveFile is called back
	 * with the chosen path.
	 */
	public SaveSpreadsheetFileController(double[][] matrix) {
		this.matrix = matrix;
		getSaveFileChooser();
	}
	
	@Override
	public void getSaveFileChooser() {
		SaveSpreadsheetChooserView fc = new SaveSpreadsheetChooserView(this);
		fc.showSaveDialog(fc);
	}

	@Override
	public void saveFile(String path) {
		//Split the path to get the file type as well as the name
		String fname = "";
		String ext = ""; 
		 
		// The extension is whatever follows the last dot, so "a.b.xlsx" gives "xlsx"; a name with no dot has none.
		int mid= path.lastIndexOf("."); 
		if (mid != -1)
		{
			fname=path.substring(0,mid); 
			ext=path.substring(mid+1,path.length());  
		}
		
		//Checks the file type and saves it according to the type
		if(ext.equals("csv"))
		{
			// Matching is case-sensitive; an extension other than csv, xls or xlsx writes nothing.
			saveMatrixFileModel = new SaveCsvFileModel();
			saveMatrixFileModel.setModel(path, matrix);
		}
		if(ext.equals("xls"))
		{
			saveMatrixFileModel = new SaveXlsFileModel();
			saveMatrixFileModel.setModel(path, matrix);
		}
		if(ext.equals("xlsx"))
		{
			saveMatrixFileModel = new SaveXlsxFileModel();
			saveMatrixFileModel.setModel(path, matrix);
		}
		
	}
}
