package talsaren.soft.liliduo.net.retrofit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import liliduo.server.BackendServer;
import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.activity.login.LoginActivity;
import talsaren.soft.liliduo.bean.result.CodeResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private ArrayList<CodeResult> got;

    @Test
    public void requestAnswersOnTheMainThreadWithTheContent() throws Exception {
        Backend.start();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ApiClient.getInstance().request(ApiClient.ApiRequest.sendCode("13800000001", "reg"), activity,
                new ResultCallback<ArrayList<CodeResult>>() {
                    @Override
                    public void onSuccess(ArrayList<CodeResult> model) {
                        got = model;
                    }
                }, true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Backend.await(() -> got != null);
        assertEquals(1, got.size());
        assertNotNull(BackendServer.codeFor("13800000001", "reg"));
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
