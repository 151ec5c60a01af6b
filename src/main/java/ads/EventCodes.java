/*
 * Integer codes for five ad types: banner 1, interstitial 2, splash 3, feed 4, reward 5.
 */
package ads;

public interface EventCodes {
    
    interface Codes {
        int TYPE_BANNER = 1;
        int TYPE_INTERSTITIAL = 2;
        int TYPE_SPLASH = 3;
        int TYPE_FEED = 4;
        int TYPE_REWARD = 5;
    }
}
