package hw8;

import campus.CampusRouter;

/**
 * 
 * The main driver for the campus paths application.
 */
public class CampusPathsMain {

	/**
	 * Starts the application. 
	 */
	public static void main(String[] args) {
		// The router loads the campus first, since the frame fills its boxes from it.
		new CampusFrame(new CampusRouter());
	}

}
