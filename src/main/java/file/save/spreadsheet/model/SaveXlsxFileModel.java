package file.save.spreadsheet.model;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JOptionPane;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Model of the XLSX file saver
 * 
 *
 */
public class SaveXlsxFileModel implements SaveMatrixFileModelInterface{

	/**
	 * Nothing is written unless the user confirms; No or closing the dialog leaves the file
	 * untouched. Element [i][j] becomes numeric cell (i, j) in the XML-based XLSX format.
	 */
	@Override
	public void setModel(String path, double[][] matrix) {

		
		//Dialog to warn(make sure) the user
		int n = JOptionPane.showConfirmDialog(null,
			    "Are you sure you want to save to this location?", "Wait a second!",
			    JOptionPane.YES_NO_OPTION);
			if (n == JOptionPane.YES_OPTION)
			{
				//Generate the XLSX file
				XSSFWorkbook wb = new XSSFWorkbook();

				// create the sheet
				Sheet sheet = wb.createSheet();

				// this is to do a basic input of values from an array to cells
				for (int i = 0; i < matrix.length; i++) 
				{
					sheet.createRow(i);
					// Each row gets only as many cells as its own array holds.
					for (int j = 0; j < matrix[i].length; j++) 
					{
						sheet.getRow(i).createCell(j, Cell.CELL_TYPE_NUMERIC).setCellValue(matrix[i][j]);
					}
				}
				

				// create the output stream from the file 
				FileOutputStream outPutStream = null; 
				try 
				{
					outPutStream = new FileOutputStream(path);
					// write the workbook to the output stream
					wb.write(outPutStream);
				} catch (IOException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(null, e.getMessage(), "Could not save", JOptionPane.ERROR_MESSAGE);
				}
				finally
				{
					// close the output stream -> the file now contains the generated data
					if (outPutStream != null) 
					{
						try 
						{
							// Runs even after a failed write so the file handle is released.
							outPutStream.flush();
							outPutStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
						
					}
				}
		}
	}
}
