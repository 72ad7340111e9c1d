/*
 * Holds one page of messages as date entries, each carrying only warnningDate as the server spells
 * it.
 */
package talsaren.soft.liliduo.bean.result;

import java.util.ArrayList;

/**
 * One page of the demo's message list.
 */
public class MessageDefaultV2Result {
    private ArrayList<DateEntity> date;

    public ArrayList<DateEntity> getDate() {
        return date;
    }

    public static class DateEntity {
        private String warnningDate;

        public String getWarnningDate() {
            return warnningDate;
        }
    }
}
