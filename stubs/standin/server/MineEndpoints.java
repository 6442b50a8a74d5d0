// Part of the backend stand-in (stubs/standin/server): the mine tab's screens.
package standin.server;

final class MineEndpoints {

    static void register(final BackendServer server) {
    }
}
