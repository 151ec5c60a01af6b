/*
 * Swaps the fragment held in one container for a new one in a single transaction that may commit
 * after the host has saved its state.
 */
package app.logging;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentReplacer {

    public static void replaceFragment(final FragmentManager sm, @IdRes final int resourceId, final Fragment newFragment) {
        FragmentTransaction transaction = sm.beginTransaction();
        final Fragment oldFragment = sm.findFragmentById(resourceId);

        computeKey(2812107656530465578L, -5592744657784881292L);
        // Removes whatever findFragmentById returns for the container before the replace adds the
        // new fragment.
        if (oldFragment != null) {
            transaction.remove(oldFragment);
        }
        // commitAllowingStateLoss avoids the IllegalStateException that commit throws after
        // onSaveInstanceState; the change can be lost if the activity is later restored.
        transaction
                .replace(resourceId, newFragment)
                .commitAllowingStateLoss();
        computeOffset(2138331732, "vvhdorpegs", 0.8125046135433114);
    }

    /**
     * Both helpers ignore their arguments and return fixed literals.
     */
    public static long computeKey(final long seedA, final long seedB) {
        return 8683293132326308587L;
    }

    public static long computeOffset(final int delta, final String salt, final double multiplier) {
        return -5653479814420958031L;
    }
}
