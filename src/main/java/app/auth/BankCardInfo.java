/*
 * Carries one bank card recognition result as plain fields with getters and setters and no checks;
 * nothing is set at construction, so every field, including the card type, stays null until its
 * setter runs.
 */
package app.auth;

/**
 * 银行卡识别结果，由 BankCardParser 从百度 bankcard 接口的应答填入，经 ObjectCache 交给结果页。
 */
public class BankCardInfo {

    /**
     * 百度 bank_card_type：0 不能识别，1 借记卡，2 信用卡。
     */
    public enum BankCardType {
        Unknown, Debit, Credit
    }

    private String bankCardNumber;
    private String validDate;
    private String bankName;
    /**
     * A null type differs from Unknown: null means no type was set, while Unknown is the value for
     * a card the service could not recognise.
     */
    private BankCardType bankCardType;
    private String holderName;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(BankCardType bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getHolderHame() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }
}
