// Part of the backend stand-in (stubs/standin/server): the C2C mall.
package standin.server;

final class C2cEndpoints {

    static void register(final BackendServer server) {
    }
}
