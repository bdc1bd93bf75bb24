package sybeto.huozhu.plugin_mywallet.model;

/**
 * Consumption response: two figures beside the quota response's remaining quota and page of
 * consumption records, all kept as Strings.
 */
public class ConsumptionModel extends PersonQuotaModel {
    /**
     * 消费总额
     */
    private String total;
    /**
     * 已结算金额
     */
    private String settled_money;

    public String getTotal() {
        return total;
    }

    public String getSettled_money() {
        return settled_money;
    }
}
