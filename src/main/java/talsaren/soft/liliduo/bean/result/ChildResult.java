/*
 * Records one linked child entry with its name and id, its parent's id, grade and stage, and a
 * position as address text plus latitude and longitude. It does not extend the shared base result,
 * unlike BankResult, BillResult and HisOrderResult, though it is Serializable.
 */
package talsaren.soft.liliduo.bean.result;

import java.io.Serializable;

//兵种时连接查询到的兵种信息
public class ChildResult implements Serializable {

    private String address;
    /**
     * Both coordinates are primitive doubles, so an unset position reads as 0.0, 0.0 rather than
     * null.
     */
    private double latitude;
    private double longitude;
    /**
     * Accessors keep the u prefix, as in getuParentGrade. The parent id is spelled ID while the
     * child id is spelled Id, so name-based lookups must match each case exactly.
     */
    private int uParentGrade;
    private int uParentStage;
    private String uChildName;
    private int uParentID;
    private int uChildId;

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getuParentGrade() {
        return uParentGrade;
    }

    public int getuParentStage() {
        return uParentStage;
    }

    public String getuChildName() {
        return uChildName;
    }

    public int getuParentID() {
        return uParentID;
    }

    public int getuChildId() {
        return uChildId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setuParentGrade(int uParentGrade) {
        this.uParentGrade = uParentGrade;
    }

    public void setuParentStage(int uParentStage) {
        this.uParentStage = uParentStage;
    }

    public void setuChildName(String uChildName) {
        this.uChildName = uChildName;
    }

    public void setuParentID(int uParentID) {
        this.uParentID = uParentID;
    }

    public void setuChildId(int uChildId) {
        this.uChildId = uChildId;
    }
}
