/*
 * Holds the fields read from an ID card recognition reply: request and image metadata such as the
 * log id, direction, word count, risk type, image status and card side, plus the card's text
 * fields. It is plain data with no checks: each setter stores the value exactly as given, and
 * nothing is validated or derived.
 */
package app.module.identify.data.bean;

/**
 * 身份证识别结果，由 IdCardParser 从百度 idcard 接口的应答填入，经 ObjectCache 交给结果页。
 */
public class IdCardInfo {

    /**
     * Keeps the reply's own snake_case spelling, unlike the other fields, and is set through
     * setLog_id.
     */
    private long log_id;
    private int direction;
    /**
     * This count is 0 until it is set, so an unset result reads the same as a reply with no words.
     */
    private int wordsResultNumber;
    /**
     * Every String field stays null until its setter runs, so a getter returns null for any item
     * the reply did not fill.
     */
    private String riskType;
    private String imageStatus;
    private String idCardSide;
    private String name;
    private String gender;
    private String ethnic;
    private String birthday;
    private String address;
    private String idNumber;
    private String signDate;
    private String expiryDate;
    private String issueAuthority;

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    public void setWordsResultNumber(int wordsResultNumber) {
        this.wordsResultNumber = wordsResultNumber;
    }

    public void setRiskType(String riskType) {
        this.riskType = riskType;
    }

    public void setImageStatus(String imageStatus) {
        this.imageStatus = imageStatus;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }
}
