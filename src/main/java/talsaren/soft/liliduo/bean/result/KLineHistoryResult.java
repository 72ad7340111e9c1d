/*
 * Groups price history by instrument: each of the three lists GSBTCUSD, OUSDJPY and OCLMASTER
 * holds Bean entries. Each entry gives a start and end time with open, close, low and high prices
 * as floats.
 */
package talsaren.soft.liliduo.bean.result;

import java.util.List;

public class KLineHistoryResult {

    /**
     * open_price : 1265.70
     * close_price : 1265.95
     * lower_price : 1263.95
     * high_price : 1273.95
     */

    public static class Bean {
        /**
         * Times are Strings and are not parsed here, so the order of entries depends only on how
         * the lists were filled.
         */
        private String endTime;
        /**
         * Prices are floats, which keep about seven significant digits, so the sample 1265.95 is
         * stored as the nearest float value.
         */
        private float open_price;
        private float close_price;
        private String startTime;
        /**
         * Starts at 1000000 while high_price starts at 0. Unless a setter or deserializer assigns
         * both, a bean reports a low above its high.
         */
        private float lower_price = 1000000f;
        private float high_price = 0;

        public float getClose_price() {
            return close_price;
        }

        public String getEndTime() {
            return endTime;
        }

        public float getHigh_price() {
            return high_price;
        }

        public float getLower_price() {
            return lower_price;
        }

        public float getOpen_price() {
            return open_price;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setClose_price(float close_price) {
            this.close_price = close_price;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setHigh_price(float high_price) {
            this.high_price = high_price;
        }

        public void setLower_price(float lower_price) {
            this.lower_price = lower_price;
        }

        public void setOpen_price(float open_price) {
            this.open_price = open_price;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * Each getter returns the stored list itself, so edits through it change this object.
     */
    private List<Bean> GSBTCUSD;

    private List<Bean> OUSDJPY;

    private List<Bean> OCLMASTER;


    public List<Bean> getGSBTCUSD() {
        return GSBTCUSD;
    }

    public List<Bean> getOCLMASTER() {
        return OCLMASTER;
    }

    public List<Bean> getOUSDJPY() {
        return OUSDJPY;
    }

    public void setGSBTCUSD(List<Bean> GSBTCUSD) {
        this.GSBTCUSD = GSBTCUSD;
    }

    public void setOCLMASTER(List<Bean> OCLMASTER) {
        this.OCLMASTER = OCLMASTER;
    }

    public void setOUSDJPY(List<Bean> OUSDJPY) {
        this.OUSDJPY = OUSDJPY;
    }

}
