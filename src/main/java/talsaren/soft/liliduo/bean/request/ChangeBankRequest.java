/*
 * Carries the four string values a bank-card change submits: a user id, a password, a bank account
 * and an id card number. Each is set by the constructor and can be replaced through its setter.
 */
package talsaren.soft.liliduo.bean.request;

public class ChangeBankRequest {
    /**
     * userId : str
     * password : str
     * bankAccount : str
     * idCard : str
     */

    private String userId;
    private String password;
    private String bankAccount;
    private String idCard;

    /**
     * The only constructor takes all four values in the order userId, password, bankAccount,
     * idCard. All are Strings, so two swapped arguments still compile.
     */
    public ChangeBankRequest(String userId, String password, String bankAccount, String idCard) {
        this.userId = userId;
        this.password = password;
        this.bankAccount = bankAccount;
        this.idCard = idCard;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPassword() {
        return password;
    }

    public String getUserId() {
        return userId;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
