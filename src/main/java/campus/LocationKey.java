package campus;

/**
 * Class LocationKey to keep track of the cords of points.
 *
 */
class LocationKey {
	private double xCoord;
	private double yCoord;
	  
	public LocationKey(double x, double y) {
	    this.xCoord = x;
	    this.yCoord = y;
	}
	// Coordinates are compared with a small tolerance
	public int hashCode() {
	    // HashMap checks this hash before equals, so the tolerance applies only among keys whose
	    // coordinate sums hash the same.
	    return (Double.valueOf(xCoord+yCoord)).hashCode();
	}
	  
	public boolean equals(Object o) {
	    if (o instanceof LocationKey) {
	      LocationKey key = (LocationKey) o;
	      if ((Math.abs(xCoord - key.xCoord) < 0.0001) && (Math.abs(yCoord - key.yCoord) < 0.0001)) {
	        return true;
	      } else {
	        return false;
	      }
	    } else {
	      return false;
	    }
	  }
}
