/*
 * Holds the whole obtainMoneyAndNum answer. The setters are there for fastjson, which fills
 * objects through them.
 */
package talsaren.soft.liliduo.bean.result;

import java.util.List;

/**
 * The whole answer of obtainMoneyAndNum, read with fastjson: content is a list of lists of the
 * held money and coupon count.
 */
public class obtainMoneyAndNumResult {
    /**
     * Nested lists: each inner list holds ContentBean entries, and callers pick the entries by
     * position.
     */
    private List<List<ContentBean>> content;

    public List<List<ContentBean>> getContent() {
        return content;
    }

    public void setContent(List<List<ContentBean>> content) {
        this.content = content;
    }

    /**
     * couponType stays a string, and money is a double.
     */
    public static class ContentBean {
        private double money;
        private String couponType;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }
    }
}
