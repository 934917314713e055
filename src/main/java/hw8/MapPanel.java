package hw8;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.geom.Line2D;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

import campus.Building;
import campus.Point;

/**
 * Component that displays the campus map and a chosen route.
 */
public class MapPanel extends JComponent {
	  
	  private final String mapPath = "../hw7/data/campus_map.jpg"; // path to the map 
	  // jpeg
	  private Image mapImage; // the actual stored image
	  /**
	   * These factors convert map-image pixels to panel pixels. drawRoute changes them to its
	   * zoomed view.
	   */
	  private double xScale, yScale; 
	  private int width, height; // dimensions of map panel
	  private List route; // the shortest route that we look to display
	  
	  /**
	  * Creates a new map panel.
	  * 
	  * @param width - width to use as bound
	  * @param height - height to use as bound
	  */
	  public MapPanel(int width, int height) {
	    this.width = width;
	    this.height = height;
	    // we are assuming that the buildings fall into a certain range for x
	    // and s y points
	    xScale = 1.0 * width / 4330; // the map graphic is 4330
	 // pixels wide  
	    yScale = 1.0 * height / 2964; // the map graphic is 2964
	 // pixels tall 
	    mapImage = Toolkit.getDefaultToolkit().getImage(mapPath); // get image
	    route = null;
	    setSize(width, height);
	  }
	  
	  @Override
	  public Dimension getPreferredSize() {
	    return new Dimension(width, height); // set bounds
	  }
	  
	  @Override
	public void paintComponent(Graphics g) {
	    super.paintComponent(g);
	    
	    // drawRoute paints its own cropped map, so only one of the two runs.
	    if (route == null) {
	      drawMap(g);// without a route only the map is drawn
	    } else {
	      drawRoute(g);// only draw route when we have a chosen route
	    }
	  }
	  
	  /*
	   * Paints the map.
	   */
	  private void drawMap(Graphics g) {
	    // img component upper left corner x and y, bottom right x and y
	    // upper left corner x and y, upper bounds (width and height)
		// draw whole image (aka jpeg)
		// note: source jpeg is 4330 pixels wide and 2964 tall
	    g.drawImage(mapImage, 0, 0, width, height, 0,0,4330,2964, this);
	  }
	  
	  /**
	   * Highlights a building on the map.
	   * 
	   * @param b
	   */
	  public void highlightBuilding(Building b) {
	    // Drawn straight onto the component's current graphics, so the marks last only until the
	    // next repaint.
	    Graphics2D g2 = (Graphics2D)getGraphics();
	    g2.setColor(Color.RED);
	    g2.setStroke(new BasicStroke(2.0f)); // sets the outline stroke for
	 // shapes
	    int x = (int) (b.getX() * xScale); // graphic representation of the 
	 // building
	    int y = (int) (b.getY() * yScale);
	    // Offsets of 20 centre the 40-pixel circle on the building.
	    g2.drawOval(x-20, y-20, 40, 40);// put a circle diameter (x,y,diameter,diameter)
		// note: we are drawing the circle with its center being
	 // the center of the building
	    g2.drawOval(x, y, 2, 2);// marks the center of the building - allows
	 // location identification
	    g2.dispose();
	  }
	  
	  /**
	   * Clears the route from the map.
	   */
	  public void clearRoute() {
		  // returns map to its default display - (an unchosen route)
	    route = null; // allows the paint helper method to know which 
	 // method to wrap up for/ display
	    xScale = 1.0 * width / 4330; // the map graphic is 4330 pixels wide
	    yScale = 1.0 * height / 2964; // the map graphic is 2964 pixels tall
	    // The scales were reset above because drawRoute leaves zoomed ones, which
	    // highlightBuilding also uses.
	    Graphics g = getGraphics();
	    drawMap(g);
	    g.dispose();
	  }
	  

	  /*
	   * Paints a chosen route.
	   */
	  private void drawRoute(Graphics g) {
	    Graphics2D g2 = (Graphics2D)g;
	    // Min and max start at opposite image edges, so the loop narrows them to the route's
	    // bounding box.
	    double xmin = 4330, xmax = 0, ymin = 2964, ymax = 0;

	    // we are rescaling the completely visible map
	    // this overview makes it easier to see where you are and what the
	    // route consists of
		for (Iterator it = route.iterator(); it.hasNext(); ) {
			Point p = (Point) it.next();
			xmin = Math.min(xmin, p.getX()); // smallest x coordinate in the list
			ymin = Math.min(ymin, p.getY());
			xmax = Math.max(xmax, p.getX());
			ymax = Math.max(ymax, p.getY());
		}
		
		// Margins of 30 and 50 image pixels are clamped to the image edges.
		xmin = Math.max(0, xmin - 30); // now includes 30 pixels of shoulder
		// on the left hand side
		ymin = Math.max(0, ymin - 50); // now includes 50 pixels of shoulder
		// on the bottom
		xmax = Math.min(4330, xmax + 30); // inclueds 30 pixels of shoulder
		// on the right hand side 
		ymax = Math.min(2964, ymax + 50); // includes 50 pixels of 
		// shoulder on the top 
		xScale = 1.0 * width / (xmax - xmin);
		// x and y are scaled separately, so the crop is stretched to fill the panel. For x from
		// 970 to 1430, the factor is 800 / 460 ≈ 1.74.
		yScale = 1.0 * height / (ymax - ymin);

		    // paints the map 
		    g2.drawImage(mapImage, 0, 0, width, height,
		        (int) xmin, (int) ymin, (int) xmax, (int) ymax,
		        this);

	// draws the route
	    g2.setColor(Color.RED);
	    g2.setStroke(new BasicStroke(2.0f)); // the route is drawn as a
	// 2 pixel wide red line
	    for (int i = 0; i < route.size()-1; i++) {
	      Point p1 = (Point) route.get(i);
	      Point p2 = (Point) route.get(i+1);
	      // Route points are shifted by the crop corner before scaling, matching the drawImage
	      // source rectangle.
	      double x1 = (p1.getX() - xmin) * xScale;
	      double y1 = (p1.getY() - ymin) * yScale;
	      double x2 = (p2.getX() - xmin) * xScale;
	      double y2 = (p2.getY() - ymin) * yScale;
	    g2.draw(new Line2D.Double(x1, y1, x2, y2));
	    }
	  }
	  
	  /**
	   * Sets the route to be displayed.
	   *
	   * @param route
	   */
	  public void setRoute(List route) {
	    this.route = route;
	    repaint();
	  }
	}
