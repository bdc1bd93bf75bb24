package sybeto.huozhu.plugin_mywallet.model;

import java.util.List;

/**
 * Consumption response: three figures and a page of consumption records, all kept as Strings.
 */
public class ConsumptionModel {
    /**
     * 消费总额
     */
    private String total;
    /**
     * 已结算金额
     */
    private String settled_money;
    /**
     * 剩余额度
     */
    private String surplus_quota;
    /**
     * 消费记录
     */
    private List<PersonQuotaModelList> list;

    public String getTotal() {
        return total;
    }

    public String getSettled_money() {
        return settled_money;
    }

    public String getSurplus_quota() {
        return surplus_quota;
    }

    public List<PersonQuotaModelList> getList() {
        return list;
    }

    public class PersonQuotaModelList {
        /**
         * 交易流水
         */
        private String record_id;
        /**
         * 金额
         */
        private String money;
        /**
         * 操作
         */
        private String operate;
        /**
         * 交易时间
         */
        private String create_time;

        public String getRecord_id() {
            return record_id;
        }

        public String getMoney() {
            return money;
        }

        public String getOperate() {
            return operate;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
