/*
 * Holds the data for one main-page result as three independent parts: unit counts in
 * CorpsCountBean, per-kind counts with available and cumulative amounts in CorpsMoneyBean, and
 * account fields in UserBean. Every type here only stores and returns values, and no method
 * computes, checks or converts anything. On a fresh instance all three parts are null and every
 * numeric field of the nested types is zero, so callers fill it through the setters before reading
 * it.
 */
package talsaren.soft.liliduo.bean.result;

/**
 * 棋兵主页结果
 */
public class MainCorpsResult {

    /**
     * Null until setCorpsCount is called. The getter returns this reference as stored, so changes
     * made through the returned object show up in this result too.
     */
    private CorpsCountBean corpsCount;
    /**
     * Null until setCorpsMoney is called, and shared by reference in the same way as corpsCount.
     */
    private CorpsMoneyBean corpsMoney;
    /**
     * Null until setUser is called. Callers reading fields through getUser need a null check on a
     * result that was never filled.
     */
    private UserBean user;

    public CorpsCountBean getCorpsCount() {
        return corpsCount;
    }

    public CorpsMoneyBean getCorpsMoney() {
        return corpsMoney;
    }

    public UserBean getUser() {
        return user;
    }

    public void setCorpsCount(CorpsCountBean corpsCount) {
        this.corpsCount = corpsCount;
    }

    public void setCorpsMoney(CorpsMoneyBean corpsMoney) {
        this.corpsMoney = corpsMoney;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Per-kind counts held as ints. Each getter returns only its own stored field, so the four
     * values stay independent of one another.
     */
    public static class CorpsCountBean {

        /**
         * Not derived from the other three counts. On a fresh instance, setBuBingCount(3) leaves
         * getBingCount at 0, so whoever fills this bean has to set it separately.
         */
        private int bingCount;
        private int buBingCount;//步兵个数
        private int paoBingCount;//炮兵个数
        private int qiBingCount;//骑兵个数

        public int getBingCount() {
            return bingCount;
        }

        public int getBuBingCount() {
            return buBingCount;
        }

        public int getPaoBingCount() {
            return paoBingCount;
        }

        public int getQiBingCount() {
            return qiBingCount;
        }

        public void setBingCount(int bingCount) {
            this.bingCount = bingCount;
        }

        public void setBuBingCount(int buBingCount) {
            this.buBingCount = buBingCount;
        }

        public void setPaoBingCount(int paoBingCount) {
            this.paoBingCount = paoBingCount;
        }

        public void setQiBingCount(int qiBingCount) {
            this.qiBingCount = qiBingCount;
        }
    }

    /**
     * Groups a count, an available amount and a cumulative amount for each of three kinds, plus
     * bingCount, which has no amount fields of its own. All ten fields are ints set one by one,
     * and nothing ties an available amount to its cumulative one. A caller may store 50 available
     * against 30 cumulative, and both are returned unchanged.
     */
    public static class CorpsMoneyBean {

        /**
         * 天棋兵
         */
        private int bingCount;
        /**
         * 一级棋兵
         */
        private int buBingCount;
        /**
         * 一级棋兵可用金额
         */
        private int buBingMoney;
        /**
         * 一级棋兵累计金额
         */
        private int buBingMoneyTotal;
        /**
         * 二级棋兵
         */
        private int paoBingCount;
        /**
         * 二级棋兵可用金额
         */
        private int paoBingMoney;
        /**
         * 二级棋兵累计金额
         */
        private int paoBingMoneyTotal;
        /**
         * 三级棋兵
         */
        private int qiBingCount;
        /**
         * 三级棋兵可用金额
         */
        private int qiBingMoney;
        /**
         * 三级棋兵累计金额
         */
        private int qiBingMoneyTotal;

        public int getBingCount() {
            return bingCount;
        }

        public int getBuBingCount() {
            return buBingCount;
        }

        public int getBuBingMoney() {
            return buBingMoney;
        }

        public int getBuBingMoneyTotal() {
            return buBingMoneyTotal;
        }

        public int getPaoBingCount() {
            return paoBingCount;
        }

        public int getPaoBingMoney() {
            return paoBingMoney;
        }

        public int getPaoBingMoneyTotal() {
            return paoBingMoneyTotal;
        }

        public int getQiBingCount() {
            return qiBingCount;
        }

        public int getQiBingMoney() {
            return qiBingMoney;
        }

        public int getQiBingMoneyTotal() {
            return qiBingMoneyTotal;
        }

        public void setBingCount(int bingCount) {
            this.bingCount = bingCount;
        }

        public void setBuBingCount(int buBingCount) {
            this.buBingCount = buBingCount;
        }

        /**
         * The amount setters take any int, negatives included, with no range check. The value read
         * back is exactly the one passed in.
         */
        public void setBuBingMoney(int buBingMoney) {
            this.buBingMoney = buBingMoney;
        }

        public void setBuBingMoneyTotal(int buBingMoneyTotal) {
            this.buBingMoneyTotal = buBingMoneyTotal;
        }

        public void setPaoBingCount(int paoBingCount) {
            this.paoBingCount = paoBingCount;
        }

        public void setPaoBingMoney(int paoBingMoney) {
            this.paoBingMoney = paoBingMoney;
        }

        public void setPaoBingMoneyTotal(int paoBingMoneyTotal) {
            this.paoBingMoneyTotal = paoBingMoneyTotal;
        }

        public void setQiBingCount(int qiBingCount) {
            this.qiBingCount = qiBingCount;
        }

        public void setQiBingMoney(int qiBingMoney) {
            this.qiBingMoney = qiBingMoney;
        }

        public void setQiBingMoneyTotal(int qiBingMoneyTotal) {
            this.qiBingMoneyTotal = qiBingMoneyTotal;
        }
    }

    /**
     * Account fields for one user. Money and rechargeMoney are doubles and keep fractions, while
     * couponMoney, outMoney, returnMoney and returnMoneyTotal are ints. A value such as 12.5 can
     * therefore be held in money but not in outMoney without rounding.
     */
    public static class UserBean {

        private String agentInviteCode;//代理商邀请码
        private int autoId;
        private String chnName;//中文名
        private int couponMoney;
        private String id;
        private String idCard;
        private String lastLoginIp;
        /**
         * This time and registerTime are plain strings, and no parsing or format check happens in
         * this class. Comparing them as dates needs parsing by the caller.
         */
        private String lastLoginTime;
        private String mobile;//手机号码
        private double money;//可用金额
        private int outMoney;//出金
        private double rechargeMoney;//充值总金额
        private String registerTime;
        private int returnMoney;//返现
        private int returnMoneyTotal;
        /**
         * A bare int with no constants defined here, so any value is accepted and its meaning
         * rests with whoever sets it.
         */
        private int status;
        /**
         * Held as a String, unlike the numeric fields around it, so a caller wanting arithmetic on
         * it must parse it first.
         */
        private String tradeCount;
        private String tradePassword;//交易密码

        public String getAgentInviteCode() {
            return agentInviteCode;
        }

        public int getAutoId() {
            return autoId;
        }

        public String getChnName() {
            return chnName;
        }

        public int getCouponMoney() {
            return couponMoney;
        }

        public String getId() {
            return id;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getLastLoginIp() {
            return lastLoginIp;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getMobile() {
            return mobile;
        }

        public double getMoney() {
            return money;
        }

        public int getOutMoney() {
            return outMoney;
        }

        public double getRechargeMoney() {
            return rechargeMoney;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public int getReturnMoney() {
            return returnMoney;
        }

        public int getReturnMoneyTotal() {
            return returnMoneyTotal;
        }

        public int getStatus() {
            return status;
        }

        public String getTradeCount() {
            return tradeCount;
        }

        public String getTradePassword() {
            return tradePassword;
        }

        public void setAgentInviteCode(String agentInviteCode) {
            this.agentInviteCode = agentInviteCode;
        }

        public void setAutoId(int autoId) {
            this.autoId = autoId;
        }

        public void setChnName(String chnName) {
            this.chnName = chnName;
        }

        public void setCouponMoney(int couponMoney) {
            this.couponMoney = couponMoney;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setLastLoginIp(String lastLoginIp) {
            this.lastLoginIp = lastLoginIp;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setOutMoney(int outMoney) {
            this.outMoney = outMoney;
        }

        public void setRechargeMoney(double rechargeMoney) {
            this.rechargeMoney = rechargeMoney;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setReturnMoney(int returnMoney) {
            this.returnMoney = returnMoney;
        }

        public void setReturnMoneyTotal(int returnMoneyTotal) {
            this.returnMoneyTotal = returnMoneyTotal;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTradeCount(String tradeCount) {
            this.tradeCount = tradeCount;
        }

        /**
         * Like every setter in this class, it overwrites the field with the argument as given,
         * null included, with no validation.
         */
        public void setTradePassword(String tradePassword) {
            this.tradePassword = tradePassword;
        }
    }
}
