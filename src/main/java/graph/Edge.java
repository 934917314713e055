package graph;

/**
 * Class representing an edge in a graph.
 *
 */
public class Edge {
	/**
	 * Fields are set only in the constructor. The weight is kept as an Object, but Path casts it
	 * to Double, so edges used in a search need Double weights.
	 */
	private Object source, target, weight;

	/**
	 * Constructs a Edge.
	 * 
	 * @param source
	 *            - the source node for reference
	 * @param target
	 *            - the node that the edge leads to
	 * @param weight
	 *            - the length of the edge
	 */
	public Edge(Object source, Object target, Object weight) {
		this.source = source;
		this.target = target;
		this.weight = weight;
	}

	/**
	 * Returns the source Object
	 * 
	 * @return source
	 */
	public Object getSource() {
		return source;
	}

	/**
	 * Returns the target node
	 * 
	 * @return target
	 */
	public Object getTarget() {
		return target;
	}

	/**
	 * Returns the weight
	 * 
	 * @return weight
	 */
	public Object getWeight() {
		return weight;
	}
}
