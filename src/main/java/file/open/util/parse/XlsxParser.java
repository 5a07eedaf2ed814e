package file.open.util.parse;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Parser of the first sheet of an XLSX workbook
 * 
 *
 */
public class XlsxParser implements ParserInterface{

	@Override
	public Iterator parse(InputStream input) throws IOException {
		XSSFWorkbook wb = new XSSFWorkbook(input);
		ArrayList<Iterator> rows = new ArrayList<Iterator>();
		for (Row row : wb.getSheetAt(0))
		{
			ArrayList<String> cells = new ArrayList<String>();
			// A numeric cell's text is Double.toString of its value, so it parses back exactly.
			for (Cell cell : row)
			{
				cells.add(cell.toString());
			}
			rows.add(cells.iterator());
		}
		return rows.iterator();
	}
}
