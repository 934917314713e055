package campus;

public class Building extends Point {
	private final String name; // final instance variables - can only be set
	private final String shortName; // once in constructor
	
	/**
	 * Constructs a new location object of type Building
	 * 
	 * @param x - the x coordinate
	 * @param y - the y coordinate
	 * @param name - the name of the building
	 * @param shortName - the short name of the building like
	 * CSE, NE etc.
	 */
	public Building(double x, double y, String name, String shortName) {
		super(x, y);
		this.name = name;
		this.shortName = shortName;
	}
	
	/**
	 * Returns the name of the building
	 * 
	 * @return the name of the building
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Returns a string representation of the building.
	 * Has the form long name: short name.
	 */
	 public String toString() {
		    // JComboBox shows items by toString, so this is the text users pick from. It is the
		    // only place shortName is exposed.
		    return name + ": " + shortName;
	}
}
