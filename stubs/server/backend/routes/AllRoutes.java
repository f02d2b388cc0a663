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
        DrawRoutes.register(router);
        GalleryRoutes.register(router);
        ArticleRoutes.register(router);
        SocialRoutes.register(router);
        AdvertRoutes.register(router);
        ToolsRoutes.register(router);
        DiscoveryRoutes.register(router);
        WalletRoutes.register(router);
        ChatRoutes.register(router);
        GuessRoutes.register(router);
        MarketRoutes.register(router);
        PromoRoutes.register(router);
        GameRoutes.register(router);
    }

    /** Called once per Backend after the state is seeded (host known): generated files and the like. */
    public static void seed(State state) {
        StartRoutes.seed(state);
        DrawRoutes.seed(state);
        AccountRoutes.seed(state);
        // After DrawRoutes: the seed articles are written for its periods.
        ArticleRoutes.seed(state);
        AdvertRoutes.seed(state);
        DiscoveryRoutes.seed(state);
        WalletRoutes.seed(state);
        // After DrawRoutes and WalletRoutes: the chat's slips use the periods, its red envelope moves balances.
        ChatRoutes.seed(state);
        // After DrawRoutes: the market's tips and the expert contest's picks are dealt onto its periods.
        MarketRoutes.seed(state);
        GuessRoutes.seed(state);
        // After WalletRoutes and DiscoveryRoutes: rewards move balances, levels come from the discovery scores.
        PromoRoutes.seed(state);
        GameRoutes.seed(state);
    }
}
