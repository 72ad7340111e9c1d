/*
 * Holds a user's recharge and withdraw records as Gson reads them. status and type are string
 * codes that callers compare as strings, for example type "1" with status "2" is a failed
 * withdraw.
 */
package talsaren.soft.liliduo.bean.result;

import java.util.ArrayList;

/**
 * Recharge / withdraw records. status: "0" 处理中, "1" 成功, "2" 失败; type: "0" 充值, "1" 提现.
 */
public class PayRecordResult {
    private ArrayList<RechargeRecordBean> rechargeRecord;

    public ArrayList<RechargeRecordBean> getRechargeRecord() {
        return rechargeRecord;
    }

    public static class RechargeRecordBean {
        private String status;
        private String type;
        private String createTime;
        /**
         * The only number in a record, kept as a double as the JSON gives it.
         */
        private double money;

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getMoney() {
            return money;
        }
    }
}
