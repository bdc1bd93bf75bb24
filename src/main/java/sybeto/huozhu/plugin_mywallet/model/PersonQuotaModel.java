/*
 * Holds a person's quota data: flags for whether monthly and per-order quotas apply, the quota
 * amounts, the remaining quota, and a list of consumption records, each with its serial number,
 * amount, time, operation, payment type and order code. Every value, amounts included, is kept as
 * a String, so callers must parse amounts themselves; nothing here validates or converts them.
 */
package sybeto.huozhu.plugin_mywallet.model;

import java.util.List;

public class PersonQuotaModel {
    /**
     * 是否有月额度
     */
    private String is_monthly_quota;
    /**
     * 月额度
     */
    private String monthly_quota;
    /**
     * 是否有订单额度
     */
    private String is_order_quota;
    /**
     * 订单额度
     */
    private String order_quota;
    /**
     * 剩余额度
     */
    private String surplus_quota;
    /**
     * 消费记录
     */
    private List<PersonQuotaModelList> list;

    /**
     * The is_ flags are plain strings with no allowed values defined here; this returns whatever
     * was set, or null by default.
     */
    public String getIs_monthly_quota() {
        return is_monthly_quota;
    }

    public void setIs_monthly_quota(String is_monthly_quota) {
        this.is_monthly_quota = is_monthly_quota;
    }

    public String getMonthly_quota() {
        return monthly_quota;
    }

    public void setMonthly_quota(String monthly_quota) {
        this.monthly_quota = monthly_quota;
    }

    public String getIs_order_quota() {
        return is_order_quota;
    }

    public void setIs_order_quota(String is_order_quota) {
        this.is_order_quota = is_order_quota;
    }

    public String getOrder_quota() {
        return order_quota;
    }

    public void setOrder_quota(String order_quota) {
        this.order_quota = order_quota;
    }

    public String getSurplus_quota() {
        return surplus_quota;
    }

    public void setSurplus_quota(String surplus_quota) {
        this.surplus_quota = surplus_quota;
    }

    /**
     * Returns the stored list itself, or null if setList was never called; changes made through it
     * show up in this model.
     */
    public List<PersonQuotaModelList> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and accepts null.
     */
    public void setList(List<PersonQuotaModelList> list) {
        this.list = list;
    }

    /**
     * Declared as a non-static inner class, so code outside PersonQuotaModel can only create one
     * through an existing instance, as in model.new PersonQuotaModelList().
     */
    public class PersonQuotaModelList{
        /**
         * 交易流水
         */
        private String record_id;
        /**
         * 金额
         */
        private String money;
        /**
         * 交易时间
         */
        private String create_time;
        /**
         * 操作
         */
        private String operate;
        /**
         * 支付类型
         */
        private String pay_type;
        /**
         * 订单编号
         */
        private String order_code;

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getOperate() {
            return operate;
        }

        public void setOperate(String operate) {
            this.operate = operate;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }
    }
}
