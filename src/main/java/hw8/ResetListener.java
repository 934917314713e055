package hw8;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for the reset button.
 *
 */
class ResetListener implements ActionListener{
	
	final CampusFrame frame;
	
	ResetListener(CampusFrame frame) {
		this.frame = frame;
	}
	
	@Override
	  public void actionPerformed(ActionEvent e){
		// Removes any route, then returns both boxes to their prompt at index 0.
		frame.mapPanel.clearRoute();
		// set the box indices back to their default
		// to access prompts
		frame.startBox.setSelectedIndex(0);
		frame.endBox.setSelectedIndex(0);
	}
}
