// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The paths a {@link Handler} answers. A path matches a request whose path ends with it (after a
 * "/"), or ends with it followed by text the app glued on (its query separators are hidden
 * strings); the longest matching path wins. The empty path takes the requests whose path has no
 * "/" (the calls built on hidden, empty paths); a path ending in "/" takes everything below it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {
    String[] value();
}
