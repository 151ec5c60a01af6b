/*
 * Chooses which ad network and ad unit id to serve for a requested slot, and returns an AdInfo or
 * null. Each lookup reads the current config from the AdSdkManager singleton, and getAd tries its
 * sources in a fixed order: channel info for splash and reward, then the platform list when
 * switchTo is 1, then a position matched by code, then type-level priority rules. Helpers resolve
 * weighted random picks and lists of several ids. Two kinds of state last between calls: rotation
 * indexes in AdExpiryCache and per-type show counts in MMKV. The integer ad types map to formats
 * through the getters they read: 0 feed, 1 splash, 2 banner, 3 interaction, 4 reward, 5 fullscreen
 * and 7 interactionfull.
 */
package app.device;

import app.config9.StringDecryptor;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import ad.reward.model.AdConfig2;
import app.ads4.AdSdkManager;
import ad.reward.model.AdConfigBean.AdConfigModel;
import ad.reward.model.AdConfigBean.PlatformBean;
import ad.reward.model.AdConfigBean.PositionBean;
import ad.reward.model.AdConfigBean.PriorityBean;
import ad.reward.model.AdConfigBean.UnitedEnable;
import ad.reward.model.AdInfo;

/**
 * Holds no fields, and every method is static and reads the config from AdSdkManager again on each
 * call, so a result reflects whatever config is loaded at that moment.
 */
public class AdDispatcher {

    /**
     * Serves only ad type 0, and only positions whose own type is 0. Any other type, a missing
     * config or an unknown cid gives null. The id itself comes from createTopUnAd, so the result
     * can still be null when the position's matching id field is empty.
     */
    public static AdInfo getTopUnAdForFeed(String cid, int adType) {
        if (adType != 0) {
            return null;
        }
        AdConfigModel localConfig = AdSdkManager.getInstance().getAdConfig();
        if (localConfig == null) {
            return null;
        }

        // The cid must equal a position's code exactly for a match; the config is read from the
        // singleton again here and relies on the null check above.
        PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), cid);
        if (positionBean != null) {
            if (positionBean.getType() != 0) {
                return null;
            }
            return createTopUnAd(positionBean, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns the first non-null result of the sources in order. Example: for type 4 with channel
     * info present, the first step returns at once without touching the main config; for type 0
     * with switchTo 0 and a position whose top_unEnable is 0 and csj_unEnable is 2, the second
     * createTopUnAd branch supplies the ad.
     */
    public static AdInfo getAd(String cid, int type) {
        AdInfo ad = createFromModelSplashOrReward(type);
        if (ad != null) {
            return ad;
        }
        AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) {
            return null;
        }
        // A switchTo of 1 tries the platform list first; if that finds nothing, the position-based
        // path below still runs.
        if (config.getSwitchTo() == 1) {
            ad = createFromPlatformList(type);
            if (ad != null) {
                ad.setSource(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return ad;
            }
        }

        // check top_un
        PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), cid);
        // A matching position decides alone: top_unEnable wins over csj_unEnable, and the weighted
        // priority2020 selection runs only when both are 0 or less. No type-level fallback follows
        // on this branch, so a null from these paths is returned as is.
        if (positionBean != null) {
            if(positionBean.getTop_unEnable() > 0) {
                ad = createTopUnAd(positionBean, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else if (positionBean.getCsj_unEnable() > 0) {
                ad = createTopUnAd(positionBean, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                ad = createFromPriority2020(positionBean, type);
            }
        } else {
            // With no position, the config-wide enable flags are checked for the ad type.
            // csj_unEnable is consulted only when top_unEnable is null, not when top_unEnable
            // exists but is disabled for this type.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                UnitedEnable un = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                if (isEnabledForType(type, un)) {
                    ad = createFromPlatformType(type,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                UnitedEnable un = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                if (isEnabledForType(type, un)) {
                    ad = createFromPlatformType(type,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // Type-level priority rules are the last resort when no united id was produced.
            if (ad == null) {
                ad = createFromPriorityType(type);
            }
        }

        return ad;
    }

    /**
     * Maps an ad type to its enable counter, where any value above 0 counts as enabled. Type 6 and
     * types above 7 are never enabled.
     */
    private static boolean isEnabledForType(int type, UnitedEnable config) {
        switch (type) {
            case 0: return config.getFeedEnable() > 0;
            case 1: return config.getSplashEnable() > 0;
            case 2: return config.getBannerEnable() > 0;
            case 3: return config.getInteractionEnable() > 0;
            case 4: return config.getRewardEnable() > 0;
            case 5: return config.getFullscreenEnable() > 0;
            case 7: return config.getInteractionfullEnable() > 0;
            default: return false;
        }
    }

    /**
     * Finds the first platform entry whose channel equals a decrypted constant, then builds an
     * AdInfo from that entry's id list and render type for the requested type. The key serves both
     * as the AdInfo platform and as the slot key for pickCsvValue. The break after the switch
     * stops at the first matching entry even when the type is unlisted (such as 6), and then ad
     * stays null.
     */
    public static AdInfo createFromPlatformList(int adType) {
        String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AdInfo ad = null;
        if (adConfig != null) {
            List<PlatformBean> platformBeans = adConfig.getPlatform();
            if (platformBeans != null && !platformBeans.isEmpty()) {
                for (PlatformBean platformBean: platformBeans) {
                    if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platformBean.getChannel())) {
                        switch (adType) {
                            case 1:
                                ad = new AdInfo(pickCsvValue(key, platformBean.getSplash(), adType), key, platformBean.getSplashRenderType());
                                break;
                            case 2:
                                ad = new AdInfo(pickCsvValue(key, platformBean.getBanner(), adType), key, platformBean.getBannerRenderType());
                                break;
                            case 3:
                                ad = new AdInfo(pickCsvValue(key, platformBean.getInteraction(), adType), key, platformBean.getInteractionRenderType());
                                break;
                            case 0:
                                ad = new AdInfo(pickCsvValue(key, platformBean.getFeed(), adType), key, platformBean.getFeedRenderType());
                                break;
                            case 4:
                                ad = new AdInfo(pickCsvValue(key, platformBean.getReward(), adType), key, platformBean.getRewardRenderType());
                                break;
                            case 5:
                                ad = new AdInfo(pickCsvValue(key, platformBean.getFullscreen(), adType), key, platformBean.getFullscreenRenderType());
                                break;
                            case 7:
                                ad = new AdInfo(pickCsvValue(key, platformBean.getInteractionfull(), adType), key, platformBean.getInteractionfullRenderType());
                                break;
                        }
                        break;
                    }
                }
            }
        }
        // The source marker is stamped only on a built ad.
        if (ad != null) {
            ad.setSource(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Unlike createFromChannel, this passes the raw field value through without picking one id
     * from a list, and it always uses render type 0. It gives null when the platform has no entry,
     * and each entry's channel is dereferenced with equals while searching.
     */
    public static AdInfo createFromPlatformType(int adType, String platform) {
        AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        PlatformBean platformBean = null;
        if (adConfig != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (bean.getChannel().equals(platform)) {
                    platformBean = bean;
                    break;
                }
            }
        }
        AdInfo ad = null;
        if (platformBean != null) {
            if (adType == 0) {
                // An empty field for the requested type yields null rather than an AdInfo with an
                // empty id.
                if (!DeviceInfoUtils.isEmptyString(platformBean.getFeed())) {
                    ad = new AdInfo(platformBean.getFeed(), platform, 0);
                }
            } else if (adType == 4) {
                if (!DeviceInfoUtils.isEmptyString(platformBean.getReward())) {
                    ad = new AdInfo(platformBean.getReward(), platform, 0);
                }
            } else if (adType == 3) {
                if (!DeviceInfoUtils.isEmptyString(platformBean.getInteraction())) {
                    ad = new AdInfo(platformBean.getInteraction(), platform, 0);
                }
            } else if (adType == 5) {
                if (!DeviceInfoUtils.isEmptyString(platformBean.getFullscreen())) {
                    ad = new AdInfo(platformBean.getFullscreen(), platform, 0);
                }
            } else if (adType == 1) {
                if (!DeviceInfoUtils.isEmptyString(platformBean.getSplash())) {
                    ad = new AdInfo(platformBean.getSplash(), platform, 0);
                }
            } else if (adType == 2) {
                if (!DeviceInfoUtils.isEmptyString(platformBean.getBanner())) {
                    ad = new AdInfo(platformBean.getBanner(), platform, 0);
                }
            } else if (adType == 7) {
                if (!DeviceInfoUtils.isEmptyString(platformBean.getInteractionfull())) {
                    ad = new AdInfo(platformBean.getInteractionfull(), platform, 0);
                }
            }
        }
        return ad;
    }

    /**
     * Expects the ad config to be loaded, since positions are read without a null check. A
     * position found for cid takes its id from that position's per-network fields; otherwise the
     * config-wide platform entry for the channel is used.
     */
    public static AdInfo createAd(String cid, String platform, int adType) {
        if (TextUtils.isEmpty(platform)) {
            return null;
        }

        PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), cid);
        AdInfo ad;
        if (positionBean != null) {
            ad = createFromBean(positionBean, platform, adType);
        } else {
            ad = createFromChannel(platform, adType);
        }
        return ad;
    }

    /**
     * A linear scan that returns the first position whose code equals the given one, so with
     * duplicate codes later entries are never reached. A null list, an empty list or no match
     * gives null.
     */
    private static PositionBean findPositionByCode(List<PositionBean> beans, String code) {
        if (beans != null && beans.size() > 0) {
            for (PositionBean bean : beans) {
                if (bean.getCode().equals(code)) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first priority rule whose type matches, or null for a null list, an empty list
     * or no match.
     */
    private static PriorityBean findPriorityByType(List<PriorityBean> beans, int type) {
        if (beans != null && beans.size() > 0) {
            for (PriorityBean bean : beans) {
                if (bean.getType() == type) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Only types 1 and 4 produce a result. They do so whenever channel info exists, even if its
     * splash or reward id is null, which means getAd never reaches the main config for those two
     * types in that case.
     */
    public static AdInfo createFromModelSplashOrReward(int type) {
        AdConfig2 localConfig = AdSdkManager.getInstance().getChannelInfo();
        if (localConfig == null) {
            return null;
        }
        AdInfo ad = null;
        switch (type) {
            case 1:
                ad = new AdInfo(localConfig.getSplash(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
                break;
            case 4:
                ad = new AdInfo(localConfig.getReward(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 4);
                break;
        }
        return ad;
    }

    /**
     * Matches the platform against a chain of decrypted names, then reads that network's id list
     * and render type from the position. The dk branch leaves the render type at 0. An unmatched
     * platform or an empty id field gives null.
     */
    private static AdInfo createFromBean(PositionBean bean, String platform, int adType) {
        boolean isCSJ = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform);
        String adId = null;
        int mediaRenderType = 0;
        if (isCSJ) {
            adId = pickCsvValue(platform, bean.getCsj(), adType);
            mediaRenderType = bean.getCsjRenderType();
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            adId = pickCsvValue(platform, bean.getGdt(), adType);
            mediaRenderType = bean.getGdtRenderType();
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            adId = pickCsvValue(platform, bean.getDk(), adType);
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            adId = pickCsvValue(platform, bean.getOfficial(), adType);
            mediaRenderType = bean.getOfficialRenderType();
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            adId = pickCsvValue(platform, bean.getKs(), adType);
            mediaRenderType = bean.getKsRenderType();
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            adId = pickCsvValue(platform, bean.getOw(), adType);
            mediaRenderType = bean.getOwRenderType();
        }

        AdInfo adInfo = null;
        if (adId != null) {
            adInfo = new AdInfo(adId, platform, mediaRenderType);
            // The board name, board token and description are each copied on their own, and only
            // when non-empty.
            if (!DeviceInfoUtils.isEmptyString(bean.getBoardName())) {
                adInfo.setAdModuleName(bean.getBoardName());
            }
            if (!DeviceInfoUtils.isEmptyString(bean.getBoardToken())) {
                adInfo.setAdModule(bean.getBoardToken());
            }
            if (!DeviceInfoUtils.isEmptyString(bean.getDesc())) {
                adInfo.setDesc(bean.getDesc());
            }
        }
        return adInfo;
    }

    // Picks one entry of a separated id list, using the saved slot index for this platform and type
    private static String pickCsvValue(String platform, String csv, int type) {
        // A null or empty list gives null, which createFromPriority2020 treats as having no id for
        // this network.
        if (DeviceInfoUtils.isEmptyString(csv)) {
            return null;
        }
        // When the checked marker is absent, the whole string is returned as a single id.
        if (!csv.contains(StringDecryptor.decrypt(new byte[]{85}, new byte[]{}))) {
            return csv;
        }
        List<String> list = Arrays.asList(csv.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        if (list.size() > 0) {
            // The saved index is clamped: a negative value becomes 0, and an index past the end
            // reuses the last id. Example: with three ids, a saved index of 5 returns the third
            // and an index of 1 returns the second.
            int index = getSlotIndex(platform, type);
            index = index >= 0 ? index : 0;
            if (index >= list.size()) {
                return list.get(list.size() - 1);
            } else {
                return list.get(index);
            }
        }
        return null;
    }

    /**
     * An empty platform always maps to slot 0.
     */
    private static int getSlotIndex(String platform, int type) {
        if (DeviceInfoUtils.isEmptyString(platform)) {
            return 0;
        }
        // The key joins a decrypted prefix, the platform and the type's digits, so each pair of
        // platform and ad type keeps its own index. Example: platform x with type 4 reads the
        // prefix followed by x4.
        String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + platform + type;
        return AdExpiryCache.getInt(key);
    }

    /**
     * Picks a network by weight from the position's priority2020 entry and reads that network's id
     * list and render type from the same position.
     */
    private static AdInfo createFromPriority2020(PositionBean bean, int type) {
        // Without a priority2020 entry, the config-wide priority rule for this type decides
        // instead.
        PriorityBean priorityBean = bean.getPriority2020();
        AdInfo ad = null;
        if (priorityBean != null) {
            Map<String, String> map = buildWeightMap(priorityBean);
            // If the weighted pick lands on a network with no branch below, such as the dk weight,
            // adId stays null and the channel fallback further down is used.
            String platform = pickWeightedKey(map);
            String adId = null;
            int mediaRenderType = 0;
            if (platform != null) {
                if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    adId = pickCsvValue(platform, bean.getCsj(), type);
                    mediaRenderType = bean.getCsjRenderType();
                } else if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    adId = pickCsvValue(platform, bean.getGdt(), type);
                    mediaRenderType = bean.getGdtRenderType();
                } else if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    mediaRenderType = bean.getOfficialRenderType();
                    adId = pickCsvValue(platform, bean.getOfficial(), type);
                } else if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    mediaRenderType = bean.getKsRenderType();
                    adId = pickCsvValue(platform, bean.getKs(), type);
                } else if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    mediaRenderType = bean.getOwRenderType();
                    adId = pickCsvValue(platform, bean.getOw(), type);
                }
            }
            // For the two networks named here, the AdInfo is built with whatever adId was found,
            // even null. Any other network without an id falls back to its platform entry through
            // createFromChannel.
            if (platform != null && (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                    ad = new AdInfo(adId, platform, mediaRenderType);
            } else {
                if (adId == null) {
                    ad = createFromChannel(platform, type);
                } else {
                    ad = new AdInfo(adId, platform, mediaRenderType);
                }
            }

        } else {
            ad = createFromPriorityType(type);
        }
        // Board metadata is copied only when a board name exists, so a token or description alone
        // is ignored. By contrast, createFromBean copies each field on its own.
        if (!DeviceInfoUtils.isEmptyString(bean.getBoardName()) && ad != null) {
            if (!DeviceInfoUtils.isEmptyString(bean.getBoardName())) {
                ad.setAdModuleName(bean.getBoardName());
            }
            if (!DeviceInfoUtils.isEmptyString(bean.getBoardToken())) {
                ad.setAdModule(bean.getBoardToken());
            }
            if (!DeviceInfoUtils.isEmptyString(bean.getDesc())) {
                ad.setDesc(bean.getDesc());
            }
        }
        return ad;
    }

    /**
     * Turns priority weights into entries that map a network name to a weight string, for use by
     * pickWeightedKey. When no weight is positive, each network whose weight is exactly 0 gets a
     * fixed decrypted weight instead, so a config with all zeros still yields candidates. A
     * negative weight leaves its network out in both modes.
     */
    private static HashMap<String, String> buildWeightMap(PriorityBean priorityBean) {
        HashMap<String, String> weightMap = new HashMap<>();
        if (priorityBean.getCsj() <= 0 && priorityBean.getGdt() <= 0 &&
                priorityBean.getDk() <= 0 && priorityBean.getOfficial() <= 0 && priorityBean.getTo() <= 0 &&
                priorityBean.getKs() <= 0 && priorityBean.getOw() <= 0) {
            if (priorityBean.getCsj() >= 0) {
                weightMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getGdt() >= 0) {
                weightMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getDk() >= 0) {
                weightMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOfficial() >= 0) {
                weightMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getTo() >= 0) {
                weightMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getKs() >= 0) {
                weightMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOw() >= 0) {
                weightMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            // In the normal mode, only positive weights are kept, stored as decimal strings.
            // Example: csj 3, gdt 0 and ks 1 give two entries, 3 and 1.
            if (priorityBean.getCsj() > 0) {
                weightMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), priorityBean.getCsj() + "");
            }
            if (priorityBean.getGdt() > 0) {
                weightMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), priorityBean.getGdt() + "");
            }
            if (priorityBean.getDk() > 0) {
                weightMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), priorityBean.getDk() + "");
            }
            if (priorityBean.getOfficial() > 0) {
                weightMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), priorityBean.getOfficial() + "");
            }
            if (priorityBean.getTo() > 0) {
                weightMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), priorityBean.getTo() + "");
            }
            if (priorityBean.getKs() > 0) {
                weightMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), priorityBean.getKs() + "");
            }
            if (priorityBean.getOw() > 0) {
                weightMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), priorityBean.getOw() + "");
            }
        }
        return weightMap;
    }

    /**
     * Looks up the rule for this ad type in the config-wide priority list, which expects a loaded
     * ad config. The ordered newPriority list is tried first; the weighted pick runs only when
     * that list is absent or used up. A null or empty channel name gives null.
     */
    private static AdInfo createFromPriorityType(int type) {
        String channel;
        PriorityBean priorityBean = findPriorityByType(AdSdkManager.getInstance().getAdConfig().getPriority(), type);
        AdInfo ad = null;
        if (priorityBean != null) {
            // The cursor key joins a decrypted prefix with the type, so each ad type walks its own
            // position in the list.
            channel = nextPriorityChannel(priorityBean, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + type);
            if (channel == null) {
                Map<String, String> map = buildWeightMap(priorityBean);
                channel = pickWeightedKey(map);
            }
            if (channel != null && !channel.equals("")) {
                ad = createFromChannel(channel, type);
            }
        }
        return ad;
    }

    /**
     * Returns the id of the first platform entry whose channel equals the name, or null when the
     * config, its list or a match is missing.
     */
    public static String getPlatformId(String platformName) {
        String platformId = null;
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (bean.getChannel().equals(platformName)) {
                    platformId = bean.getId();
                    break;
                }
            }
        }
        return platformId;
    }

    /**
     * Expects a loaded ad config. The first platform entry with exactly this channel name supplies
     * the id list and render type for the ad type, and pickCsvValue uses this channel as its slot
     * key. The AdInfo is built even when pickCsvValue returns null, while unlisted types such as 6
     * give null.
     */
    private static AdInfo createFromChannel(String platform, int adType) {
        List<PlatformBean> platformBeans = AdSdkManager.getInstance().getAdConfig().getPlatform();
        if (platformBeans == null || platformBeans.size() <= 0) {
            return null;
        }

        PlatformBean bean = null;
        for (PlatformBean candidate : platformBeans) {
            if (candidate.getChannel().equals(platform)) {
                bean = candidate;
                break;
            }
        }

        AdInfo ad = null;
        if (bean != null) {
            switch (adType) {
                case 0:
                    ad = new AdInfo(pickCsvValue(platform, bean.getFeed(), adType), platform, bean.getFeedRenderType());
                    break;
                case 1:
                    ad = new AdInfo(pickCsvValue(platform, bean.getSplash(), adType), platform, bean.getSplashRenderType());
                    break;
                case 2:
                    ad = new AdInfo(pickCsvValue(platform, bean.getBanner(), adType), platform, bean.getBannerRenderType());
                    break;
                case 3:
                    ad = new AdInfo(pickCsvValue(platform, bean.getInteraction(), adType), platform, bean.getInteractionRenderType());
                    break;
                case 4:
                    ad = new AdInfo(pickCsvValue(platform, bean.getReward(), adType), platform, bean.getRewardRenderType());
                    break;
                case 5:
                    ad = new AdInfo(pickCsvValue(platform, bean.getFullscreen(), adType), platform, bean.getFullscreenRenderType());
                    break;
                case 7:
                    ad = new AdInfo(pickCsvValue(platform, bean.getInteractionfull(), adType), platform, bean.getInteractionfullRenderType());
                    break;
            }
        }
        return ad;
    }

    // Walks the new priority list one step per call, keeping the position in the cache
    private static String nextPriorityChannel(PriorityBean priorityBean, String featCode) {
        String channel = null;
        // A missing or empty newPriority array gives null, so the caller falls back to the
        // weights.
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int length = priorityBean.getNewPriority().length;
            int cacheIndex = AdExpiryCache.getInt(featCode);
            // Once the stored index reaches the array length, every later call with the same key
            // returns null. Example: the entries 4 and 1 yield channelForType(4), then
            // channelForType(1), then null. An entry that channelForType does not map still
            // advances the index, but gives null for that call.
            if (cacheIndex < length) {
                channel = channelForType(priorityBean.getNewPriority()[cacheIndex]);
                AdExpiryCache.putInt(featCode, cacheIndex + 1);
            }
        }
        return channel;
    }

    /**
     * Expands each key into weight plus one list slots and picks one slot uniformly, so a key's
     * chance is its weight plus one over the total slot count. Example: weights 2 and 0 give three
     * slots and one slot, which is a 3 in 4 and a 1 in 4 chance. A null weight or a non-numeric
     * weight throws, a negative weight adds no slots, and an empty map returns null.
     */
    public static String pickWeightedKey(Map<String, String> weightMap) {
        String channel = null;
        if (weightMap.size() > 0) {
            Set<String> keys = weightMap.keySet();
            List<String> weightedList = new ArrayList<>();
            for (String adPlatform : keys) {
                String weightValue = weightMap.get(adPlatform);
                Objects.requireNonNull(weightValue);
                int weight = Integer.parseInt(weightValue);
                for (int i = 0; i <= weight; i++) {
                    weightedList.add(adPlatform);
                }
            }
            channel = weightedList.get(new Random().nextInt(weightedList.size()));
        }
        return channel;
    }

    /**
     * Picks the top_un or the csj_un id from the position, depending on which of two decrypted
     * names the platform equals. Any other platform or an empty id gives null. The render type is
     * always 0, and the board name, token and description are each copied when non-empty.
     */
    public static AdInfo createTopUnAd(PositionBean positionBean, String platform) {
        if (DeviceInfoUtils.isEmptyString(platform)) {
            return null;
        }
        String adId = null;
        if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            adId = positionBean.getTop_un();
        } else if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            adId = positionBean.getCsj_un();
        }

        AdInfo un = null;
        if (!DeviceInfoUtils.isEmptyString(adId)) {
            un = new AdInfo(adId, platform, 0);
            if (!DeviceInfoUtils.isEmptyString(positionBean.getBoardName())) {
                un.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceInfoUtils.isEmptyString(positionBean.getBoardToken())) {
                un.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceInfoUtils.isEmptyString(positionBean.getDesc())) {
                un.setDesc(positionBean.getDesc());
            }
        }
        return un;
    }

    /**
     * Collects, in config order, the channels of platform entries that match one of three
     * decrypted names and differ from the excluded one. A channel listed twice in the config
     * appears twice here, and so is twice as likely to be picked in randomChannelExcept.
     */
    private static List<String> listChannelsExcept(String platform) {
        List<String> outList = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (bean.getChannel().equals(platform)) {
                    continue;
                }
                if(bean.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    outList.add(bean.getChannel());
                } else if (bean.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || bean.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    outList.add(bean.getChannel());
                }
            }
        }
        return outList;
    }

    /**
     * Returns a random alternative channel, or null when the platform is empty or no other
     * eligible channel is configured.
     */
    public static String randomChannelExcept(String platform) {
        if (DeviceInfoUtils.isEmptyString(platform)) {
            return null;
        }
        List<String> channels = listChannelsExcept(platform);
        if (channels.size() == 0) {
            return null;
        }
        return pickRandom(channels);
    }

    /**
     * A single entry is returned directly; otherwise each index has an equal chance.
     */
    private static String pickRandom(List<String> strings) {
        String platform;
        if (strings.size() == 1) {
            return strings.get(0);
        }
        Random random = new Random();
        int index = random.nextInt(strings.size());
        if (index < strings.size()) {
            platform = strings.get(index);
            return platform;
        }
        return null;
    }

    /**
     * Only types 4 and 5 have stored counts, keyed by a decrypted prefix plus the type, and other
     * types return -1. MMKV returns 0 for a key never written, so a first read gives 0.
     */
    public static int getSavedShowCount(int adType) {
        if (adType == 5 || adType == 4) {
            String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType;
            return MMKV.defaultMMKV().decodeInt(key);
        }
        return -1;
    }

    /**
     * Maps a newPriority entry code to a decrypted channel name. Only codes 1 to 5, 8 and 10 are
     * mapped, and every other code gives null, which nextPriorityChannel passes on. These codes
     * select a channel, not an ad format.
     */
    private static String channelForType(int type) {
        switch (type) {
            case 4: {
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            case 5: {
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            case 1: {
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            case 2: {
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            case 3: {
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            case 8 : {
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            case 10: {
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            default:
                return null;
        }
    }

    /**
     * Increments the stored count for types 4 and 5 by reading it through getSavedShowCount and
     * writing it back under the same key, and ignores any other type. Example: a stored 2 becomes
     * 3.
     */
    public static void saveShowCount(int adType) {
        if (adType == 5 || adType == 4) {
            String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType;
            int count = getSavedShowCount(adType);
            // A negative stored value is written back unchanged.
            if (count >= 0) {
                count += 1;
            }
            MMKV.defaultMMKV().encode(key, count);
        }
    }

    /**
     * Returns a position's style for the given platform, with a probability set by that platform's
     * percentage, and 0 otherwise. Expects a loaded ad config, and a matched position must have
     * originalities set. An unknown cid or platform gives 0.
     */
    public static int getOriginalityStyle(String u, String platform) {
        PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), u);
        int rate = positionBean != null ? 1 : 0;
        int originalityStyle = 0;
        if(rate > 0) {
            int percent = 0;
            if (platform != null) {
                if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    percent = positionBean.getOriginalities().getCsj();
                    originalityStyle = positionBean.getOriginalities().getCsjStyle();
                } else if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    percent = positionBean.getOriginalities().getGdt();
                    originalityStyle = positionBean.getOriginalities().getGdtStyle();
                } else if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    percent = positionBean.getOriginalities().getDk();
                    originalityStyle = positionBean.getOriginalities().getDkStyle();
                } else if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    percent = positionBean.getOriginalities().getOfficial();
                    originalityStyle = positionBean.getOriginalities().getOfficialStyle();
                } else if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    percent = positionBean.getOriginalities().getTo();
                    originalityStyle = positionBean.getOriginalities().getToStyle();
                } else if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    percent = positionBean.getOriginalities().getKs();
                    originalityStyle = positionBean.getOriginalities().getKsStyle();
                } else if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    percent = positionBean.getOriginalities().getOw();
                    originalityStyle = positionBean.getOriginalities().getOwStyle();
                }
            }
            // Math.random() times 100, truncated, falls in 0 to 99. So a percent of 30 passes for
            // draws 0 to 29 (a 30 percent chance), and a percent of 100 or more always passes. A
            // configured style of 0 cannot be told apart from no style.
            if (percent > 0 && percent > (int)(Math.random() * 100)) {
                return originalityStyle;
            }
        }
        return 0;
    }
}
