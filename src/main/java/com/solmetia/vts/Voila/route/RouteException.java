package com.solmetia.vts.Voila.route;

/**
 * No route: the directions service answered with an error status, or could not be reached.
 */
public class RouteException extends Exception {
    public RouteException(String message) {
        super(message);
    }
}
