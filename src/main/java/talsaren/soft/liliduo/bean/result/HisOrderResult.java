/*
 * Describes one past trade on top of the shared base result. It holds the contract name,
 * direction, amounts, fee, prices, buy, sell and off times, and coupon details. It also carries a
 * boolean selection flag, absent from the sample, which defaults to false and is read with
 * isSelect and written with setSelect.
 */
package talsaren.soft.liliduo.bean.result;

import talsaren.soft.liliduo.bean.BaseResult;

/**
 * 历史订单
 */

public class HisOrderResult extends BaseResult {

    /**
     * type : 1
     * contractName : GS美黄
     * serialNo : null
     * code : null
     * money : 3000
     * difMoney : -3004
     * fee : 4
     * winMoney : 0
     * buyUpDown : up
     * buyPoint : 873.7
     * sellType : price
     * sellPoint : null
     * couponMoney : 0
     * couponType : null
     */

    private String id;
    /**
     * type is a String although the sample shows 1.
     */
    private String type;
    private String userId;
    private String contractName;
    private String serialNo;
    private String code;
    /**
     * money, difMoney, fee, winMoney and couponMoney are ints, so they hold whole numbers only. In
     * the sample, difMoney −3004 equals −(money 3000 + fee 4), with winMoney 0.
     */
    private int money;
    private int difMoney;
    private int fee;
    private int winMoney;
    private String buyUpDown;
    /**
     * Prices are doubles, unlike the int amounts, so values such as the sample buyPoint 873.7 keep
     * their fraction.
     */
    private double buyPoint;
    private String sellType;
    /**
     * sellPoint is a primitive double, so where the sample shows null it reads 0.0 unless
     * something assigns it.
     */
    private double sellPoint;
    private String buyTime;
    private String sellTime;
    private int couponMoney;
    /**
     * serialNo, code and couponType are Strings and may stay null, as in the sample.
     */
    private String couponType;
    private String offTime;

    /**
     * The bean property is named select, through isSelect and setSelect, while the field itself is
     * isSelect.
     */
    private boolean isSelect=false;

    public double getBuyPoint() {
        return buyPoint;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getBuyUpDown() {
        return buyUpDown;
    }

    public String getCode() {
        return code;
    }

    public String getContractName() {
        return contractName;
    }

    public int getCouponMoney() {
        return couponMoney;
    }

    public String getCouponType() {
        return couponType;
    }

    public int getDifMoney() {
        return difMoney;
    }

    public int getFee() {
        return fee;
    }

    public String getId() {
        return id;
    }

    public int getMoney() {
        return money;
    }

    public String getOffTime() {
        return offTime;
    }

    public double getSellPoint() {
        return sellPoint;
    }

    public String getSellTime() {
        return sellTime;
    }

    public String getSellType() {
        return sellType;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public int getWinMoney() {
        return winMoney;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBuyPoint(double buyPoint) {
        this.buyPoint = buyPoint;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setBuyUpDown(String buyUpDown) {
        this.buyUpDown = buyUpDown;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setDifMoney(int difMoney) {
        this.difMoney = difMoney;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setOffTime(String offTime) {
        this.offTime = offTime;
    }

    /**
     * No this. prefix is needed because the parameter is named select and does not shadow the
     * isSelect field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSellPoint(double sellPoint) {
        this.sellPoint = sellPoint;
    }

    public void setSellTime(String sellTime) {
        this.sellTime = sellTime;
    }

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWinMoney(int winMoney) {
        this.winMoney = winMoney;
    }
}
