/*
 * Turns server K-line history beans into chart data. parseKLine appends candle entries to kDatas
 * and stores each date as an x-axis label. parseMinutes appends one price point per bean to datas
 * and widens the running max and min. getMax and getMin pad that range by one percent. Only
 * parseMinutes moves max and min, so the padded range follows the minute data, not the candles.
 */
package talsaren.soft.liliduo.bean.dbentity;

import android.util.SparseArray;

import talsaren.soft.liliduo.bean.result.KLineHistoryResult;

import java.util.ArrayList;

public class DataParse {
    private ArrayList<MinutesBean> datas = new ArrayList<>();
    private ArrayList<KLineBean> kDatas = new ArrayList<>();
    /**
     * Starting values that any real price replaces. If parseMinutes never runs, getMax returns
     * -1.01.
     */
    private float max = -1f, min = 10000000f;
    private String code = "sz002081";
    private SparseArray<String> xValuesLabel = new SparseArray<>();

    public ArrayList<MinutesBean> getDatas() {
        return datas;
    }

    public ArrayList<KLineBean> getKLineDatas() {
        return kDatas;
    }

    public float getMax() {
        // Pads the top by 1%: a max of 200 returns 202.
        return max + max / 100;
    }

    public float getMin() {
        // Pads the bottom by 1%: a min of 50 returns 49.5.
        return min - min / 100;
    }

    public SparseArray<String> getXValuesLabel() {
        return xValuesLabel;
    }

    public void parseKLine(ArrayList<KLineHistoryResult.Bean> data) {
        ArrayList<KLineBean> resultToKData = new ArrayList<>();
        // Labels are keyed from 0 on every call while kDatas keeps appending, so labels match
        // kDatas indexes only for the first batch parsed.
        for (int i = 0, j = data.size(); i < j; i++) {
            KLineHistoryResult.Bean dcpAssetHistory = data.get(i);
            KLineBean child = new KLineBean();
            resultToKData.add(child);
            child.date = dcpAssetHistory.getStartTime();
            child.open = dcpAssetHistory.getOpen_price();
            child.close = dcpAssetHistory.getClose_price();
            child.high = dcpAssetHistory.getHigh_price();
            child.low = dcpAssetHistory.getLower_price();
            child.vol = dcpAssetHistory.getHigh_price();
            xValuesLabel.put(i, child.date);
        }
        kDatas.addAll(resultToKData);
    }

    public void parseMinutes(ArrayList<KLineHistoryResult.Bean> beans) {
        for (int i = 0, j = beans.size(); i < j; i++) {
            MinutesBean baseData = new MinutesBean();
            // The open price of each bean serves as the point's price.
            baseData.cjprice = Float.valueOf(beans.get(i).getOpen_price());
            baseData.time = beans.get(i).getStartTime();
            if (baseData.cjprice > max) max = baseData.cjprice;
            if (baseData.cjprice < min) min = baseData.cjprice;
            datas.add(baseData);
        }
    }
}
