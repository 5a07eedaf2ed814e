package file.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import file.open.model.OpenXlsxFileModel;
import file.open.observer.OpenFileObserver;
import file.save.controller.SaveSpreadsheetFileController;

/**
 * Example: prints the rows of the XLSX file given as the first argument, then opens the save
 * dialog for them.
 */
public class SpreadsheetExample {

	public static void main(String[] args) {
		if (args.length == 0)
		{
			System.out.println("Usage: SpreadsheetExample FILE.xlsx");
			return;
		}
		OpenXlsxFileModel model = new OpenXlsxFileModel();
		model.registerFileObserver(new OpenFileObserver() {
			@Override
			public void updateModel(Iterator rows) {
				ArrayList<double[]> matrix = new ArrayList<double[]>();
				while (rows.hasNext())
				{
					double[] row = (double[]) rows.next();
					System.out.println(Arrays.toString(row));
					matrix.add(row);
				}
				new SaveSpreadsheetFileController(matrix.toArray(new double[0][]));
			}
		});
		model.setFilePath(args[0]);
	}
}
