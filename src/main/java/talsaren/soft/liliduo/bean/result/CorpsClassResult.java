/*
 * Describes one entry of a friend list: an id, a type string, registration time, display name,
 * header image value and mobile number. All are Strings with getters and setters.
 */
package talsaren.soft.liliduo.bean.result;

/**
 * 兵种好友列表
 */


public class CorpsClassResult {

    /**
     * Not Serializable and not derived from the base result, so it carries none of the base
     * result's fields. Every field is null until set.
     */
    private String id;
    private String corpsType;
    private String registerTime;
    private String chnName;
    private String userHeader;
    private String mobile;

    public String getId() {
        return id;
    }

    public String getCorpsType() {
        return corpsType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getChnName() {
        return chnName;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCorpsType(String corpsType) {
        this.corpsType = corpsType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setChnName(String chnName) {
        this.chnName = chnName;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }
}
