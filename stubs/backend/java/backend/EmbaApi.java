/*
 * Backend stand-in: see BackendServer.
 */
package backend;

final class EmbaApi {

    private EmbaApi() {
    }

    static void register() {
    }
}
