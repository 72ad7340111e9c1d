/*
 * Holds one open position as six Strings: ogreement, dir, opentime, openPrece, currePrice and
 * ogreementPrivate. Prices stay text, so any arithmetic needs parsing by the caller.
 */
package talsaren.soft.liliduo.bean.result;

/**
 * "ogreement":"AA1608",
 * "dir":"买涨",
 * "openPrece":"3004",
 * "currePrice":"7632",
 * "ogreementPrivate":"合约内容"
 */
public class HoldOrderResult {

    /**
     * opentime has no entry in the class comment's sample, while the other five fields do.
     */
    private String ogreement;
    private String dir;
    private String opentime;
    private String openPrece;
    private String currePrice;
    private String ogreementPrivate;

    /**
     * The only constructor takes all six values in field order. There is no no-argument
     * constructor, so every instance is built here with all fields given at once, any of which may
     * be null.
     */
    public HoldOrderResult(String ogreement, String dir, String opentime, String openPrece, String currePrice, String ogreementPrivate) {
        this.ogreement = ogreement;
        this.dir = dir;
        this.opentime = opentime;
        this.openPrece = openPrece;
        this.currePrice = currePrice;
        this.ogreementPrivate = ogreementPrivate;
    }

    public String getCurrePrice() {
        return currePrice;
    }

    public String getDir() {
        return dir;
    }

    public String getOgreement() {
        return ogreement;
    }

    public String getOgreementPrivate() {
        return ogreementPrivate;
    }

    public String getOpenPrece() {
        return openPrece;
    }

    public String getOpentime() {
        return opentime;
    }

    public void setCurrePrice(String currePrice) {
        this.currePrice = currePrice;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setOgreement(String ogreement) {
        this.ogreement = ogreement;
    }

    public void setOgreementPrivate(String ogreementPrivate) {
        this.ogreementPrivate = ogreementPrivate;
    }

    public void setOpenPrece(String openPrece) {
        this.openPrece = openPrece;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }
}
