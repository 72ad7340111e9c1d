/*
 * Carries a trade list result as two typed lists, toDayTradeList and trade, plus a list of strings
 * in _codes. ToDayTradeListBean and TradeBean declare the same twenty fields with the same types,
 * but as separate classes an element of one cannot go into the other's list without copying each
 * field. Lists are held by reference: the getters return the exact list given to the setters, so
 * any change a caller makes to it shows in this result. A fresh instance returns null for all
 * three.
 */
package talsaren.soft.liliduo.bean.result;

import java.util.List;

/**
 * 交易列表结果
 */
public class MainTransHisResult {


    /**
     * Null until set. An empty list and null stay distinct, since the getter hands back whatever
     * was stored without substituting either.
     */
    private List<ToDayTradeListBean> toDayTradeList;
    private List<TradeBean> trade;
    /**
     * Kept and returned as given. Nothing in this class relates these strings to the code fields
     * of the trade entries.
     */
    private List<String> _codes;

    public List<ToDayTradeListBean> getToDayTradeList() {
        return toDayTradeList;
    }

    public List<TradeBean> getTrade() {
        return trade;
    }

    public List<String> get_codes() {
        return _codes;
    }

    public void setToDayTradeList(List<ToDayTradeListBean> toDayTradeList) {
        this.toDayTradeList = toDayTradeList;
    }

    public void setTrade(List<TradeBean> trade) {
        this.trade = trade;
    }

    public void set_codes(List<String> _codes) {
        this._codes = _codes;
    }

    /**
     * 当日交易列表
     */
    public static class ToDayTradeListBean {

        /**
         * This field, sellType, status and type are strings with no allowed values listed here, so
         * any text is accepted.
         */
        private String balanceStatus;
        /**
         * buyPoint and sellPoint are doubles, while money, fee, couponMoney, difMoney and winMoney
         * are ints. An amount like 10.5 therefore cannot be held in the int fields without
         * rounding.
         */
        private double buyPoint;
        /**
         * Times are stored as text, so ordering entries by buyTime compares strings unless the
         * caller parses them first.
         */
        private String buyTime;
        private String buyUpDown;
        private String code;
        private String contractName;
        private int couponMoney;
        private String couponType;
        /**
         * Stored, not computed: it is not derived here from buyPoint, sellPoint or money, so
         * changing those leaves it as it was.
         */
        private int difMoney;
        private int fee;
        private String id;
        private int money;
        private double sellPoint;
        private String sellTime;
        private String sellType;
        private String serialNo;
        private String status;
        private String type;
        private String userId;
        /**
         * Likewise held as set, and no method relates it to fee, couponMoney or difMoney.
         */
        private int winMoney;

        public String getBalanceStatus() {
            return balanceStatus;
        }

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

        public String getStatus() {
            return status;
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

        public void setBalanceStatus(String balanceStatus) {
            this.balanceStatus = balanceStatus;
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

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Each setter in this class replaces its field with the argument as given, null included,
         * and performs no validation.
         */
        public void setWinMoney(int winMoney) {
            this.winMoney = winMoney;
        }
    }

    /**
     * 历史交易
     */
    public static class TradeBean {

        /**
         * Same twenty fields and types as ToDayTradeListBean. Changing one class does not change
         * the other, so the two shapes stay matched only when both are edited.
         */
        private String balanceStatus;
        private double buyPoint;
        private String buyTime;
        private String buyUpDown;
        private String code;
        private String contractName;
        private int couponMoney;
        private String couponType;
        /**
         * As in the today list, difMoney, winMoney and fee are independent stored ints, with no
         * relation enforced between them.
         */
        private int difMoney;
        private int fee;
        private String id;
        private int money;
        private double sellPoint;
        /**
         * sellTime and sellType stay null until set, so readers of an entry get null for them on a
         * record that was never filled.
         */
        private String sellTime;
        private String sellType;
        private String serialNo;
        private String status;
        private String type;
        private String userId;
        private int winMoney;

        public String getBalanceStatus() {
            return balanceStatus;
        }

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

        public String getStatus() {
            return status;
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

        public void setBalanceStatus(String balanceStatus) {
            this.balanceStatus = balanceStatus;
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

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Stores the given int with no range check, so negative values are kept as they are.
         */
        public void setWinMoney(int winMoney) {
            this.winMoney = winMoney;
        }
    }
}
