package talsaren.soft.liliduo.bean.dbentity;

/**
 * The type K line bean.
 */
public class KLineBean {
    /**
     * The Date.
     */
    public String date;
    /**
     * The Open.
     */
    public float open;
    /**
     * The Close.
     */
    public float close;
    /**
     * The Low.
     */
    public float low;
    /**
     * The High.
     */
    public float high;
    /**
     * The Vol.
     */
    public float vol;
}
