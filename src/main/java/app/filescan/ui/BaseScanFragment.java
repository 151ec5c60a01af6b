/*
 * Loads files for a subclass through a cursor loader, and loads them again whenever the subclass's
 * content URI changes. loadFiles registers a ContentObserver and starts the loader. Each change
 * notification calls reloadData, which throws away the loader and creates a new one so the
 * subclass query runs again. Each finished cursor goes to onCursorLoaded, and then the delete
 * button and check-all state are refreshed. onDestroy unregisters the observer, destroys the
 * loader and clears the handler.
 */
package app.filescan.ui;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import model.FileItem;

import annotation.NonNullMarker;
import annotation.NullableMarker;

public abstract class BaseScanFragment extends FileScanFragment<FileItem> {
    private ContentObserver mediaObserver;
    private ContentResolver contentResolver;
    private LoaderManager loaderManager;
    private Handler observerHandler;

    /**
     * Gets the fragment's LoaderManager only when first needed. If a loader with this id already
     * exists, initLoader reuses it and its callbacks instead of creating a new one.
     */
    private void initLoader(){
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NonNullMarker
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NullableMarker Bundle args) {
                if (id == getLoaderId()) {
                    return createCursorLoader();
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull @NonNullMarker Loader<Cursor> loader, Cursor cursor) {
                // The subclass fills the adapter first, so the delete button and check-all state
                // are worked out from the new list.
                onCursorLoaded(cursor);
                updateDeleteButton();
                updateCheckAllState();
            }

            @Override
            public void onLoaderReset(@NonNull @NonNullMarker Loader<Cursor> loader) {

            }
        });
    }

    @Override
    public void onDestroy() {
        if (mediaObserver != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(mediaObserver);
        }

        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }

        if(observerHandler != null) {
            observerHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void registerObserver() {
        // Returning early means repeated loadFiles calls never register a second observer.
        if( mediaObserver != null){
            return;
        }
        // 初始化 ContentResolver
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        observerHandler = new Handler();
        // 初始化 MediaStoreObserver
        mediaObserver = new ContentObserver(observerHandler) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                reloadData();
            }
        };
        // 注册 ContentObserver
        contentResolver.registerContentObserver( getContentUri(), true, mediaObserver);
    }

    @Override
    public void loadFiles(){
        registerObserver();
        initLoader();
    }

    public void reloadData() {
        // 清空数据后，会延迟回调 onLoadFinished
        if (loaderManager != null) {
            // Destroying first is required: initLoader alone would hand back the existing loader
            // with the same id, and its old result, instead of calling createCursorLoader again.
            loaderManager.destroyLoader(getLoaderId());
        }
        initLoader();
    }

    public abstract int getLoaderId();
    public abstract CursorLoader createCursorLoader();
    public abstract Uri getContentUri();
    public abstract void onCursorLoaded(Cursor cursor);

    @Override
    public boolean requiresAllFilesAccess() {
        return true;
    }
}
