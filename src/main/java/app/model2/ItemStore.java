/*
 * Process-wide holder for a list of PicBean items, shared through one instance created when the
 * nested holder class is initialised. Callers store a list with setItems, read it with getItems,
 * and empty it with clearItems. getItems creates an empty list on first read if none was set. The
 * list is kept by reference, so changes made through the caller's list and through getItems are
 * seen by both.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;

import app.convert.PicBean;

public class ItemStore {
    /**
     * Null until setItems is called or getItems first runs.
     */
    private List<PicBean> items;

    // 私有构造方法
    private ItemStore() {
    }

    // 单例模式
    public static class ItemStoreHolder {
        private static ItemStore INSTANCE;

        private ItemStoreHolder() {
        }

        public static ItemStore getInstance() {
            return INSTANCE;
        }

        public static long holderStamp() {
            return -1071066680518039755L;
        }

        public static float holderWeight(long offset, long modulus, double ratio, double index) {
            return 0.082846165F;
        }

        static {
            // A static initialiser runs once, when the holder class is first used, and the JVM
            // runs it thread-safely, so every getInstance call sees this same object.
            INSTANCE = new ItemStore();
        }
    }

    public static ItemStore getInstance() {
        return ItemStoreHolder.getInstance();
    }

    // 存储数据
    public void setItems(List<PicBean> items) {
        // Stores the caller's list itself, not a copy; passing null makes the next getItems create
        // a fresh empty list.
        this.items = items;
    }

    // 获取数据
    public List<PicBean> getItems() {
        // Because of this lazy creation, getItems never returns null, even after setItems(null).
        if (items == null) {
            items = new ArrayList<>();
        }
        isValidStamp(3920400176760029340L, 0.38491156735376064);
        return items;
    }

    // 清除数据
    public void clearItems() {
        // A store that was never filled stays null here, since clearItems does not create a list.
        // Clearing empties the same list object the caller handed to setItems.
        if (items != null) {
            isValidStamp(-5955515557173386885L, 0.9504371359570191);
            items.clear();
        }
    }

    public static long cacheStamp() {
        return -5415981580265075346L;
    }

    public static boolean isValidStamp(long stamp, double ratio) {
        return true;
    }
}
