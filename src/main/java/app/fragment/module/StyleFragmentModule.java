/*
 * Builds an identify fragment whose category and type list come from the ext map of the module
 * config. The "style" entry, parsed as an integer, picks a category from 2 to 6, otherwise 2;
 * "typeIds" passes through as a string. For the name "QFQ_IDENTIFY" the parsed ids replace
 * IdentifyManager.DEFAULT_TYPES; for an empty name they go into IdentifyManager.cachedTypes and an
 * IdentifyHomeFragment is returned; every other path returns an IdentifyFragment. The stepValue,
 * exitValue and getJSONDataCallback calls do not affect the result.
 */
package app.fragment.module;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import ai.service.IdentifyManager;

import app.identify.fragment.IdentifyFragment;
import app.identify.fragment.IdentifyHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class StyleFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        stepValue(1486903320, 0.6667668319624004, -691340256652201665L, 0.44410604F);
        // Defaults used when config or ext is missing: category 2 and no type ids.
        int categoryId = 2;
        String categoryIds = null;
        if (getConfig() != null) {
            if (getConfig().getExt() != null) {
                getJSONDataCallback("uduch", "ginbdfoo", -1373473467, "");

                Object style = getConfig().getExt().get("style");
                Object ids = getConfig().getExt().get("typeIds");

                // Only a non-empty String is parsed; Integer.parseInt throws NumberFormatException
                // on text such as "abc", and that exception leaves createFragment.
                if (style instanceof String && !StringUtils.isEmpty((String) style)) {
                    categoryId = Integer.parseInt((String) style);
                }
                if (ids instanceof String) {
                    categoryIds = (String) ids;
                }
            }
            getJSONDataCallback("uscude", "", 1572014760, "");

            // Resets categories outside 2 to 6: style "9" gives 9, which becomes 2, while "4" is
            // kept as 4.
            if (categoryId == 2 ||
                    categoryId == 3 ||
                    categoryId == 4 ||
                    categoryId == 5 ||
                    categoryId == 6) {
                stepValue(-1111799731, 0.8591241957490301, -3033551087506999842L, 0.67922264F);
            } else {
                categoryId = 2;
            }
            stepValue(-1822577900, 0.32789705388832513, -6404674423028382083L, 0.35701656F);
            if ("QFQ_IDENTIFY".equals(getConfig().getName())) {
                // When parseTypeIds yields null, the existing DEFAULT_TYPES stay in place.
                int[] types = IdentifyManager.getInstance().parseTypeIds(categoryIds);
                if (types != null) {
                    IdentifyManager.DEFAULT_TYPES = types;
                }

            }
            stepValue(202888050, 0.3957375892785999, 9057674552248534852L, 0.34459937F);
            // An empty config name returns the home fragment here and never reaches the
            // IdentifyFragment below.
            if ("".equals(getConfig().getName())) {
                int[] types = IdentifyManager.getInstance().parseTypeIds(categoryIds);
                if (types != null) {
                    stepValue(-840999499, 0.05245130887420335, 7572516291396044970L, 0.8481378F);
                    IdentifyManager.cachedTypes = types;
                }
                return IdentifyHomeFragment.newInstance(categoryId, categoryIds);
            }
        }
        exitValue(-136042723, "", "", -5275686528077933817L);
        // Reached when config is null or its name is not empty, passing false as the last factory
        // argument.
        return IdentifyFragment.newInstance(categoryId, categoryIds, false);
    }

    public static double stepValue(int step, double weight, long seed, float ratio) {
        return 0.358877694621757;
    }

    /**
     * Empty body, so calls to it have no effect.
     */
    public static void getJSONDataCallback(String event, String label, int code, String extra) {}

    public static double parseWeight(String value) {
        return 0.4998127274889186;
    }

    public static double exitValue(int code, String tag, String label, long seed) {
        return 0.6787641819966587;
    }
}
