package campus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import graph.Edge;
import graph.Graph;
import search.ShortestPath;

/**
 * Class CampusRouter to represent a graph of the campus buildings and
 * their paths.
 *
 */
public class CampusRouter {
	private Graph graph;

	public CampusRouter() {
	   // Loading happens once here, and every query uses this graph.
	   graph = CampusLoader.loadCampus();	
	}
	
	/**
	 * Method to return the buildings in an alphabetically sorted order.
	 * 
	 * @returns list of buildings
	 */
	public List getBuildings() {
		List buildings = new ArrayList(); 
		// we will sort the buildings using insertion sort
		for (Iterator it = graph.getNodes().iterator(); it.hasNext(); ) {
			Object o = it.next();
			if (o instanceof Building) { 
				Building building = (Building) o;
				boolean inserted = false;
				for (int i = 0; i < buildings.size(); i++) {
					// Insertion sort by name. Each building goes before the first one with a
					// greater name, so equal names keep their iteration order.
					if (((Building) buildings.get(i)).getName().compareTo(building.
					getName()) > 0) {
					buildings.add(i, building); // insert at the position 
					// where the building is less than the one i
					inserted = true;
					break;
				 }
			}
			 if (!inserted) { // if we didn't find a later building, then
				    // this node comes at the end 
				 buildings.add(building);
			 }
			}
	      }
			return buildings;
		}
	
	/**
	 * 
	 * Method to find the shortest path between two buildings. 
	 * 
	 * @param start, end
	 * @return list of points
	 */
	 public List findRoute(Building start, Building end) {
		    if (start == null || end == null) {
		      throw new NullPointerException("Null parameter");
		    } else if (!graph.hasNode(start) || !graph.hasNode(end)) {
		      throw new IllegalArgumentException("Unknown building");
		    
		    } else {
		    Iterator it = ShortestPath.findPath(graph, start, end);
		    // Null means no path exists, or start and end are the same building, which yields no
		    // edges.
		    if (it == null || !it.hasNext()) { 
		      return null;
		      
		    } else {
		      List route = new ArrayList();
		      // A route of n edges gives n+1 points: the first edge's source, then each edge's
		      // target.
		      Edge edge = (Edge) it.next();
		      route.add(edge.getSource());
		      route.add(edge.getTarget());
		      while (it.hasNext()) {
		        edge = (Edge) it.next();
		        route.add(edge.getTarget());
		      }
		      return route; // returns the path refined to point objects
		    }
		  }
	}
}
