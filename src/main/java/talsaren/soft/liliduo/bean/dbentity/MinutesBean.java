/*
 * One time-share point: a price, its time, and a color that defaults to black.
 */
package talsaren.soft.liliduo.bean.dbentity;

import android.graphics.Color;

/**
 * 分时数据的子item
 */

public class MinutesBean {
    public float cjprice;
    /*分时时间*/
    public String time;

    public int color = Color.BLACK;
}
