package talsaren.soft.liliduo.activity.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import liliduo.server.BackendServer;
import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.bean.dbentity.UserEntity;
import talsaren.soft.liliduo.net.retrofit.ApiClient;

/** A fresh backend with one registered user, saved as the app's logged-in user, and its records. */
class PersonUser {
    static final String[] SYMBOLS = {"GSBTCUSD", "OCLMASTER", "OUSDJPY"};

    static UserEntity login() throws Exception {
        Backend.start();
        String phone = "13800000001";
        ApiClient.apiService.sendCode(phone, "reg").toBlocking().first();
        Object id = ((List) (Object) ApiClient.apiService.register(phone, "123456", BackendServer.codeFor(phone, "reg"), "x")
                .toBlocking().first()).get(0);
        UserEntity user = new UserEntity();
        user.setUserId((String) id);
        user.setMoney("10000");
        user.setIsLogin("1");
        user.save();
        return user;
    }

    static void trade(UserEntity user, int product) {
        ApiClient.apiService.trade("1", user.getUserId(), "0", "100", "0.5M", "", SYMBOLS[product], "0").toBlocking().first();
    }

    /** The stand-in's stored rows (bills, orders, messages), to date them back. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> rows(String name) throws Exception {
        Field f = BackendServer.class.getDeclaredField(name);
        f.setAccessible(true);
        return (List<Map<String, Object>>) f.get(null);
    }

    static String daysAgo(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86400000L));
    }

    /** A tap; the looper then runs, as after a real tap (ButterKnife re-enables clicks by a post). */
    static void click(View view) {
        view.performClick();
        Backend.idle();
    }

    static String text(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        View item = list.getLayoutManager().findViewByPosition(row);
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
