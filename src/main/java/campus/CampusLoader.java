package campus;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import graph.Edge;
import graph.Graph;

/**
 * 
 * A class to parse data files of the campus buildings and paths to be saved into a graph.
 *
 */
public class CampusLoader {
	/**
	 * Static state shared by the load steps. loadCampus replaces both on every call.
	 */
	private static Graph graph;
	private static Map locationsByCoord; // Map from keys - coordinates, to the respective 
	// points - x,y coords
	
	/**
	 * Loads a new graph from campus buildings/paths data files, consistent with
	 * the format of those files.
	 * @return graph
	 */
	public static Graph loadCampus() {
		graph = new Graph();
		locationsByCoord = new HashMap();
		// Buildings load first, so path coordinates that match a building resolve to that Building
		// node rather than a new Point.
		loadBuildings();
		loadPaths();
		return graph;
	  }
	
	/*
	 * Parses a new location from coordinates and insures we don't add
	 * duplicate points of a particular location.
	 */
	private static Point parseLocation(String line) {
		// strips quotes and splits the comma-separated coordinates
	    String[] fields = line.replace("'", "").split(","); 
	    
	    // x and y coortinates
	    double x = Double.parseDouble(fields[0]);
	    double y = Double.parseDouble(fields[1]);
	    
	 // Making sure we don't add a point to the graph that already exists
	    LocationKey key = new LocationKey(x, y);
	    Point point = (Point) locationsByCoord.get(key);
	    if (point == null) {

	      point = new Point(x, y);
	      locationsByCoord.put(key, point);
	      graph.addNode(point);
	    } 
	    // Returning the point
	    return point;
	  }
	
	/*
	 *  Loads the .dat file of campus buildings and adds to the graph
	 *  locations of type building
	 */
	private static void loadBuildings() {
	    BufferedReader in = null;
	    try {
			in = new BufferedReader( new FileReader("../hw7/data/campus_buildings.dat"));
			// Each line is tab-separated: name, short name, x, y. A Building equals any Point at
			// the same coordinates, so two buildings on one spot make addNode throw.
			String line = in.readLine();
	    while (line != null) {
	      String[] fields = line.split("\t"); // Since the tab-delimited file
	    // campus buildings
	      double x = Double.parseDouble(fields[2]); //x-coordinate of the building
	      double y = Double.parseDouble(fields[3]); //y-coordinate of the building
	      Building building = new Building(x, y, fields[0], fields[1]);
	      graph.addNode(building);
	      locationsByCoord.put(new LocationKey(x, y), building);
	      line = in.readLine();
	    	}
}  catch (FileNotFoundException e) {
	    	// A read error stops loading and is passed on, so no partial campus is shown.
	    	throw new UncheckedIOException(e);
	    }  catch (IOException e) {
	    	throw new UncheckedIOException(e);
	    }  finally {
	    	try {
	    		if (in != null) in.close();
	    	} catch (IOException e) {
	    		e.printStackTrace();
	    	}
	    }
}
	
	/*
	 * This method reads the paths/edges (campus_paths.dat file) and add them to the graph.
	 */
	private static void loadPaths() {
	   BufferedReader in = null;
	   FileInputStream fis = null;
	   InputStreamReader isr = null;
	    try {
	    	fis = new FileInputStream("../hw7/data/campus_paths.dat");
	        isr = new InputStreamReader(fis);
	      
	    	in = new BufferedReader(isr);
	        String line = in.readLine();
	        Point curPoint = null;
	    while (line != null) {
	      // An empty line makes charAt throw. A tab line before any start line has a null source,
	      // which addEdge rejects.
	      if (line.charAt(0) == '\t') { // the convention is lines that
	    // are tab-delimited represent edges
	        String[] fields = line.trim().split(": ");
	        Point nextPoint = parseLocation(fields[0]);
	        Edge edge = new Edge(curPoint, nextPoint, Double.parseDouble(fields[1]));
	        graph.addEdge(edge);
	      } else { // otherwise this line is a reset from the starting locations
	    	  curPoint = parseLocation(line);
	      }
	      line = in.readLine();
	  }	    } catch (FileNotFoundException e) {
	    	throw new UncheckedIOException(e);
	    }  catch (IOException e) {
	    	throw new UncheckedIOException(e);
	    }  finally {
	    	try {
	    		if (in != null) in.close(); // also closes isr and fis
	    	} catch (IOException e) {
	    		e.printStackTrace();
	    	}
	    }
	    }
}
