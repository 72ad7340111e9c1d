/*
 * Extends the shared result base with a user's bank data: one nested card record, a withdraw flag
 * kept as a string, and a list of bank names. The card record is a static nested class, so it can
 * be created apart from the outer result. getBankCard returns whatever was last stored, which is
 * null until set.
 */
package talsaren.soft.liliduo.bean.result;

import talsaren.soft.liliduo.bean.BaseResult;

import java.io.Serializable;
import java.util.List;

public class BankResult extends BaseResult implements Serializable {
    /**
     * isWithdraw : 0
     * bankNameList : []
     */

    private BankCardBean bankCard;
    /**
     * Kept as a String although the sample value is 0, so callers compare text rather than
     * numbers.
     */
    private String isWithdraw;
    /**
     * The getter and setter hand over the list reference itself, so changes made through either
     * are shared with this object.
     */
    private List<String> bankNameList;

    public BankCardBean getBankCard() {
        return bankCard;
    }

    public String getIsWithdraw() {
        return isWithdraw;
    }

    public List<String> getBankNameList() {
        return bankNameList;
    }

    public void setBankCard(BankCardBean bankCard) {
        this.bankCard = bankCard;
    }

    public void setIsWithdraw(String isWithdraw) {
        this.isWithdraw = isWithdraw;
    }

    public void setBankNameList(List<String> bankNameList) {
        this.bankNameList = bankNameList;
    }

    /**
     * Every field, including the creation time and codes, is a String, so no parsing or range
     * checks happen here.
     */
    public static class BankCardBean {

        private String id;
        private String userId;
        private String chnName;
        private String bankAccount;
        private String bankCode;
        private String idCard;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getChnName() {
            return chnName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setChnName(String chnName) {
            this.chnName = chnName;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
