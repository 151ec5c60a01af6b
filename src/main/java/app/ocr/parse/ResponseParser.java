/*
 * Contract for turning a raw response string into a T, reporting failures as IdentifyError.
 */
package app.ocr.parse;

import com.app.cartoon.error.IdentifyError;

public interface ResponseParser<T> {
    T parse(String responseInfo) throws IdentifyError;
}
