/*
 * Logs in, opens the recharge screen from the person tab and walks through three payment choices.
 * The WeChat order starts a view intent whose page is fetched and must show the amount and the
 * unpaid mark. Alipay must open no dialog. Scan must show a dialog whose QR image gets loaded.
 */
package talsaren.soft.liliduo.activity.person;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.Scanner;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static talsaren.soft.liliduo.Backend.*;
import static talsaren.soft.liliduo.activity.person.Person.*;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    @Test
    public void wechatOrderOpensItsUnpaidPageAndScanOrderShowsQr() throws Exception {
        logIn();
        RechargeActivity a = Person.<RechargeActivity>open(R.id.person_recharge).get();
        click(a, R.id.recharge_bnt3);
        // The amount is not fixed, so the test reads it back and only checks that it lies within
        // 304 to 404.
        double v = Double.parseDouble(text(a, R.id.recharge_money));
        assertTrue(v >= 304 && v <= 404);
        // The double is concatenated as Java prints it, so 304 is expected as "304.0元" on the
        // button.
        assertEquals(v + "元", text(a, R.id.recharge_bnt3));

        click(a, R.id.bind_button);
        settle();
        Intent browser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The \A delimiter makes the Scanner return the whole stream as a single token.
        String page = new Scanner(new URL(browser.getDataString()).openStream(), "UTF-8").useDelimiter("\\A").next();
        // The page carries the amount to two decimals, so 304.0 must appear as "304.00".
        assertTrue(page.contains(String.format("%.2f", v)) && page.contains("未支付"));

        // Dialogs are counted before the Alipay choice, so the check below catches any dialog it
        // opens.
        int shown = ShadowDialog.getShownDialogs().size();
        click(a, R.id.recharge_ali_pay);
        click(a, R.id.bind_button);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        click(a, R.id.recharge_weixin_scan);
        click(a, R.id.bind_button);
        settle();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        // The image is set after the dialog shows, so await polls until the drawable is no longer
        // null.
        Backend.await(() -> ((ImageView) qr.findViewById(R.id.cd_image)).getDrawable() != null);
    }
}
