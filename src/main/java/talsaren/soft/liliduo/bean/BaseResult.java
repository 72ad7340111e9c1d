/*
 * Holds the backend's answer envelope as Gson fills it. Any field can be null when the JSON leaves
 * it out.
 */
package talsaren.soft.liliduo.bean;

import java.util.ArrayList;

/**
 * The answer's envelope: {"status","errMsg","content"}, content being a list of T.
 */
public class BaseResult<T> {
    private String status;
    private String errMsg;
    private ArrayList<T> content;
    /**
     * A code and message pair, filled only when the answer carries a returnMessage object.
     */
    private ReturnMessageBean returnMessage;

    public String getStatus() {
        return status;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public ArrayList<T> getContent() {
        return content;
    }

    public ReturnMessageBean getReturnMessage() {
        return returnMessage;
    }

    public static class ReturnMessageBean {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
