/*
 * Gson fills markets from the answer. The trade screen reads it by index, so its order matters.
 */
package talsaren.soft.liliduo.bean.result;

import java.util.List;

/**
 * Current prices of the three products, in the order of the trade screen's rows.
 */
public class MainDataResult {
    private List<MarketsBean> markets;

    public List<MarketsBean> getMarkets() {
        return markets;
    }

    public static class MarketsBean {
        /**
         * The price is kept as the server's string, and no number is parsed here.
         */
        private String price;

        public String getPrice() {
            return price;
        }
    }
}
