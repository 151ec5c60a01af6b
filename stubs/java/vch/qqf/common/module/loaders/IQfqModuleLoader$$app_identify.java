// Stand-in for the code the maker's annotation processor generates from the @TargetIds
// annotations of this module (qfq/module/*): each id maps to its module class. Classes are named
// by string so that this stand-in compiles whichever app files are in the build.
package vch.qqf.common.module.loaders;

import java.util.Map;

public class IQfqModuleLoader$$app_identify {
    private static final String[][] TARGETS = {
            {"qfq.module.SettingModule", "QFQ_SETTING", "withDraw_setting"},
            {"qfq.module.WebModule", "qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet",
                    "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"},
    };

    public void loadInto(Map<String, Class> map) {
        for (String[] target : TARGETS) {
            Class clazz;
            try {
                clazz = Class.forName(target[0]);
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (int i = 1; i < target.length; i++) {
                map.put(target[i], clazz);
            }
        }
    }
}
