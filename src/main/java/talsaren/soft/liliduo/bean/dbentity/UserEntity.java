/*
 * Keeps the user's profile and account totals as a LitePal row. UserQuery reads the row with id 1
 * as the current user. All nine fields are Strings with plain accessors, so amounts and flags are
 * stored as text and callers must parse them. Only holdMoney and isLogin start with a value, "0";
 * every other field is null until its setter runs.
 */
package talsaren.soft.liliduo.bean.dbentity;

import org.litepal.crud.DataSupport;

///////////////////////////////////////////////////////////////////////////
// 用户信息持久化
//////////////////////////////////////////////////////////////////////////

public class UserEntity extends DataSupport {

    private String userId;          // 用户Id
    private String userHeader;      // 用户头像
    private String chnName;         // 用户名称
    private String mobile;          // 手机号码
    /**
     * A new entity returns "0" here before any setter runs, while holdCounts and money have no
     * default and start null.
     */
    private String holdMoney = "0";       // 总保证金额
    private String holdCounts;            // 总持仓数量
    private String money;            // 现金
    private String isDisabled;
    /**
     * Starts as "0". setIsLogin stores any string it is given, with no check on the value.
     */
    private String isLogin = "0";

    public String getChnName() {
        return chnName;
    }

    public String getHoldCounts() {
        return holdCounts;
    }

    public String getHoldMoney() {
        return holdMoney;
    }

    public String getIsDisabled() {
        return isDisabled;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney() {
        return money;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public String getUserId() {
        return userId;
    }

    public void setChnName(String chnName) {
        this.chnName = chnName;
    }

    public void setHoldCounts(String holdCounts) {
        this.holdCounts = holdCounts;
    }

    public void setHoldMoney(String holdMoney) {
        this.holdMoney = holdMoney;
    }

    public void setIsDisabled(String isDisabled) {
        this.isDisabled = isDisabled;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
