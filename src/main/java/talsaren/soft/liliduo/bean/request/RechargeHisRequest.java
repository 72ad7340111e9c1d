/*
 * Pairs a type string with a withdraw-time string for a history query, both fixed at construction
 * and changeable through setters.
 */
package talsaren.soft.liliduo.bean.request;

/**
 * 提现与充值的历史查询
 */

public class RechargeHisRequest  {


    /**
     * type : str
     * withDrawTime : str
     */

    private String type;
    private String withDrawTime;

    /**
     * No default constructor exists, so every instance starts with both fields from these two
     * arguments, type first.
     */
    public RechargeHisRequest(String type, String withDrawTime) {
        this.type = type;
        this.withDrawTime = withDrawTime;
    }

    public String getType() {
        return type;
    }

    public String getWithDrawTime() {
        return withDrawTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWithDrawTime(String withDrawTime) {
        this.withDrawTime = withDrawTime;
    }
}
