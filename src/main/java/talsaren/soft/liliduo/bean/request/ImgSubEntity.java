/*
 * Mutable holder for an integer state and an access URL string, built with the default constructor
 * and filled through its setters.
 */
package talsaren.soft.liliduo.bean.request;

public class ImgSubEntity {
    /**
     * state : 0
     * access_url : str
     */

    private String access_url;
    /**
     * Primitive int, so it reads 0 until assigned.
     */
    private int state;

    public String getAccess_url() {
        return access_url;
    }

    public int getState() {
        return state;
    }

    public void setAccess_url(String access_url) {
        this.access_url = access_url;
    }

    public void setState(int state) {
        this.state = state;
    }
}
