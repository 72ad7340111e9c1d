/*
 * Gives every screen the backend through one Retrofit service and one way of running it.
 * ApiRequest builds the Observable for a call. request binds that Observable to the activity's
 * lifecycle, retries it with RetryWithDelay, runs it on an io thread, answers on the main thread
 * and hands the result to the ResultCallback through LoadingSubscriber. createBody turns a request
 * bean into the JSON body that the @Body calls take.
 */
package talsaren.soft.liliduo.net.retrofit;

import com.google.gson.Gson;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.IOException;

import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import talsaren.soft.liliduo.net.LoadingSubscriber;

/**
 * The one client of the backend: its service, and request(), which runs a call bound to the
 * activity's lifecycle, retried on network errors, on an io thread, answering on the main thread.
 */
public class ApiClient {
    /**
     * The server address: the system property liliduo.server, else the code's own address.
     */
    public static final String SERVER = System.getProperty("liliduo.server", "http://203.0.113.1:8081");

    /**
     * Built once when the class loads. Retrofit needs a base URL that ends in "/", and it resolves
     * paths such as "front/wap/login" against it.
     */
    public static final ApiService apiService = new Retrofit.Builder()
            .baseUrl(SERVER + "/")
            .addConverterFactory(GsonConverterFactory.createDefault())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
            .create(ApiService.class);

    /**
     * Created eagerly and holds no state, so every caller shares it.
     */
    private static final ApiClient instance = new ApiClient();

    public static ApiClient getInstance() {
        return instance;
    }

    public void request(Observable observable, RxAppCompatActivity activity, ResultCallback callback, boolean showLoading) {
        // The lifecycle binding comes first so that the retries are also unsubscribed when the
        // activity reaches the bound event. Each retry subscribes again, which sends the HTTP call
        // again.
        observable.compose(activity.bindToLifecycle())
                .retryWhen(new RetryWithDelay())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingSubscriber(callback, activity, showLoading, true));
    }

    /**
     * A value as a JSON request body, written by the same converter as Retrofit's bodies.
     */
    public static RequestBody createBody(Object value) {
        // A plain Gson with default settings: field names become the keys and null fields are left
        // out. For example, a LoginPassRequest with a null mobile produces JSON without a mobile
        // key.
        Gson gson = new Gson();
        try {
            // Gson's Object adapter writes a value by its runtime class, so the bean's own fields
            // are serialized.
            return new GsonRequestBodyConverter<Object>(gson, gson.getAdapter(Object.class)).toRequestBody(value);
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so callers need no try block.
            throw new RuntimeException(e);
        }
    }

    /**
     * The calls the screens build, each the service's Observable.
     */
    public static class ApiRequest {
        /**
         * Each method only builds a cold Observable, and nothing is sent until it is passed to
         * request.
         */
        public static Observable sendCode(String phone, String type) {
            return apiService.sendCode(phone, type);
        }

        public static Observable login(String phone, String password, String code, String loginType) {
            // Four strings choose the form-encoded login overload, not the one that takes a
            // timestamp and a JSON body.
            return apiService.login(phone, password, code, loginType);
        }

        public static Observable obtainMoneyAndNum(String userId) {
            return apiService.obtainMoneyAndNum(userId);
        }

        public static Observable forgetPassword(String phone, String code, String type, String password, String passwordAgain) {
            return apiService.forgetPassword(phone, code, type, password, passwordAgain);
        }

        public static Observable getMainData() {
            return apiService.getMainData();
        }

        public static Observable getNewTrans() {
            return apiService.getNewTrans();
        }

        public static Observable getTransHis(String userId) {
            return apiService.getTransHis(userId);
        }

        public static Observable getTickets(String userId) {
            return apiService.getTickets(userId);
        }

        public static Observable trade(String type, String userId, String buyUpDown, String money, String term,
                                       String couponNum, String symbol, String couponType) {
            // Every argument is passed as a string, numbers included, so callers format money and
            // term themselves.
            return apiService.trade(type, userId, buyUpDown, money, term, couponNum, symbol, couponType);
        }

        public static Observable getWithdrawInfo(String userId) {
            return apiService.getWithdrawInfo(userId);
        }

        public static Observable corpsToMoney(String userId) {
            return apiService.corpsToMoney(userId);
        }

        public static Observable withdraw(String userId, String money, String type, String password) {
            return apiService.withdraw(userId, money, type, password);
        }

        public static Observable getBankCards(String userId) {
            return apiService.getBankCards(userId);
        }

        public static Observable bindCard(String userId, String chnName, String bankAccount, String idCard, String password) {
            return apiService.bindCard(userId, chnName, bankAccount, idCard, password);
        }

        public static Observable getMainCorps(String userId) {
            return apiService.getMainCorps(userId);
        }

        public static Observable getCorpsProfit(String userId, String corpsType) {
            return apiService.getCorpsProfit(userId, corpsType);
        }

        public static Observable queryBills(String userId, String queryType) {
            return apiService.queryBills(userId, queryType);
        }

        public static Observable queryOrders(String userId, String date, String productName) {
            return apiService.queryOrders(userId, date, productName);
        }

        public static Observable getMessages(String userId) {
            return apiService.getMessages(userId);
        }

        public static Observable setMessageRead(String userId, String messageId) {
            return apiService.setMessageRead(userId, messageId);
        }

        public static Observable getMessageList(String timestamp, RequestBody body, String sign) {
            // body is usually made by createBody, while timestamp and sign go into the query
            // string.
            return apiService.getMessageList(timestamp, body, sign);
        }
    }
}
