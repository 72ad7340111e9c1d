package talsaren.soft.liliduo.bean.result;

/**
 * Answer to sending an SMS code. Callers only check that the list is not empty.
 */
public class CodeResult {
}
