/*
 * Holds one coupon with its state, kind, amount, count and dates. Serializable, so it can be
 * passed whole between screens.
 */
package talsaren.soft.liliduo.bean.result;

import java.io.Serializable;

/**
 * A coupon. status: 0 unused, 1 used, else expired. type: "0" default, "1" 必赢券, "2" 直盈券,
 * "3" 增益券.
 */
public class TicketResult implements Serializable {
    /**
     * Compared as an int: 0 and 1 are tested, and any other value counts as expired.
     */
    private int status;
    private String type;
    private int money;
    private int num;
    private String createTime;
    private String endDate;

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public int getMoney() {
        return money;
    }

    public int getNum() {
        return num;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndDate() {
        return endDate;
    }
}
