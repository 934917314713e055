package hw8;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import campus.Building;

/**
 * Listener for route requests from the user
 *
 */
class RouteListener implements ActionListener{
	
	final CampusFrame frame;
	
	RouteListener(CampusFrame frame) {
		this.frame = frame;
	}
	
	@Override
	  public void actionPerformed(ActionEvent e) {
		
		int startIndex = frame.startBox.getSelectedIndex();
		int endIndex = frame.endBox.getSelectedIndex();
		
		// both the starting and ending indices are valid
		if (startIndex > 0 && endIndex > 0 && startIndex != endIndex) { 
			Building start = (Building) frame.startBox.getSelectedItem();
			Building end = (Building) frame.endBox.getSelectedItem();
			
			// get the route from CampusRouter and draw the 
			// chosen route
			List route = frame.router.findRoute(start, end);
			// findRoute returns null when no path exists, and a null route shows only the full
			// map.
			frame.mapPanel.setRoute(route);
		}
	}
}
