package hw8;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

import campus.CampusRouter;

/**
 * 
 * Top level container for gui app 
 *
 */
public class CampusFrame {
	/**
	 * These fields are package-private so the listeners in this package can reach them.
	 */
	CampusRouter router;
	private JFrame frame; // the frame to use
	JComboBox startBox;  // the combo box to hold start buildings
	JComboBox endBox; // the combo box to hold en buildings
	MapPanel mapPanel; // the panel that displays the map
	
	/**
	 * Constructs new frame 
	 * 
	 * @param router - object CampusRouter
	 */
	public CampusFrame(CampusRouter router) {
		this.router = router;
		frame = new JFrame("Campus Paths");
		frame.setSize(800,700);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Controls are built before the map, so mapPanel is still null while the boxes are
		// created.
		buildControls();
		buildMap();
		frame.pack();
		frame.setVisible(true);
	}
	
	private void buildControls() {
		JPanel controlPanels = new JPanel();
		controlPanels.setLayout(new GridLayout(2,1));
		frame.add(controlPanels, BorderLayout.NORTH); // places the controls
		// to the top of the frame
		  JPanel combos = new JPanel(); // panels for the two combo boxes
		  
		  // add the first panel to the larger control panel
		  controlPanels.add(combos);
		  startBox = createLocationBox("Choose a starting location...");
		  endBox = createLocationBox("Choose an ending location...");
		  combos.add(startBox);
		  combos.add(endBox);
		  
		
		  // create the second panel to add to the lager one below
		  // the location boxes
		  JPanel controls = new JPanel();
		  controlPanels.add(controls);
		  
		  // user can press button to find route or clear the chosen inputs
		  JButton findRoute = new JButton("Find route");
		  // the route listener finds and draws the route
		  findRoute.addActionListener(new RouteListener(this)); 
		  JButton reset = new JButton("Reset");
		  reset.addActionListener(new ResetListener(this));
		  controls.add(findRoute);
		  controls.add(reset);
		
	}
	
	private JComboBox createLocationBox(String defaultText) {
		Object [] nodes = router.getBuildings().toArray();
		JComboBox list = new JComboBox(nodes);
		  
		  // The prompt sits at index 0, so listeners treat index 0 as no choice and cast only
		  // higher indices to Building.
		  list.insertItemAt(defaultText, 0);// text that's displayed
		  // when nothing has been selected
		  list.setSelectedIndex(0);// sets default as selected
		  // The listener is added after the default selection, so selecting the default does not
		  // fire SelectionListener while mapPanel is null.
		  list.addActionListener(new SelectionListener(this));
		  return list;
	}
	
	private void buildMap() {
		mapPanel = new MapPanel(800,550);
		frame.add(mapPanel, BorderLayout.CENTER);
	}
}
