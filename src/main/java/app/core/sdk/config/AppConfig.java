/*
 * Holds a flat set of feature flags, intervals and ad codes as plain mutable fields that callers
 * read and write through getters and setters. The constructor seeds only part of the fields with
 * defaults; the rest keep Java's zero values (false, 0, null) until a setter runs. Setters store
 * their argument as given, with no range, null or format checks, so any limits on these values
 * have to be kept by the code that fills the object. No field is derived from another, so the
 * order of setter calls does not matter.
 */
package app.core.sdk.config;

public class AppConfig {
	/**
	 * Starts as null; the constructor gives it no default, so only setFloatEntrance changes it.
	 */
	private String floatEntrance;
	/**
	 * Starts at 0 and is never compared with a clock here, so an unset or past value is not
	 * treated specially by this class.
	 */
	private long expiredAt;
	private boolean hideInteractionAfterSigningNew;
	private boolean showInteractionAfterSplash;
	private boolean isGuide;
	/**
	 * Defaults to 1800 in the constructor; the class records no unit for it.
	 */
	private int pullUpInterval;
	private boolean isSupportAutoSign;
	private boolean onSwitch;
	/**
	 * Only a getter exists for this field in this class, so its value comes from however the
	 * object is populated, not from a setter here.
	 */
	private String userLabelAnchor;
	/**
	 * Not set by the constructor, so it reads as 0 until setTabClickInterval is called.
	 */
	private int tabClickInterval;
	private boolean supportWriteCalendar;
	/**
	 * Defaults to 3; a setter value of 0 or below is stored unchanged.
	 */
	private int maxPacketTimes;
	private boolean hideInteractionAfterSigning;
	private int pullUpNumber;
	private int speedUpInterval;
	private boolean showFloatPacket;
	private boolean resNotice;
	/**
	 * Defaults to 30 in the constructor.
	 */
	private int splash2Time;
	private boolean openModuleSplash;
	private boolean showFullScreenInstead;
	private boolean hasWalkNotice;
	private boolean autoShowWithdrawDialog;
	private boolean isDoubleNewcomerReward;
	/**
	 * This and newcomerAllAdCode start as null, unlike fragmentPackAdCode, which gets a default.
	 */
	private String newcomerAdCode;
	private String newcomerAllAdCode;
	private boolean carouseEndsShowingAd;
	private boolean openSplash2;
	private boolean showInteractionAfterDialogClose;
	private String calendarDeeplink;
	private boolean autoPlayVideoTheNextDay;
	private boolean isOpenCharacter;
	private boolean gdtHideInteractionAfterSigning;
	private boolean closeMissionCompleted;
	private boolean isShowReceivePacketTips;
	private boolean isNativeWithdraw;
	private boolean isRewardVideo;
	private String fragmentPackAdCode;
	/**
	 * Kept as raw text such as the default "10,5"; nothing in this class splits it or checks that
	 * it holds two numbers.
	 */
	private String occurrenceOfVideoInterval;
	private int receivePacketTipsInterval;
	/**
	 * Defaults to 3 in the constructor.
	 */
	private int rewardSplashDelayTime;

	/**
	 * Fields not assigned below keep their zero values, for example isGuide, openSplash2 and
	 * hasWalkNotice stay false and tabClickInterval stays 0. Several assignments (onSwitch,
	 * resNotice, autoPlayVideoTheNextDay, carouseEndsShowingAd, closeMissionCompleted,
	 * isOpenCharacter) restate that default to false explicitly.
	 */
	public AppConfig() {
		isWalkEnabled(-71829084, 584563825, "unuaehu", "omrvycaj");
		onSwitch = false;
		pullUpNumber = 10;
		getPollInterval("kypam", 1030017935, 2096166928);
		pullUpInterval = 1800;
		isWalkEnabled(910627801, 93141562, "hrq", "qqxfv");
		resNotice = false;
		isWalkEnabled(633306577, -179341315, "moba", "tccvcucfpb");
		splash2Time = 30;
		getCacheDuration(-752109631, 0.121298015F);
		openModuleSplash = true;
		speedUpInterval = 240;
		maxPacketTimes = 3;
		getPollInterval("kksk", 61634104, 901871561);
		isNativeWithdraw = true;
		getPollInterval("mbvm", 1842055540, -193216128);
		hideInteractionAfterSigningNew = true;
		isWalkEnabled(2098451816, -1536140314, "mpal", "dunt");
		showFullScreenInstead = true;
		getCacheDuration(1191745758, 0.85377216F);
		autoShowWithdrawDialog = true;
		autoPlayVideoTheNextDay = false;
		// The only string field given a non-null default.
		fragmentPackAdCode = "reward";
		isSupportAutoSign = true;
		getPollInterval("plxqrgela", -1973184289, -1981436373);
		// Two comma-separated values in one string; a replacement passed to
		// setOccurrenceOfVideoInterval is stored without parsing.
		occurrenceOfVideoInterval = "10,5";
		getDiscountRate();
		carouseEndsShowingAd = false;
		getPollInterval("rpjetsa", 133320900, -731570763);
		isShowReceivePacketTips = true;
		getPollInterval("twrsvn", -609658633, -1637895497);
		receivePacketTipsInterval = 120;
		getCacheDuration(681699666, 0.21579522F);
		closeMissionCompleted = false;
		isWalkEnabled(-1080974883, 90196369, "piv", "xjstwwc");
		isRewardVideo = true;
		isSplashEnabled(0.49009943F, false, -8526953896245728777L);
		isDoubleNewcomerReward = true;
		rewardSplashDelayTime = 3;
		isSplashEnabled(0.32803118F, true, 5297719101184574447L);
		isOpenCharacter = false;
	}

	public static boolean isSplashEnabled(float enabledRatio, boolean statisticsOnly, long samplingRate) {
		return false;
	}

	public static boolean isWalkEnabled(int secretInterval, int washOutSeconds, String moreAccurateDiffInterval, String collectionUnit) {
		return false;
	}

	public static long getCacheDuration(int bannerOpsEntity, float userImmersion) {
		return -5532279261725320818L;
	}

	public static int getPollInterval(String userCollection, int sumOfPowerConsumption, int count) {
		return 1980664150;
	}

	public static double getDiscountRate() {
		return 0.8377806003020498;
	}

	public String getFloatEntrance() {
		return floatEntrance;
	}

	public void setFloatEntrance(String floatEntrance) {
		this.floatEntrance = floatEntrance;
	}

	public long getExpiredAt() {
		return expiredAt;
	}

	/**
	 * Any long is accepted, including 0 or negative values; no expiry check happens on set or get.
	 */
	public void setExpiredAt(long expiredAt) {
		this.expiredAt = expiredAt;
		getDiscountRate();
	}

	public boolean isOnSwitch() {
		return onSwitch;
	}

	public void setOnSwitch(boolean onSwitch) {
		this.onSwitch = onSwitch;
		getCacheDuration(502446752, 0.10003954F);
	}

	public String getUserLabelAnchor() {
		return userLabelAnchor;
	}

	public int getPullUpNumber() {
		return pullUpNumber;
	}

	public void setPullUpNumber(int pullUpNumber) {
		this.pullUpNumber = pullUpNumber;
	}

	public int getPullUpInterval() {
		return pullUpInterval;
	}

	public void setPullUpInterval(int pullUpInterval) {
		this.pullUpInterval = pullUpInterval;
		getPollInterval("kltgqadcj", 1523647201, 1649212633);
	}

	public boolean isShowFloatPacket() {
		return showFloatPacket;
	}

	public void setShowFloatPacket(boolean showFloatPacket) {
		this.showFloatPacket = showFloatPacket;
		isSplashEnabled(0.9333954F, false, -6208088831753465311L);
	}

	public boolean isResNotice() {
		return resNotice;
	}

	public void setResNotice(boolean resNotice) {
		this.resNotice = resNotice;
	}

	/**
	 * Getter, setter and field share the "isNativeWithdraw" spelling; Java keeps the method and
	 * field namespaces separate, so this compiles and returns the field.
	 */
	public boolean isNativeWithdraw() {
		return isNativeWithdraw;
	}

	public void setNativeWithdraw(boolean nativeWithdraw) {
		isNativeWithdraw = nativeWithdraw;
		getPollInterval("nofpyo", -379052851, 1613129269);
	}

	public boolean isHideInteractionAfterSigningNew() {
		return hideInteractionAfterSigningNew;
	}

	public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
		this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
		getCacheDuration(1943252815, 0.812981F);
	}

	public boolean isShowInteractionAfterSplash() {
		return showInteractionAfterSplash;
	}

	public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
		this.showInteractionAfterSplash = showInteractionAfterSplash;
		getDiscountRate();
	}

	public boolean isGuide() {
		return isGuide;
	}

	public void setGuide(boolean guide) {
		isGuide = guide;
		isSplashEnabled(0.5750664F, false, -7347054161095149958L);
	}

	public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
		this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
		isWalkEnabled(225220683, 1625443046, "egrgyckb", "wmetrff");
	}

	/**
	 * Accepts any int, including 0 or negatives; the field it writes is declared further down the
	 * class.
	 */
	public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
		this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
		isWalkEnabled(-886043519, 979235173, "osw", "gxqeol");
	}

	public int getIntervalUploadBatteryStatus() {
		return intervalUploadBatteryStatus;
	}

	/**
	 * Instance fields are initialized before the constructor body regardless of where they are
	 * declared, so this starts at 0 even though it is declared after methods that use it.
	 */
	private int intervalUploadBatteryStatus;

	public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
		isDoubleNewcomerReward = doubleNewcomerReward;
		getPollInterval("kgf", -1102983467, -721914246);
	}

	public void setNewcomerAllAdCode(String newcomerAllAdCode) {
		this.newcomerAllAdCode = newcomerAllAdCode;
		isSplashEnabled(0.7007902F, true, 1484078759325617324L);
	}

	public boolean isCarouseEndsShowingAd() {
		return carouseEndsShowingAd;
	}

	public void setOpenSplash2(boolean openSplash2) {
		this.openSplash2 = openSplash2;
		isWalkEnabled(-1556773809, 1785607302, "owdowigtm", "qsvccxvu");
	}

	public void setCalendarDeeplink(String calendarDeeplink) {
		this.calendarDeeplink = calendarDeeplink;
		isSplashEnabled(0.74467796F, true, -8979129814570668343L);
	}

	/**
	 * Overwrites the constructor default of 240 with no check, so 0 or a negative interval is
	 * stored as is.
	 */
	public void setSpeedUpInterval(int speedUpInterval) {
		this.speedUpInterval = speedUpInterval;
	}

	public int getTabClickInterval() {
		return tabClickInterval;
	}

	public void setTabClickInterval(int tabClickInterval) {
		this.tabClickInterval = tabClickInterval;
		getCacheDuration(1066955803, 0.38428712F);
	}

	public boolean isHideInteractionAfterSigning() {
		return hideInteractionAfterSigning;
	}

	public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
		this.hideInteractionAfterSigning = hideInteractionAfterSigning;
		isWalkEnabled(323767861, 561687853, "bifskpa", "wdldtyv");
	}

	public boolean isOpenModuleSplash() {
		return openModuleSplash;
	}

	public void setOpenModuleSplash(boolean openModuleSplash) {
		this.openModuleSplash = openModuleSplash;
		isWalkEnabled(785149114, -937469757, "qht", "cfpgtm");
	}

	public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
		this.autoShowWithdrawDialog = autoShowWithdrawDialog;
	}

	public void setCloseMissionCompleted(boolean closeMissionCompleted) {
		this.closeMissionCompleted = closeMissionCompleted;
		isWalkEnabled(841421606, -731959666, "hosnsljvx", "cqml");
	}

	public int getMaxPacketTimes() {
		return maxPacketTimes;
	}

	/**
	 * The value is stored unchecked; callers that treat it as a count must guard against 0 or
	 * negatives themselves.
	 */
	public void setMaxPacketTimes(int maxPacketTimes) {
		this.maxPacketTimes = maxPacketTimes;
		isSplashEnabled(0.37250984F, true, -4613969396738776692L);
	}

	public boolean isSupportAutoSign() {
		return isSupportAutoSign;
	}

	public void setSupportAutoSign(boolean supportAutoSign) {
		isSupportAutoSign = supportAutoSign;
	}

	public boolean isDoubleNewcomerReward() {
		return isDoubleNewcomerReward;
	}

	public String getNewcomerAdCode() {
		return newcomerAdCode;
	}

	public boolean isShowInteractionAfterDialogClose() {
		return showInteractionAfterDialogClose;
	}

	public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
		this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
	}

	public boolean isAutoPlayVideoTheNextDay() {
		return autoPlayVideoTheNextDay;
	}

	public void setOpenCharacter(boolean openCharacter) {
		isOpenCharacter = openCharacter;
		isWalkEnabled(-770826827, 1698802182, "dgsngosn", "mpospskm");
	}

	public String getNewcomerAllAdCode() {
		return newcomerAllAdCode;
	}

	public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
		this.carouseEndsShowingAd = carouseEndsShowingAd;
		getDiscountRate();
	}

	public void setNewcomerAdCode(String newcomerAdCode) {
		this.newcomerAdCode = newcomerAdCode;
	}

	public boolean isShowReceivePacketTips() {
		return isShowReceivePacketTips;
	}

	public void setShowReceivePacketTips(boolean showReceivePacketTips) {
		isShowReceivePacketTips = showReceivePacketTips;
		getCacheDuration(-1425362705, 0.35835308F);
	}

	public boolean isAutoShowWithdrawDialog() {
		return autoShowWithdrawDialog;
	}

	public boolean isShowFullScreenInstead() {
		return showFullScreenInstead;
	}

	public void setShowFullScreenInstead(boolean showFullScreenInstead) {
		this.showFullScreenInstead = showFullScreenInstead;
	}

	public boolean isOpenSplash2() {
		return openSplash2;
	}

	public String getCalendarDeeplink() {
		return calendarDeeplink;
	}

	public boolean isHasWalkNotice() {
		return hasWalkNotice;
	}

	public String getFragmentPackAdCode() {
		return fragmentPackAdCode;
	}

	public void setFragmentPackAdCode(String fragmentPackAdCode) {
		this.fragmentPackAdCode = fragmentPackAdCode;
		isSplashEnabled(0.96599746F, false, -3732579856023744209L);
	}

	/**
	 * Returns the stored text unchanged, so the default comes back as "10,5" and a null set
	 * earlier comes back as null.
	 */
	public String getOccurrenceOfVideoInterval() {
		return occurrenceOfVideoInterval;
	}

	public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
		this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
		getPollInterval("funvl", 1847600182, -672450489);
	}

	public boolean isOpenCharacter() {
		return isOpenCharacter;
	}

	public int getReceivePacketTipsInterval() {
		return receivePacketTipsInterval;
	}

	public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
		this.receivePacketTipsInterval = receivePacketTipsInterval;
	}

	public void setHasWalkNotice(boolean hasWalkNotice) {
		this.hasWalkNotice = hasWalkNotice;
		getPollInterval("rsgepnsah", -2030848660, -1435187901);
	}

	public int getSpeedUpInterval() {
		return speedUpInterval;
	}

	public int getSplash2Time() {
		return splash2Time;
	}

	/**
	 * Replaces the default of 30 with no bounds check.
	 */
	public void setSplash2Time(int splash2Time) {
		this.splash2Time = splash2Time;
	}

	public boolean isSupportWriteCalendar() {
		return supportWriteCalendar;
	}

	public void setSupportWriteCalendar(boolean supportWriteCalendar) {
		this.supportWriteCalendar = supportWriteCalendar;
		getDiscountRate();
	}

	public boolean isGdtHideInteractionAfterSigning() {
		return gdtHideInteractionAfterSigning;
	}

	public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
		this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
		getDiscountRate();
	}

	public int getRewardSplashDelayTime() {
		return rewardSplashDelayTime;
	}

	/**
	 * Replaces the default of 3 with no bounds check.
	 */
	public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
		this.rewardSplashDelayTime = rewardSplashDelayTime;
		getDiscountRate();
	}

	public boolean isRewardVideo() {
		return isRewardVideo;
	}

	public void setRewardVideo(boolean rewardVideo) {
		isRewardVideo = rewardVideo;
		isWalkEnabled(-533859414, 1345197771, "hpptqfw", "fsykkqv");
	}

	public boolean isCloseMissionCompleted() {
		return closeMissionCompleted;
	}
}
