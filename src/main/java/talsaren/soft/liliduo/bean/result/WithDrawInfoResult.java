/*
 * Holds a user's balance, commission and invite code. PersonFragment shows the money of the first
 * item in the answer.
 */
package talsaren.soft.liliduo.bean.result;

/**
 * Balance, commission and the invite code of a user.
 */
public class WithDrawInfoResult {
    private double money;
    private double returnMoney;
    private String agentInviteCode;

    public double getMoney() {
        return money;
    }

    public double getReturnMoney() {
        return returnMoney;
    }

    public String getAgentInviteCode() {
        return agentInviteCode;
    }
}
