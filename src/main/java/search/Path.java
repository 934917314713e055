/*
 * Records a route from a start node: the edges taken, the node reached and the summed edge weight.
 * Extending a path copies its edges, so the shorter path is left unchanged. Ordering is by cost
 * alone, so a priority queue hands out the cheapest path first.
 */
package search;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import graph.Edge;

/**
 *  Class representing a path 
 *
 */
public class Path implements Comparable {
	
	private Object node;
	private List edges;
	private double cost;
	
	/*
	 * Constructs a new path. 
	 */ 
	public Path(Object node) {
		// With no edges, cost keeps its default of 0.
		this.node = node;
		edges = new ArrayList();
	}
	
	/*
	 * Extends the given path by one edge and sums up the cost of all edges.
	 */
	public Path(Path path, Edge edge) {
		node = edge.getTarget();
		edges = new ArrayList(path.getEdges());
		edges.add(edge);
		cost = 0;
		for (Iterator it = edges.iterator(); it.hasNext(); ) {
			// Each weight must be a Double or the cast fails; weights 2.0 and 3.5 give a cost of
			// 5.5.
			Edge e = (Edge) it.next(); cost += ((Double) e.getWeight()).doubleValue();
		}
	}
	
	public double getCost() {
		return cost;
	}
	
	public Object getNode() {
		return node;
    }
	  
	public List getEdges() {
		return Collections.unmodifiableList(edges);
	}
	  
		public int compareCost(Path o) {
		    return Double.compare(cost, o.cost);
		  }
		  
		/**
		 * Only the cost is compared, so two paths with different edges but equal totals are equal.
		 */
		public boolean equals(Object o) {
		    if (o instanceof Path) {
		      if (getCost() == (((Path) o).getCost())) {
		        return true;
		      } else return false;
		    } else {
		      return false;
		    }
		  }
		
		public int hashCode() {
		    return Double.valueOf(cost).hashCode();
		}
		  
		public int compareTo(Object o) {
		    return compareCost((Path) o);
		  }

}
