package campus;

/**
 * 
 *
 * Class Point to represent a point.
 *
 */
public class Point {
	private final double x,y;
	
	public Point(double x, double y) {
		this.x = x;
		this.y = y;
	}
	
	/**
	 * Returns the x-coordinate of the point.
	 * 
	 * @return x-coordinate
	 */
	public double getX() {
		return x;
	}
	
	/**
	 * Returns the y-coordinate of the point.
	 * 
	 * @return y-coordinate
	 */
	public double getY() {
		return y;
	}
	
	/**
	 * Returns a string representation of the point.
	 * 
	 * @return (x1,y1)
	 */
	public String toString() {
		return "(" + x + "," + y + ")";
	}
	
	/**
	 * Returns if two points are equal.
	 * 
	 * @return true if the points are the same. False otherwise
	 */
	public boolean equals(Object o) {
	    // Coordinates must match exactly. A Building passes the instanceof test too, so it equals
	    // a plain Point at the same place.
	    if (o instanceof Point) {
	      Point other = (Point) o;
	      if ((x == other.x) && (y == other.y)) {
	        return true;
	      } else {
	        return false;
	      }
	    } else {
	      return false;
	    }
	  }
	
	public int hashCode() {
		// Depends only on x and y, so equal points hash alike.
		return ((Double) x).hashCode() * ((Double) y).hashCode();
	}
}
