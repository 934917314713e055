package graph;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Class representing a graph.
 *
 */
public class Graph {
	/**
	 * Maps each node to the set of edges leaving it. An edge is stored only under its source, so
	 * edges are directed.
	 */
	private Map nodes;
	
	public Graph() {
		nodes = new HashMap();
		
	}
	
	/**
	 * Method to add a node to the graph. 
	 * 
	 * @param node
	 */
	public void addNode(Object node) {
		if (nodes.containsKey(node)) { // if the node already exists, then
										// we can throw an exception
			throw new IllegalArgumentException("Node already present in graph");
		} else { // otherwise we can create a new entry in
		    // the node map
			nodes.put(node, new HashSet());
		}
	}
	  
	/**
	 * Method to add an edge to the graph.
	 * 
	 * @param edge
	 */
	public void addEdge(Edge edge) {
		Object source = edge.getSource();
		Object target = edge.getTarget();
		// Both ends must already be nodes. Edge does not override equals, so adding two edges with
		// the same ends keeps both.
		if (nodes.containsKey(source) && nodes.containsKey(target)) {
			((Set) nodes.get(source)).add(edge); // gets the set
			    // of edges associated with the given node
		  } else { // otherwise the edge references a node not in the graph
		    throw new IllegalArgumentException("Edge uses a node not in graph");
		  }
		}

	/**
	 * Method to check if a node is in the graph.
	 * 
	 * @param node
	 * @return true if the node is in the graph.
	 */
	public boolean hasNode(Object node) {
		return nodes.containsKey(node);
	}

	/**
	 * Method to return the Set of edges that are associated with a given node.
	 * 
	 * @param node
	 * @return set of edges
	 */
	public Set getEdges(Object node) {
		return (Set) nodes.get(node); // note that the map lookup can
		    // return null if the node is not in the graph
	}

	/**
	 * Method to get all nodes in the graph.
	 * 
	 * @return set of nodes
	 */
	public Set getNodes() {
		// Read-only view backed by the key set, so it also shows nodes added later.
		return Collections.unmodifiableSet(nodes.keySet());}
}
