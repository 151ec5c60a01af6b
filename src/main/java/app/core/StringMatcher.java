/*
 * Single-method predicate deciding whether a given string matches.
 */
package app.core;

public interface StringMatcher {
    boolean matches(String mId);
}
