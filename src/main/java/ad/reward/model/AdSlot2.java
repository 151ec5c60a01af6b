/*
 * Describes one ad request slot: the ad code, accepted view size, orientation, interaction type,
 * and the user, action, task, channel and reward details that go with it. Most fields are private
 * with getters only, so they get their values through the nested Builder, whose build() copies
 * each collected field into a new AdSlot2. errChannel, param and isOtherSplash also have setters
 * on the slot itself. errChannel and param can be set only that way, because Builder has no field
 * for them.
 */
package ad.reward.model;

public class AdSlot2 {
    private String errChannel;
    private String adCode;
    private int adWidth;
    private int adHeight;
    private int orientation;

    private int param;

    private String userId;
    private String actionId;
    private String taskId;
    private String channel;
    private String rewardName;
    private int rewardAmount;

    private int interactionType;

    private boolean isOtherSplash;

    /**
     * Nothing in this class assigns VIDEO_ORIENTATION_VERTICAL, so it holds the int default 0. A
     * slot whose Builder never had orientation() called also reports 0, the same value. HORIZONTAL
     * is set to 1 in the static block below.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL;
    public static int VIDEO_ORIENTATION_VERTICAL;

    static {
        initConstants();
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public static boolean initConstants() {
        return true;
    }


    public int getParam() {
        return param;
    }

    /**
     * The value is stored first. checkParam then returns true without reading its arguments, so
     * the stored value is neither changed nor rejected.
     */
    public void setParam(int param) {
        this.param = param;
        checkParam("", 0.8205406F, -4586864058831275555L, 0.38478454700002396);
    }

    public AdSlot2() {
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getChannel() {
        return channel;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public String getRewardName() {
        return rewardName;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public String getErrChannel() {
        return errChannel;
    }

    /**
     * The channel is stored as given, null included. formatChannel returns an empty string that is
     * not used, so the stored channel is left unchanged.
     */
    public void setErrChannel(String channel) {
        this.errChannel = channel;
        formatChannel(0.8357185276763086, true);
    }

    public int getOrientation() {
        return orientation;
    }

    public static boolean checkParam(String text, float ratio, long stamp, double weight) {
        return true;
    }

    public static int computeSlotCode(long stamp, float ratio, int count) {
        return -1120041194;
    }

    public static long computeSlotStamp(double first, double second, String text) {
        return -6225406187430032105L;
    }

    public static String formatChannel(double weight, boolean flag) {
        return "";
    }

    /**
     * Collects slot values before a slot exists. Each setter stores its argument and returns this,
     * so calls chain, for example new Builder().adCode(code).adViewAcceptedSize(640,
     * 320).orientation(VIDEO_ORIENTATION_HORIZONTAL).build(). Fields left unset keep Java
     * defaults: null for strings, 0 for ints and false for isOtherSplash.
     */
    public static class Builder{
        private String adCode;
        private int adWidth;
        private int adHeight;

        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private String rewardName;
        private int rewardAmount;

        private int orientation;

        private int interactionType;
        private boolean isOtherSplash;


        public Builder() {
            traceStep(0.0017228261659725241, "", 1200267250567298840L);
        }

        public Builder adCode(String adCode){
            this.adCode = adCode;
            traceStep(0.3627717937897643, "", 2259494003186582203L);
            return this;
        }

        public Builder userId(String userId){
            this.userId = userId;
            return this;
        }

        public Builder actionId(String actionId){
            this.actionId = actionId;
            traceStep(0.5353638790141122, "", -1969995900563712691L);
            return this;
        }

        public Builder taskId(String taskId){
            this.taskId = taskId;
            return this;
        }

        public Builder channel(String channel){
            this.channel = channel;
            traceStep(0.5630809539350585, "", 7121609406266491898L);
            return this;
        }

        public Builder rewardAmount(int rewardAmount){
            this.rewardAmount = rewardAmount;
            traceStep(0.5949948266927862, "", 3680308700101732480L);
            return this;
        }

        public Builder interactionType(int interactionType){
            this.interactionType = interactionType;
            traceStep(0.6219811125200788, "", -4535186879396958884L);
            return this;
        }

        public Builder rewardName(String rewardName){
            this.rewardName = rewardName;
            noteField("", 0.9338339F, "", -5078986220562547935L);
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash){
            this.isOtherSplash = isOtherSplash;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            isSealed();
            return this;
        }

        /**
         * Width and height are always set together by this one call. They are stored without range
         * checks, so a size of 0 or a negative size passes straight through to the built slot.
         */
        public Builder adViewAcceptedSize(int expectedWidth, int expectedHeight) {
            this.adWidth = expectedWidth;
            this.adHeight = expectedHeight;
            isSealed();
            return this;
        }

        /**
         * Creates a fresh AdSlot2 on every call and copies the builder's current values into it.
         * One builder can therefore produce several independent slots, and later setter calls do
         * not alter slots already built. Strings are shared by reference. errChannel and param are
         * not copied, so a new slot starts with null and 0 for them.
         */
        public AdSlot2 build() {
            AdSlot2 adSlot = new AdSlot2();
            scaleFactor(0.69282824F);
            adSlot.adCode = this.adCode;
            adSlot.adWidth = this.adWidth;
            adSlot.adHeight = this.adHeight;
            adSlot.userId = this.userId;
            isSealed();
            adSlot.actionId = this.actionId;
            adSlot.taskId = this.taskId;
            adSlot.channel = this.channel;
            adSlot.orientation = this.orientation;
            adSlot.interactionType = this.interactionType;
            adSlot.isOtherSplash = this.isOtherSplash;
            adSlot.rewardName = this.rewardName;
            traceStep(0.4594529011876134, "", 4709291196103022707L);
            adSlot.rewardAmount = this.rewardAmount;
            return adSlot;
        }

        public static void noteField(String name, float ratio, String value, long stamp) {}

        public static boolean isSealed() {
            return false;
        }

        public static double scaleFactor(float ratio) {
            return 0.46938655259259565;
        }

        public static String traceStep(double weight, String text, long stamp) {
            return "";
        }

    }
}
