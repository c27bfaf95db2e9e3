// Part of the stand-in for the fire-safety service's backend; see Backend.java.
package server;

/**
 * One area of the backend (account, alarms, work orders, …), in its own file and listed in
 * Backend.areas(). seed runs first for every area, then register.
 */
public interface Routes {

    /** Adds this area's starting records to a new store. */
    void seed(Store store);

    /** Registers this area's paths with backend.on(Url.X, handler). */
    void register(Backend backend);
}
