/*
 * Builds the Baidu slot option for the ad mediation SDK and can attach two request extras taken
 * from per-slot counters cached in MMKV. saveCounters writes one JSON map per slot id under
 * slotKeyPrefix plus the id. The map holds a type code, a truncated count and the save time in
 * epoch seconds. buildBaiduOption reads the map under that same key and uses it only if the
 * template passes a string check and the save is under a day old.
 */
package ad.loader;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import app.config9.StringDecryptor;

import app.device.JsonUtil;

import app.ads4.AdSdkManager;

import ad.reward.model.AdConfigBean;
import ad.reward.model.AppConfig;

public class BaiduSlotConfig {

    /**
     * The slot id is appended to this prefix, so the writer and the reader address the same MMKV
     * entry for a given slot.
     */
    private static final String slotKeyPrefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Always returns a built option. A missing config or template, a failed check, no stored map,
     * a missing or stale timestamp, or an absent extra each leaves the Baidu request parameters
     * unset.
     */
    public static GMAdSlotBaiduOption buildBaiduOption(int slotId){
        GMAdSlotBaiduOption.Builder gmAdSlotBaiduOption = GMAdOptionUtil.getGMAdSlotBaiduOption();
        traceStep(0.18102306f,0.43533564f,-8407552256551667701L,-236678522);

        AdConfigBean.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig appConfig = adConfig.getTemplate();
            if (appConfig != null) {
                traceStep(0.11809313f,0.25241137f,670154381218788618L,1164735461);
                // A null getBrp fails this equals check, so extras are skipped.
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(appConfig.getBrp())) {
                    String slotConfig = MMKV.defaultMMKV().getString(BaiduSlotConfig.slotKeyPrefix + slotId, null);
                    TypeToken<Map<String, Integer>> type = new TypeToken<Map<String, Integer>>() {
                        public static double tokenWeight(boolean z) {
                            return 0.7072196640331838;
                        }
                    };
                    traceStep(0.5469768f,0.9979342f,-483078434623916878L,-1565951093);
                    // A null result from parsing ends the lookup with no extras.
                    Map<String, Integer> map = (Map<String, Integer>) JsonUtil.fromJsonType(slotConfig, type.getType());
                    if (map != null) {
                        Integer savedAt = map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (savedAt != null) {
                            traceStep(0.1820144f,0.317532f,-6809191274259934492L,1225824864);
                            // less than 24 hours
                            if (System.currentTimeMillis() / 1000 - savedAt < 24 * 60 * 60) {
                                Integer firstExtra = map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                Integer secondExtra = map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                                traceStep(0.40515578f,0.46715522f,-8982068462813716200L,799429026);
                                // Both values must be present, and each is sent as its decimal
                                // string, so 3 becomes "3".
                                if (firstExtra != null && secondExtra != null) {
                                    BaiduRequestParameters builder = new BaiduRequestParameters.Builder()
                                            .addExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstExtra.toString())
                                            .addExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondExtra.toString())
                                            .build();
                                    traceStep(0.49343443f,0.22222465f,-5135967262046587612L,1822116127);
                                    gmAdSlotBaiduOption.setBaiduRequestParameters(builder);
                                }
                            }
                        }
                    }
                }
            }
        }

        traceStep(0.7437456f,0.25759852f,-8034610894337489267L,1485490739);
        return gmAdSlotBaiduOption.build();
    }

    /**
     * Truncates toward zero, so "3.9" gives 3 and "-2.7" gives -2. Text that cannot be parsed, or
     * null, makes Double.parseDouble throw, which gives 0. Values beyond the int range clamp to
     * Integer.MAX_VALUE or MIN_VALUE.
     */
    private static int parseDoubleToInt(String value) {
        try {
            double parsed = Double.parseDouble(value);
            traceStep(0.72011566f,0.8568183f,4627547034016015437L,880434230);
            return (int) parsed;
        } catch (Exception e) {
            // 解析失败时返回0
            return 0;
        }
    }

    /**
     * 保存实时统计
     */
    public static void saveCounters(int slotId, String type, String value) {
        // Each call replaces the slot's stored map wholesale, so only the latest type, count and
        // time survive.
        int typeCode = toTypeCode(type);
        int nums = parseDoubleToInt(value);

        traceStep(0.5244864f,0.24235702f,3373046519923170026L,1052492992);
        Map<String, Integer> entry = new HashMap<>();
        entry.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), typeCode);
        entry.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), nums);
        entry.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (int)(System.currentTimeMillis() / 1000));

        traceStep(0.084156215f,0.6442912f,-8103324954836567337L,-701628853);
        MMKV.defaultMMKV().putString(slotKeyPrefix + slotId, JsonUtil.toJson(entry));
    }

    /**
     * 统计类型对应码
     */
    private static int toTypeCode(String type) {
        // Compares against four decrypted names in order and returns 1 to 4 for the first match;
        // null or any other value falls through to 5.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(type)) {
            traceStep(0.011332512f,0.9719561f,182421693576155755L,-1708279137);
            return 1;
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(type)) {
            return 2;
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(type)) {
            traceStep(0.32987225f,0.8583346f,8934542018731860365L,-1331865372);
            return 3;
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(type)) {
            return 4;
        }
        return 5;
    }

    /**
     * Returns a fixed number and reads none of its arguments, so calls to it never change a
     * result.
     */
    public static int traceStep(float f, float f1, long l, int i) {
        return -1067859092;
    }

}
