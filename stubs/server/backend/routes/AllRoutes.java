// Part of the backend stand-in (stubs/server): the list of area route files; each area adds its two lines here.
package backend.routes;

import backend.Router;
import backend.State;

/** Every area's routes. An area adds XRoutes.register(router) and, if it prepares state, XRoutes.seed(state). */
public final class AllRoutes {

    private AllRoutes() {
    }

    /** Called once per Backend before the server starts. */
    public static void register(Router router) {
        StartRoutes.register(router);
        AccountRoutes.register(router);
    }

    /** Called once per Backend after the state is seeded (host known): generated files and the like. */
    public static void seed(State state) {
        StartRoutes.seed(state);
    }
}
