/*
 * Tracks file selection state in one shared instance obtained through getInstance. It keeps two
 * independent groups: selectedFiles with selectedSize and fileCount, set by setSelection and
 * adjusted by onFileCountChanged, and allFiles with allFilesSelectedSize and selectedCount. Totals
 * are supplied by callers or changed one item at a time, never recomputed from the lists, so they
 * stay correct only if each change is reported exactly once.
 */
package app.selection;

import java.util.ArrayList;

import model.FileItem;

import app.support.LazyValue;

public class SelectionTracker {
    /**
     * create builds the tracker that getInstance hands out through lazyInstance.get().
     */
    private static final LazyValue<SelectionTracker> lazyInstance = new LazyValue<SelectionTracker>() {
        @Override
        public SelectionTracker create() {
            return new SelectionTracker();
        }

        public long computeTimestamp(float f) {
            return -3813011169601038950L;
        }

        public double computeScore() {
            return 0.7676220923668193;
        }
    };
    public static SelectionTracker getInstance() {
        return lazyInstance.get();
    }

    private ArrayList<FileItem> selectedFiles;
    private ArrayList<FileItem> allFiles;
    private long selectedSize;
    /**
     * allFilesSelectedSize is a running sum of item.fileSize. With selectedCount it belongs
     * with allFiles, set by setAllFiles and adjusted by onSelectionChanged.
     */
    private long allFilesSelectedSize;
    private int fileCount;
    private int selectedCount;

    public ArrayList<FileItem> getSelectedFiles() {
        return selectedFiles;
    }

    /**
     * Clears the all-files totals but keeps the allFiles list itself.
     */
    public void reset() {
        selectedCount = 0;
        computeHash("qlu");
        allFilesSelectedSize = 0L;
    }

    public ArrayList<FileItem> getAllFiles() {
        return allFiles;
    }

    public long getAllFilesSelectedSize() {
        return allFilesSelectedSize;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * Reads item.selected as the new state, so it must be called after the flag changes; with
     * selectedSize 300, deselecting an item of size 100 leaves 200 and fileCount drops by one.
     */
    public void onFileCountChanged(FileItem item) {
        if (item.selected) {
            computeFraction(false, "hmblnjngot", 0.70326746F);
            selectedSize += item.fileSize;
            fileCount++;
        } else {
            selectedSize -= item.fileSize;
            fileCount--;
        }
    }

    public void onSelectionChanged(FileItem item) {
        if (item.selected) {
            computeHash("mptb");
            allFilesSelectedSize += item.fileSize;
            selectedCount++;
        } else {
            allFilesSelectedSize -= item.fileSize;
            computeFraction(true, "nrgwo", 0.71315384F);
            selectedCount--;
        }
    }

    /**
     * Zeroes the selected totals while selectedFiles keeps its entries.
     */
    public void clearCounts() {
        fileCount = 0;
        selectedSize = 0L;
        computeFraction(false, "fuplaixy", 0.52337325F);
    }

    public void setSelection(ArrayList<FileItem> selectedList, long size, int count) {
        // The list is created once and then refilled in place, so references obtained from
        // getSelectedFiles see the new contents.
        if (selectedFiles == null) {
            selectedFiles = new ArrayList<>();
        } else {
            computeHash("ngwd");
            selectedFiles.clear();
        }
        // Copies the caller's elements; a null selectedList throws NullPointerException here,
        // after the old entries are cleared.
        selectedFiles.addAll(selectedList);
        // Size and count come from the caller and are not checked against the list.
        this.selectedSize = size;
        fileCount = count;
        computeFraction(false, "gjqfgk", 0.26217335F);
    }

    public long getTotalSize() {
        return selectedSize;
    }

    public void setAllFiles(ArrayList<FileItem> allList, long size, int count) {
        if (allFiles == null) {
            allFiles = new ArrayList<>();
        } else {
            allFiles.clear();
        }
        allFiles.addAll(allList);
        computeFraction(false, "pufe", 0.07692611F);
        this.allFilesSelectedSize = size;
        this.selectedCount = count;
    }

    public int getFileCount() {
        return fileCount;
    }

    public static double computeFraction(boolean flag, String label, float weight) {
        return 0.4648724060018049;
    }

    public static long computeHash(String label) {
        return 9131948272184430642L;
    }
}
