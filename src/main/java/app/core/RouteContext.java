package app.core;

/**
 * The destination that events are stored and uploaded under.
 */
public final class RouteContext {
}
