package search;

import java.util.HashSet;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;

import graph.Edge;
import graph.Graph;

/**
 * 
 * Class to represent a shortest path between two nodes.
 * 
 */
public class ShortestPath {
	/**
	 * Will find the shortest path between two nodes. 
	 * If no path is possible it will return null. 
	 * Otherwise, it will return a path.
	 * 
	 * @param graph, start, end
	 * @return shortest path
	 */
	public static Iterator findPath(Graph graph, Object start, Object end) {
		// Path compares by cost, so the queue always yields the cheapest pending path.
		Queue queue = new PriorityQueue();
		Set marked = new HashSet();
		queue.add(new Path(start));
		
		while (!queue.isEmpty()) {
			Path curPath = (Path) queue.remove();
			Object endNode = curPath.getNode();
			if (endNode.equals(end)) { 
				return curPath.getEdges().iterator(); // returns path
		    }

		    // With non-negative weights, the first path removed that ends at a node is its
		    // cheapest, so later ones are skipped.
		    if (marked.contains(endNode)) { // skip this path if we've
		      // arrived at a node we've visited before
		      continue;
		    }

		    // getEdges returns null for a node not in the graph, so start must be a node.
		    for (Iterator it = graph.getEdges(endNode).iterator(); it.hasNext(); ) {
		      Edge edge = (Edge) it.next();
		      if (!marked.contains(edge.getTarget())) {
		        queue.add(new Path(curPath, edge));
		      }
		    }
		    marked.add(endNode);
		  }
		
		return null;// case where we don't find a path
	}
}
