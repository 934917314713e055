package hw8;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import campus.Building;

/**
 * Listener for combo box actions.
 * Visible to other classes in the same package.
 *
 */
class SelectionListener implements ActionListener{
	
	final CampusFrame frame;
	
	SelectionListener(CampusFrame frame) {
		this.frame = frame;
	}
	
	@Override
	  public void actionPerformed(ActionEvent e) {
		// Clearing redraws the bare map over earlier highlights, so both current choices are
		// highlighted again afterwards.
		frame.mapPanel.clearRoute();
		    
		    // if we selected a building from the start box
		    if(frame.startBox.getSelectedIndex()>0) {
		      // Index 0 is the prompt string, so only higher indices hold a Building.
		      Building start = (Building) frame.startBox.getSelectedItem();
		      frame.mapPanel.highlightBuilding(start);
		    }

		    // if we selected a building from the end box
		    if(frame.endBox.getSelectedIndex()>0) {
		      Building end = (Building) frame.endBox.getSelectedItem();
		      frame.mapPanel.highlightBuilding(end);
		    }
	}
}
