/*
 * Holds one recharge record as four strings, fixed at construction and changeable through setters.
 * With no no-argument constructor, every instance needs all four values.
 */
package talsaren.soft.liliduo.bean.result;

/**
 * 充值记录Bean
 */
public class RechargeResult {

    private String Balance;
    private String Time;
    private String Trans;
    private String Type;

    /**
     * Arguments are assigned in the order balance, time, trans, type. Since all are Strings,
     * swapping two at a call site compiles and silently swaps the fields.
     */
    public RechargeResult(String balance, String time, String trans, String type) {
        Balance = balance;
        Time = time;
        Trans = trans;
        Type = type;
    }

    public String getBalance() {
        return Balance;
    }

    public String getTime() {
        return Time;
    }

    public String getTrans() {
        return Trans;
    }

    public String getType() {
        return Type;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setTrans(String trans) {
        Trans = trans;
    }

    public void setType(String type) {
        Type = type;
    }
}
