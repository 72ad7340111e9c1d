/*
 * Holds one trade entry, with buyTime, buyUpDown and contractName as strings and money as an int.
 * The accessors store and return values with no checks, so unset fields read as null or 0.
 */
package talsaren.soft.liliduo.bean.result;

public class MainNewTransResult {

    private String buyTime;
    private String buyUpDown;
    private String contractName;
    /**
     * An int, so only whole amounts fit, and a fractional amount must be rounded before setMoney.
     */
    private int money;

    public String getBuyTime() {
        return buyTime;
    }

    public String getBuyUpDown() {
        return buyUpDown;
    }

    public String getContractName() {
        return contractName;
    }

    public int getMoney() {
        return money;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setBuyUpDown(String buyUpDown) {
        this.buyUpDown = buyUpDown;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
