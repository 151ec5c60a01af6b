/*
 * Generic contract for turning a raw response string into a T, reporting failures as ApiException.
 */
package app.net.parse;

import com.app.cartoon.error.ApiException;

public interface ResponseParser<T> {
    T parse(String resp) throws ApiException;

}
