package campus;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Iterator;
import java.util.List;

import org.junit.Test;

/**
 * The rules findRoute and the loader follow, on the shipped campus.
 */
public class CampusRouterTest {
	private final CampusRouter router = new CampusRouter();

	@Test
	public void findRouteGivesNullForOneBuildingAndThrowsForNullOrUnknown() {
		Building library = building("Library");
		assertNull(router.findRoute(library, library));
		assertThrows(NullPointerException.class, () -> router.findRoute(null, library));
		Building unknown = new Building(1, 1, "Nowhere", "NOW");
		assertThrows(IllegalArgumentException.class, () -> router.findRoute(library, unknown));
	}

	@Test
	public void loaderJoinsPathPointsOnABuildingToThatBuilding() {
		// The route's ends come from the paths file, so they are the Buildings only when joined.
		Building start = building("Art Studio");
		Building end = building("Music Hall");
		List route = router.findRoute(start, end);
		assertSame(start, route.get(0));
		assertSame(end, route.get(route.size() - 1));
	}

	private Building building(String name) {
		for (Iterator it = router.getBuildings().iterator(); it.hasNext(); ) {
			Building building = (Building) it.next();
			if (building.getName().equals(name)) {
				return building;
			}
		}
		throw new AssertionError("no building " + name);
	}
}
