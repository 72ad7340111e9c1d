/*
 * Describes one account bill entry with its fields exposed by plain getters and setters. These are
 * a type code, owner and id strings, the balance before and after a change with the change amount,
 * a remark and a creation time.
 */
package talsaren.soft.liliduo.bean.result;

import talsaren.soft.liliduo.bean.BaseResult;

import java.io.Serializable;

// 账单
public class BillResult extends BaseResult implements Serializable{

    /**
     * type : 0
     * beforeMoney : 8888.00
     * difMoney : 250
     * afterMoney : 8638.00
     * remark :
     */

    private String id;
    /**
     * type is a String even though the sample shows 0.
     */
    private String type;
    private String userId;
    /**
     * The class comment's sample fits afterMoney = beforeMoney − difMoney (8888.00 − 250 =
     * 8638.00). Nothing here computes or checks that relation, so setting one amount leaves the
     * others unchanged.
     */
    private double beforeMoney;
    private double difMoney;
    private double afterMoney;
    private String remark;
    private String createTime;

    public double getAfterMoney() {
        return afterMoney;
    }

    public double getBeforeMoney() {
        return beforeMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getDifMoney() {
        return difMoney;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAfterMoney(double afterMoney) {
        this.afterMoney = afterMoney;
    }

    public void setBeforeMoney(double beforeMoney) {
        this.beforeMoney = beforeMoney;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDifMoney(double difMoney) {
        this.difMoney = difMoney;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
