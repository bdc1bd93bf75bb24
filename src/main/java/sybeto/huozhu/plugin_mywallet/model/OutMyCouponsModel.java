package sybeto.huozhu.plugin_mywallet.model;

import java.util.List;

/**
 * A page of coupons.
 */
public class OutMyCouponsModel {
    /**
     * 卡券列表
     */
    private List<MyCouponsModel> list;

    public List<MyCouponsModel> getList() {
        return list;
    }
}
