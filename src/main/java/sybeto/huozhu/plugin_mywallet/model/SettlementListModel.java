/*
 * Gson parses this from the decrypted data of a settlement reply: a list of records, each with its
 * amount, time and remark kept as the server sends them.
 */
package sybeto.huozhu.plugin_mywallet.model;

import java.util.List;

/**
 * A page of settlement records, kept as Strings.
 */
public class SettlementListModel {
    /**
     * 结算记录
     */
    private List<SettlementListItemModel> list;

    public List<SettlementListItemModel> getList() {
        // This is null when the reply has no list, because Gson leaves a missing field unset.
        return list;
    }

    public class SettlementListItemModel {
        /**
         * 金额
         */
        private String money;
        /**
         * 结算时间
         */
        private String create_time;
        /**
         * 备注
         */
        private String remark;

        public String getMoney() {
            return money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getRemark() {
            return remark;
        }
    }
}
