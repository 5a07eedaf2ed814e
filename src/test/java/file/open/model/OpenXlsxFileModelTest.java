/*
 * Checks that setting a path on OpenXlsxFileModel delivers the file's rows as double arrays to
 * registered observers but not to removed ones, and that a missing file delivers no rows.
 */
package file.open.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

import file.open.observer.OpenFileObserver;

public class OpenXlsxFileModelTest {

	static class Rows implements OpenFileObserver {
		/**
		 * Stays null until updateModel runs, so null means the observer was never notified.
		 */
		ArrayList<double[]> rows;

		@Override
		public void updateModel(Iterator iterator) {
			rows = new ArrayList<double[]>();
			while (iterator.hasNext())
			{
				rows.add((double[]) iterator.next());
			}
		}
	}

	@Test
	public void opensRowsForRegisteredObserversOnly() throws Exception {
		File file = File.createTempFile("open", ".xlsx");
		XSSFWorkbook wb = new XSSFWorkbook();
		Row row = wb.createSheet().createRow(0);
		row.createCell(0).setCellValue(1.0 / 3);
		row.createCell(1).setCellValue(-2.5);
		// The int 7 is stored as 7.0, and this second row has only one cell, so rows may differ in
		// length.
		wb.getSheetAt(0).createRow(1).createCell(0).setCellValue(7);
		try (FileOutputStream out = new FileOutputStream(file))
		{
			wb.write(out);
		}
		OpenXlsxFileModel model = new OpenXlsxFileModel();
		Rows kept = new Rows(), removed = new Rows();
		model.registerFileObserver(kept);
		model.registerFileObserver(removed);
		model.removeFileObserver(removed);
		model.setFilePath(file.getPath());
		assertArrayEquals(new double[][] {{1.0 / 3, -2.5}, {7}}, kept.rows.toArray());
		assertNull(removed.rows);
	}

	@Test
	public void missingFileNotifiesNoRows() {
		OpenXlsxFileModel model = new OpenXlsxFileModel();
		Rows observer = new Rows();
		model.registerFileObserver(observer);
		model.setFilePath(new File("missing.xlsx").getAbsolutePath());
		// An empty but non-null list shows the observer was still notified, just with no rows.
		assertArrayEquals(new double[0][], observer.rows.toArray());
	}
}
