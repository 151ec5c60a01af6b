package standin.server;

/**
 * One endpoint of the server stand-in. A class in package standin.server (or below) that
 * implements this, has a no-argument constructor and carries {@link Route} is found and served
 * by {@link StubServer} without being listed anywhere.
 */
public interface Handler {
    Reply handle(Exchange ex) throws Exception;
}
