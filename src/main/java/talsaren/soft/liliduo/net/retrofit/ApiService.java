/*
 * Declares each backend call for Retrofit with its method, path and parameters. Paths are
 * relative, so ApiClient's base URL comes in front of them. Form posts send their @Field values
 * url-encoded in the body, GET calls put their @Query values in the URL, and the demo calls post a
 * prepared JSON RequestBody. The type inside each Observable is the item type that the converter
 * reads from the answer.
 */
package talsaren.soft.liliduo.net.retrofit;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;
import talsaren.soft.liliduo.bean.BaseResult;
import talsaren.soft.liliduo.bean.result.BankResult;
import talsaren.soft.liliduo.bean.result.BillResult;
import talsaren.soft.liliduo.bean.result.CodeResult;
import talsaren.soft.liliduo.bean.result.CorpsClassResult;
import talsaren.soft.liliduo.bean.result.HisOrderResult;
import talsaren.soft.liliduo.bean.result.LoginResult;
import talsaren.soft.liliduo.bean.result.MainCorpsResult;
import talsaren.soft.liliduo.bean.result.MainDataResult;
import talsaren.soft.liliduo.bean.result.MainNewTransResult;
import talsaren.soft.liliduo.bean.result.MainTransHisResult;
import talsaren.soft.liliduo.bean.result.MessagResult;
import talsaren.soft.liliduo.bean.result.MessageDefaultV2Result;
import talsaren.soft.liliduo.bean.result.PayRecordResult;
import talsaren.soft.liliduo.bean.result.ProfitResult;
import talsaren.soft.liliduo.bean.result.SetMessageStautsResult;
import talsaren.soft.liliduo.bean.result.TicketResult;
import talsaren.soft.liliduo.bean.result.WithDrawInfoResult;
import talsaren.soft.liliduo.bean.result.obtainMoneyAndNumResult;

/**
 * The backend's calls. Each is declared with the type of one item of the answer's content list:
 * GsonResponseBodyConverter reads the body as BaseResult of that type and emits the content list
 * itself.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("front/wap/sendCode")
    Observable<CodeResult> sendCode(@Field("phone") String phone, @Field("type") String type);

    @FormUrlEncoded
    @POST("front/wap/login")
    Observable<LoginResult> login(@Field("phone") String phone, @Field("password") String password,
                                  @Field("code") String code, @Field("loginType") String loginType);

    @GET("front/wap/obtainMoneyAndNum")
    Observable<obtainMoneyAndNumResult> obtainMoneyAndNum(@Query("userId") String userId);

    @FormUrlEncoded
    @POST("front/wap/forgetPassword")
    Observable<String> forgetPassword(@Field("phone") String phone, @Field("code") String code, @Field("type") String type,
                                      @Field("password") String password, @Field("passwordAgain") String passwordAgain);

    @FormUrlEncoded
    @POST("front/wap/register")
    Observable<String> register(@Field("phone") String phone, @Field("password") String password,
                                @Field("code") String code, @Field("inviteCode") String inviteCode);

    @GET("front/wap/mainData")
    Observable<MainDataResult> getMainData();

    @GET("front/wap/newTrans")
    Observable<MainNewTransResult> getNewTrans();

    @GET("front/wap/transHis")
    Observable<MainTransHisResult> getTransHis(@Query("userId") String userId);

    @GET("front/wap/tickets")
    Observable<TicketResult> getTickets(@Query("userId") String userId);

    /**
     * All eight fields go as form strings, so money and term reach the server exactly as the
     * caller formatted them.
     */
    @FormUrlEncoded
    @POST("front/wap/trade")
    Observable<BaseResult> trade(@Field("type") String type, @Field("userId") String userId, @Field("buyUpDown") String buyUpDown,
                                 @Field("money") String money, @Field("term") String term, @Field("couponNum") String couponNum,
                                 @Field("symbol") String symbol, @Field("couponType") String couponType);

    /**
     * PersonFragment reads the money of the first item this returns.
     */
    @GET("front/wap/withdrawInfo")
    Observable<WithDrawInfoResult> getWithdrawInfo(@Query("userId") String userId);

    @FormUrlEncoded
    @POST("front/wap/corpsToMoney")
    Observable<BaseResult> corpsToMoney(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("front/wap/withdraw")
    Observable<BaseResult> withdraw(@Field("userId") String userId, @Field("money") String money,
                                    @Field("type") String type, @Field("password") String password);

    @GET("front/wap/bankCards")
    Observable<BankResult> getBankCards(@Query("userId") String userId);

    @FormUrlEncoded
    @POST("front/wap/bindCard")
    Observable<BaseResult> bindCard(@Field("userId") String userId, @Field("chnName") String chnName, @Field("bankAccount") String bankAccount,
                                    @Field("idCard") String idCard, @Field("password") String password);

    @FormUrlEncoded
    @POST("front/wap/changeBankCard")
    Observable<BaseResult> changeBankCard(@Field("userId") String userId, @Field("password") String password, @Field("bankAccount") String bankAccount,
                                          @Field("idCard") String idCard, @Field("chnName") String chnName);

    @GET("front/wap/mainCorps")
    Observable<MainCorpsResult> getMainCorps(@Query("userId") String userId);

    /**
     * corpsType chooses which corps' profit comes back as ProfitResult.
     */
    @GET("front/wap/corpsProfit")
    Observable<ProfitResult> getCorpsProfit(@Query("userId") String userId, @Query("corpsType") String corpsType);

    @GET("front/wap/corpsClassList")
    Observable<CorpsClassResult> getCorpsClassList(@Query("userId") String userId);

    @GET("front/wap/bills")
    Observable<BillResult> queryBills(@Query("userId") String userId, @Query("queryType") String queryType);

    /**
     * A null date or productName is left out of the query, so the server gets only the filters
     * that were given.
     */
    @GET("front/wap/orders")
    Observable<HisOrderResult> queryOrders(@Query("userId") String userId, @Query("date") String date, @Query("productName") String productName);

    @GET("front/wap/messages")
    Observable<MessagResult> getMessages(@Query("userId") String userId);

    @FormUrlEncoded
    @POST("front/wap/setMessageRead")
    Observable<SetMessageStautsResult> setMessageRead(@Field("userId") String userId, @Field("messageId") String messageId);

    /**
     * Not form-encoded: the RequestBody is posted as it was built, and timestamp and sign travel
     * in the query string.
     */
    @POST("front/wap/messageList")
    Observable<MessageDefaultV2Result> getMessageList(@Query("timestamp") String timestamp, @Body RequestBody body, @Query("sign") String sign);

    /**
     * A null rechargeType or queryDate is dropped from the query string.
     */
    @GET("front/wap/payRecord")
    Observable<PayRecordResult> getPayRecord(@Query("userId") String userId, @Query("rechargeType") String rechargeType, @Query("queryDate") String queryDate);

    @FormUrlEncoded
    @POST("front/wap/rechargeOrder")
    Observable<String> createRechargeOrder(@Field("money") String money, @Field("code") String code,
                                           @Field("channel") String channel, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("front/wap/scanOrder")
    Observable<String> createScanOrder(@Field("userId") String userId, @Field("type") String type,
                                       @Field("channel") String channel, @Field("money") String money);

    /**
     * This overload differs from the form login by its parameters, a timestamp and a RequestBody.
     * Java picks between the two by argument types.
     */
    @POST("front/wap/demo/login")
    Observable<LoginResult> login(@Query("timestamp") String timestamp, @Body RequestBody body);

    @POST("front/wap/demo/insertUser")
    Observable<LoginResult> insertUser(@Query("timestamp") String timestamp, @Body RequestBody body);

    /**
     * Form-encoded with one field, while the timestamp still goes in the query string.
     */
    @FormUrlEncoded
    @POST("front/wap/demo/deleteUser")
    Observable<LoginResult> deleteUser(@Query("timestamp") String timestamp, @Field("userName") String userName);
}
