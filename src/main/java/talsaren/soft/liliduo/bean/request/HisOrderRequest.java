/*
 * Holds the two filters of a past-order query, a date string and a contract name, both given to
 * the constructor and replaceable afterwards.
 */
package talsaren.soft.liliduo.bean.request;

public class HisOrderRequest {

    /**
     * selDate : str
     * contractName : str
     */

    private String selDate;
    private String contractName;

    /**
     * Argument order is selDate then contractName; both are Strings, so a swap compiles.
     */
    public HisOrderRequest(String selDate, String contractName) {
        this.selDate = selDate;
        this.contractName = contractName;
    }

    public String getContractName() {
        return contractName;
    }

    public String getSelDate() {
        return selDate;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setSelDate(String selDate) {
        this.selDate = selDate;
    }
}
