/*
 * Backend stand-in: see BackendServer.
 */
package backend;

final class CommunityApi {

    private CommunityApi() {
    }

    static void register() {
    }
}
