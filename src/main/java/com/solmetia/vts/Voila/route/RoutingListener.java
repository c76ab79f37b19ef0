package com.solmetia.vts.Voila.route;

import java.util.List;

/**
 * Hears how a route request went. All calls come on the main thread.
 */
public interface RoutingListener {
    void onRoutingFailure(RouteException e);

    void onRoutingStart();

    void onRoutingSuccess(List<Route> route, int shortestRouteIndex);

    void onRoutingCancelled();
}
