/*
 * Extends BankResult, so a login reply also carries the bank card, withdraw flag and bank-name
 * list. It adds the user record, a disabled flag and held-position totals. The nested UserBean
 * holds the header image value, balance, name and id.
 */
package talsaren.soft.liliduo.bean.result;

/**
 * "user":{
 * "userHeader":"https://www.mob.com/wiki/sdk/0610221126530312.png",
 * "money":100.0,
 * "chnName":"",
 * "id":"phone2"
 * },
 * "isDisabled":"0"
 */
public class LoginResult extends BankResult{


    /**
     * userHeader : https://www.mob.com/wiki/sdk/0610221126530312.png
     * money : 100
     * chnName :
     * id : phone2
     */

    private UserBean user;
    private String isDisabled;

    /**
     * The defaults 0 and "0" remain when nothing assigns them, so a reply without holdings reads
     * as zero rather than null. holdMoney is text while holdCounts is an int.
     */
    private int holdCounts=0;
    private String holdMoney="0";

    public int getHoldCounts() {
        return holdCounts;
    }

    public String getHoldMoney() {
        return holdMoney;
    }

    public String getIsDisabled() {
        return isDisabled;
    }

    public UserBean getUser() {
        return user;
    }

    public void setHoldCounts(int holdCounts) {
        this.holdCounts = holdCounts;
    }

    public void setHoldMoney(String holdMoney) {
        this.holdMoney = holdMoney;
    }

    public void setIsDisabled(String isDisabled) {
        this.isDisabled = isDisabled;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean {
        private String userHeader;
        /**
         * The explicit 0 matches the primitive default, so an unset balance reads 0.0.
         */
        private double money=0;
        private String chnName;
        private String id;

        public String getChnName() {
            return chnName;
        }

        public String getId() {
            return id;
        }

        public double getMoney() {
            return money;
        }

        public String getUserHeader() {
            return userHeader;
        }

        public void setChnName(String chnName) {
            this.chnName = chnName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setUserHeader(String userHeader) {
            this.userHeader = userHeader;
        }
    }
}
