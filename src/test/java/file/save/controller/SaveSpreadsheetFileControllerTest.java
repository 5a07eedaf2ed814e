/*
 * Drives the save dialog from a helper thread as a user would, then checks the file written for
 * each extension: CSV text, XLS cells, and an XLSX that reopens to the same matrix. A No answer,
 * or an extension other than these, must leave no file.
 */
package file.save.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Iterator;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

import file.open.model.OpenXlsxFileModel;
import file.open.observer.OpenFileObserver;

public class SaveSpreadsheetFileControllerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	@Rule
	public Timeout timeout = Timeout.seconds(60);

	private double[][] matrix = {{1.0 / 3, 2}, {-4.5}};

	/** Saves the matrix through the dialog as a person would: picks the file, then answers the confirmation, if one shows. */
	private File save(String name, Integer answer) throws Exception {
		final File file = new File(folder.getRoot(), name);
		// The helper thread waits for the chooser and then for the confirmation, while the test
		// thread runs the constructor below, which must not return before the dialog closes since
		// the caller reads the file at once; Swing calls go through invokeLater onto the event
		// thread.
		new Thread(() -> {
			JFileChooser chooser = find(JFileChooser.class);
			SwingUtilities.invokeLater(() -> {
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			});
			if (answer != null)
			{
				JOptionPane pane = find(JOptionPane.class);
				SwingUtilities.invokeLater(() -> pane.setValue(answer));
			}
		}).start();
		new SaveSpreadsheetFileController(matrix);
		return file;
	}

	/**
	 * Polls all showing windows every 50 ms until one holds a component of the type; the Timeout
	 * rule ends a test whose dialog never shows.
	 */
	private static <T> T find(Class<T> type) {
		while (true)
		{
			for (Window window : Window.getWindows())
			{
				Component found = window.isShowing() ? find(window, type) : null;
				if (found != null)
					return type.cast(found);
			}
			try
			{
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return null;
			}
		}
	}

	/**
	 * Depth-first search that returns the first match in child order, or null.
	 */
	private static Component find(Container container, Class type) {
		for (Component child : container.getComponents())
		{
			Component found = type.isInstance(child) ? child : find((Container) child, type);
			if (found != null)
				return found;
		}
		return null;
	}

	@Test
	public void savesEachFormatAfterYes() throws Exception {
		File csv = save("m.csv", JOptionPane.YES_OPTION);
		// Values are written with Double string conversion, so 1.0/3 becomes 0.3333333333333333
		// and 2 becomes 2.0; each row ends with a newline.
		assertEquals("0.3333333333333333,2.0\n-4.5\n", new String(Files.readAllBytes(csv.toPath())));

		try (FileInputStream in = new FileInputStream(save("m.xls", JOptionPane.YES_OPTION)))
		{
			Sheet sheet = new HSSFWorkbook(in).getSheetAt(0);
			assertEquals(1.0 / 3, sheet.getRow(0).getCell(0).getNumericCellValue(), 0);
			// getLastCellNum is one past the last cell index, so 2 and 1 confirm that each row
			// keeps its own length.
			assertEquals(2, sheet.getRow(0).getLastCellNum());
			assertEquals(-4.5, sheet.getRow(1).getCell(0).getNumericCellValue(), 0);
			assertEquals(1, sheet.getRow(1).getLastCellNum());
		}

		final Object[] opened = new Object[2];
		OpenXlsxFileModel model = new OpenXlsxFileModel();
		model.registerFileObserver(new OpenFileObserver() {
			@Override
			public void updateModel(Iterator rows) {
				opened[0] = rows.next();
				opened[1] = rows.next();
			}
		});
		model.setFilePath(save("m.xlsx", JOptionPane.YES_OPTION).getPath());
		assertArrayEquals(matrix, opened);
	}

	@Test
	public void writesNothingAfterNoOrForOtherExtensions() throws Exception {
		assertFalse(save("m.xlsx", JOptionPane.NO_OPTION).exists());
		// No answer is passed for these, since no confirmation is expected to show.
		assertFalse(save("m.txt", null).exists());
		assertFalse(save("m", null).exists());
	}
}
