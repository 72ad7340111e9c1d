/*
 * Holds the six strings of a login body, which Gson writes under the field names. With Gson's
 * defaults a null field is left out of the JSON.
 */
package talsaren.soft.liliduo.bean.request;

/**
 * The demo's JSON login body.
 */
public class LoginPassRequest {
    private String userName;
    private String mobile;
    private String appType;
    private String platform;
    private String client;
    private String password;

    public LoginPassRequest(String userName, String mobile, String appType, String platform, String client, String password) {
        this.userName = userName;
        this.mobile = mobile;
        this.appType = appType;
        this.platform = platform;
        this.client = client;
        this.password = password;
    }
}
