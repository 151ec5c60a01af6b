// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server;

/**
 * One endpoint of the server stand-in. A class in package standin.server (or below) that
 * implements this, has a no-argument constructor and carries {@link Route} is found and served
 * by {@link StubServer} without being listed anywhere.
 */
public interface Handler {
    Reply handle(Exchange ex) throws Exception;

    /**
     * Whether this handler takes a request its route matched. When several handlers share a
     * route, those that override this are asked first, in turn; the rest take what is left.
     */
    default boolean accepts(Exchange ex) {
        return true;
    }
}
