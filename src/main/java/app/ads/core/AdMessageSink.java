/*
 * Single-method callback that receives one string value per message.
 */
package app.ads.core;

public interface AdMessageSink {
    void onMessage(String value);
}
