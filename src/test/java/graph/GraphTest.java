/*
 * Checks that Graph refuses a duplicate node and an edge naming a node never added, both with
 * IllegalArgumentException.
 */
package graph;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class GraphTest {

	@Test
	public void refusesASecondEqualNodeAndAnEdgeToAMissingNode() {
		Graph graph = new Graph();
		graph.addNode("a");
		assertThrows(IllegalArgumentException.class, () -> graph.addNode("a"));
		assertThrows(IllegalArgumentException.class, () -> graph.addEdge(new Edge("a", "b", 1.0)));
	}
}
