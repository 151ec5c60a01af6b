/*
 * Told when a FileDeleteTask starts and when it finishes deleting.
 */
package app.cleaner;

public interface DeleteCallback {
    void onDeleteFinish();
    void onDeleteStart();
}
