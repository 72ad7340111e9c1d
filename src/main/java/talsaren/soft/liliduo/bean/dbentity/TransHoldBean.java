/*
 * LitePal-persisted holding record with six String fields and plain getters and setters, which
 * LitePal maps to table columns. Prices, money and dates are all kept as text, so callers must
 * parse them before doing any arithmetic.
 */
package talsaren.soft.liliduo.bean.dbentity;

import org.litepal.crud.DataSupport;

public class TransHoldBean extends DataSupport {

    private String Hy;
    private String OpenData;
    private String OpenPrice;
    private String canSeeDate;
    private String Dir;
    private String Money;

    public String getCanSeeDate() {
        return canSeeDate;
    }

    public String getDir() {
        return Dir;
    }

    public String getHy() {
        return Hy;
    }

    public String getMoney() {
        return Money;
    }

    public String getOpenData() {
        return OpenData;
    }

    public String getOpenPrice() {
        return OpenPrice;
    }

    public void setCanSeeDate(String canSeeDate) {
        this.canSeeDate = canSeeDate;
    }

    public void setDir(String dir) {
        Dir = dir;
    }

    public void setHy(String hy) {
        Hy = hy;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public void setOpenData(String openData) {
        OpenData = openData;
    }

    public void setOpenPrice(String openPrice) {
        OpenPrice = openPrice;
    }
}
