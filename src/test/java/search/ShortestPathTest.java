/*
 * Checks that ShortestPath.findPath picks the lowest total weight rather than the fewest edges,
 * and returns null when no edges reach the target.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Iterator;

import org.junit.Test;

import graph.Edge;
import graph.Graph;

public class ShortestPathTest {

	@Test
	public void cheapestPathWinsOverFewerEdgesAndNoPathGivesNull() {
		Graph graph = new Graph();
		String[] nodes = {"a", "b", "c", "d", "lone"};
		for (int i = 0; i < nodes.length; i++) {
			graph.addNode(nodes[i]);
		}
		graph.addEdge(new Edge("a", "d", 5.0));
		graph.addEdge(new Edge("a", "b", 1.0));
		graph.addEdge(new Edge("b", "c", 1.5));
		graph.addEdge(new Edge("c", "d", 2.0));

		String targets = "";
		for (Iterator it = ShortestPath.findPath(graph, "a", "d"); it.hasNext(); ) {
			targets += ((Edge) it.next()).getTarget();
		}
		// Going through b and c costs 1 + 1.5 + 2 = 4.5, below the direct edge's 5.
		assertEquals("bcd", targets);
		assertNull(ShortestPath.findPath(graph, "a", "lone"));
	}
}
