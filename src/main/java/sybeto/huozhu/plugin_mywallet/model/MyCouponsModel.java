package sybeto.huozhu.plugin_mywallet.model;

/**
 * One coupon; status 2 is unused, 3 used and 1 expired.
 */
public class MyCouponsModel {
    /**
     * 优惠金额
     */
    private String reduce;
    /**
     * 有效期
     */
    private String valid_time;
    /**
     * 券类型：1 满减券，其他 立减券
     */
    private String kind;
    /**
     * 满减门槛
     */
    private String full;
    /**
     * 状态
     */
    private int status;
    /**
     * 是否锁定："1" 锁定
     */
    private String is_lock;

    public String getReduce() {
        return reduce;
    }

    public String getValid_time() {
        return valid_time;
    }

    public String getKind() {
        return kind;
    }

    public String getFull() {
        return full;
    }

    public int getStatus() {
        return status;
    }

    public String getIs_lock() {
        return is_lock;
    }
}
