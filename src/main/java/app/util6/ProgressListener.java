/*
 * Declares callbacks for start, finish, an AdRequest result, error text and messages.
 */
package app.util6;

import app.model.ad.AdRequest;

public interface ProgressListener {
  void onStart();

  void onFinish();

  void onResult(AdRequest result);

  void onError(String error);

  void onMessage(String msg);
}
