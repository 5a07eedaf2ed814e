/*
 * Reads a spreadsheet file into rows of doubles and pushes them to registered observers.
 * setFilePath reads the file with a FileReader built on XlsxParser and converts each parsed line
 * into a double array. It collects these rows in a list and then calls notifyFileObservers. That
 * method copies the rows into an array field and gives each observer an iterator over the list.
 * Only observers registered before setFilePath runs receive the rows.
 */
package file.open.model;

import file.open.observer.OpenFileObserver;
import file.open.util.convenience.IteratorToDoubleArray;
import file.open.util.convenience.StringToDouble;
import file.open.util.parse.ParserInterface;
import file.open.util.parse.XlsxParser;
import file.open.util.read.FileReader;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Model for XLSX files
 * 
 *
 */
public class OpenXlsxFileModel implements OpenFileModelInterface{
	
	private ArrayList<OpenFileObserver> observers = new ArrayList<OpenFileObserver>();
	private ArrayList<double[]> xlsxFileModelList;
	private double[][] xlsxFileModelArray;
	private ParserInterface xlsxParser = new XlsxParser();
	
	@Override
	public void setFilePath(String path) {
		// The list is rebuilt on each call, so rows from an earlier file are dropped.
		xlsxFileModelList = new ArrayList<double[]>();
		Iterator lines = new FileReader(xlsxParser).parseFile(path);
		while(lines.hasNext())
		{
			Iterator doubleIterator = StringToDouble.parseString((Iterator) lines.next());
			xlsxFileModelList.add(IteratorToDoubleArray.convert(doubleIterator));
		}			
		notifyFileObservers();	
	}

	@Override
	public void registerFileObserver(OpenFileObserver observer) {
		observers.add(observer);
	}

	@Override
	public void removeFileObserver(OpenFileObserver observer) {
		// Only the first matching entry is removed, and an unregistered observer is ignored.
		int i = observers.indexOf(observer);
		if (i >= 0) 
			observers.remove(i);
	}

	@Override
	public void notifyFileObservers() {
		//Switching between array and ArrayList
		xlsxFileModelArray = new double[xlsxFileModelList.size()][];
	    int count = 0;
	    for(double[] x : xlsxFileModelList)
	    {
	    	xlsxFileModelArray[count] = xlsxFileModelList.get(count);
	    	count++;
	    }
		for(int i =0; i<observers.size(); i++)
		{
			OpenFileObserver observer = observers.get(i);
			// Each observer gets its own iterator, so one observer's reading does not advance
			// another's.
			observer.updateModel(xlsxFileModelList.iterator());
		}
	}
}
