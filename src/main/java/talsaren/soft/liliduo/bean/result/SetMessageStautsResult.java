/*
 * Holds the count the server returns after messages are marked read.
 */
package talsaren.soft.liliduo.bean.result;

/**
 * Number of messages set to read.
 */
public class SetMessageStautsResult {
    private int num;

    public int getNum() {
        return num;
    }
}
