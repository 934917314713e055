/*
 * Opens a CampusFrame over a fresh CampusRouter before each test and disposes its window after,
 * then judges the window by what appears on screen. Swing changes run on the event thread through
 * invokeAndWait, and the Robot's waitForIdle lets repaints finish before a screen capture is read.
 * mapShown and redIn take coordinates relative to the map panel's top-left corner.
 */
package hw8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import campus.Building;
import campus.CampusRouter;
import campus.Point;

/**
 * Drives the real window, joined as CampusPathsMain joins it, and reads the screen with a Robot.
 */
public class CampusFrameTest {
	private CampusFrame campus;
	private JFrame window;
	private Robot robot;

	@Before
	public void openWindow() throws Exception {
		robot = new Robot();
		// invokeAndWait returns only after the constructor has run on the event thread, so campus
		// is set for the next line.
		SwingUtilities.invokeAndWait(() -> campus = new CampusFrame(new CampusRouter()));
		window = (JFrame) SwingUtilities.getWindowAncestor(campus.mapPanel);
		// The map image loads in the background: wait until the panel shows its green.
		for (int i = 0; i < 100 && !mapShown(); i++) {
			// At most 100 pauses of 100 ms; the loop ends without failing, and only the first test
			// asserts mapShown.
			robot.delay(100);
		}
	}

	@After
	public void closeWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> window.dispose());
	}

	@Test
	public void startListsEveryBuildingByNameAfterThePrompt() throws Exception {
		List names = new ArrayList();
		// Expected names are each line's text before its first tab, sorted; the file path is
		// relative to the working directory.
		for (Iterator it = Files.readAllLines(Paths.get("../hw7/data/campus_buildings.dat")).iterator(); it.hasNext(); ) {
			names.add(((String) it.next()).split("\t")[0]);
		}
		Collections.sort(names);
		assertEquals("Campus Paths", window.getTitle());
		assertTrue(mapShown());
		for (JComboBox box : new JComboBox[] {campus.startBox, campus.endBox}) {
			// Item 0 is a prompt string, so each box holds one item more than there are buildings.
			assertEquals(0, box.getSelectedIndex());
			assertTrue(((String) box.getItemAt(0)).startsWith("Choose"));
			assertEquals(names.size() + 1, box.getItemCount());
			for (int i = 0; i < names.size(); i++) {
				assertEquals(names.get(i), ((Building) box.getItemAt(i + 1)).getName());
			}
		}
	}

	@Test
	public void choosingABuildingCirclesItInRed() throws Exception {
		Building library = building("Library");
		// Library is at (900,700) on the 4330 x 2964 map, shown in 800 x 550 pixels.
		int x = 900 * 800 / 4330, y = 700 * 550 / 2964;
		// Integer division gives x = 166 and y = 129; no red may show around that point before a
		// choice.
		assertFalse(redIn(x - 22, y - 22, 45, 45));
		choose(campus.endBox, library);
		assertTrue(redIn(x - 2, y - 2, 6, 6)); // the centre mark
		assertTrue(redIn(x + 17, y - 2, 6, 6)); // the circle's right edge
	}

	@Test
	public void findRouteDrawsTheShortestRouteZoomed() throws Exception {
		Building start = building("Library");
		Building end = building("Engineering Building");
		List route = Arrays.asList(new Point[] {start, new Point(1500, 900), new Point(1500, 1500),
				new Point(2400, 1800), end});
		// The router is checked first, so the pixel checks below test the drawing of a known
		// route.
		assertEquals(route, campus.router.findRoute(start, end));

		choose(campus.startBox, start);
		choose(campus.endBox, end);
		click("Find route");
		// Zoomed to the route's box, x 900..2700 and y 700..2300, widened by 30 and 50 pixels.
		double xScale = 800 / 1860.0, yScale = 550 / 1700.0;
		for (int i = 0; i < route.size() - 1; i++) {
			Point a = (Point) route.get(i), b = (Point) route.get(i + 1);
			// Segment midpoints map into the 1860 by 1700 view starting at (870, 650); segment 0's
			// midpoint (1200, 800) gives x = 330·800/1860 ≈ 141 and y = 150·550/1700 ≈ 48.
			int x = (int) (((a.getX() + b.getX()) / 2 - 870) * xScale);
			int y = (int) (((a.getY() + b.getY()) / 2 - 650) * yScale);
			assertTrue("segment " + i, redIn(x - 2, y - 2, 5, 5));
		}
	}

	@Test
	public void resetClearsTheRouteAndTheChoices() throws Exception {
		choose(campus.startBox, building("Art Studio"));
		choose(campus.endBox, building("Music Hall"));
		click("Find route");
		// Red anywhere in the panel shows a route was drawn; after Reset none may remain.
		assertTrue(redIn(0, 0, 800, 550));
		click("Reset");
		assertEquals(0, campus.startBox.getSelectedIndex());
		assertEquals(0, campus.endBox.getSelectedIndex());
		assertFalse(redIn(0, 0, 800, 550));
	}

	private Building building(String name) {
		// Starts at 1 because item 0 is the prompt string, not a Building.
		for (int i = 1; i < campus.startBox.getItemCount(); i++) {
			Building building = (Building) campus.startBox.getItemAt(i);
			if (building.getName().equals(name)) {
				return building;
			}
		}
		throw new AssertionError("no building " + name);
	}

	private void choose(JComboBox box, Building building) throws Exception {
		SwingUtilities.invokeAndWait(() -> box.setSelectedItem(building));
		robot.waitForIdle();
	}

	private void click(String text) throws Exception {
		JButton button = button(window.getContentPane(), text);
		SwingUtilities.invokeAndWait(() -> button.doClick());
		robot.waitForIdle();
	}

	/**
	 * Depth-first search of nested containers for the first button with exactly this text; null
	 * when none matches.
	 */
	private static JButton button(Container container, String text) {
		for (Component child : container.getComponents()) {
			if (child instanceof JButton && ((JButton) child).getText().equals(text)) {
				return (JButton) child;
			}
			JButton button = child instanceof Container ? button((Container) child, text) : null;
			if (button != null) {
				return button;
			}
		}
		return null;
	}

	/** Whether the middle of the map panel shows the placeholder map's green. */
	private boolean mapShown() {
		java.awt.Point corner = campus.mapPanel.getLocationOnScreen();
		// (400, 275) is the centre of the 800 by 550 panel; green must beat both red and blue by
		// more than 10.
		Color c = robot.getPixelColor(corner.x + 400, corner.y + 275);
		return c.getGreen() > c.getRed() + 10 && c.getGreen() > c.getBlue() + 10;
	}

	/** Whether any pixel of the given part of the map panel is red. */
	private boolean redIn(int x, int y, int width, int height) {
		java.awt.Point corner = campus.mapPanel.getLocationOnScreen();
		BufferedImage shot = robot.createScreenCapture(new Rectangle(corner.x + x, corner.y + y, width, height));
		for (int i = 0; i < width; i++) {
			for (int j = 0; j < height; j++) {
				Color c = new Color(shot.getRGB(i, j));
				// Only strong red counts, so the map's green never matches; one such pixel is
				// enough.
				if (c.getRed() > 200 && c.getGreen() < 80 && c.getBlue() < 80) {
					return true;
				}
			}
		}
		return false;
	}
}
