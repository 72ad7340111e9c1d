/*
 * Holds the total and current figures for the qiBing and buBing corps. All four are ints, so Gson
 * expects whole numbers in the JSON.
 */
package talsaren.soft.liliduo.bean.result;

/**
 * Team profit figures of one corps type.
 */
public class ProfitResult {
    private int qiBingMoneyTotal;
    private int qiBingMoney;
    private int buBingMoneyTotal;
    private int buBingMoney;

    public int getQiBingMoneyTotal() {
        return qiBingMoneyTotal;
    }

    public int getQiBingMoney() {
        return qiBingMoney;
    }

    public int getBuBingMoneyTotal() {
        return buBingMoneyTotal;
    }

    public int getBuBingMoney() {
        return buBingMoney;
    }
}
