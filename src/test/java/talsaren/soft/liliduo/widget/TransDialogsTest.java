/*
 * Checks how the buy dialog's choices drive its three shown values: ticket count, amount and
 * expected income. An amount button sets the amount. Plus and minus change the ticket count within
 * limits. One ticket type replaces the amount, and typing an amount resets the choices. The static
 * fields selectionMode and selectedMoney are checked alongside the views.
 */
package talsaren.soft.liliduo.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import talsaren.soft.liliduo.R;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class TransDialogsTest {
    Dialog d;

    /**
     * Joins the count, amount and income texts with spaces, e.g. "1 1000.0元 1935.0元".
     */
    String shown() {
        int[] ids = {R.id.dialog_trans_value, R.id.trans_buy_text, R.id.trans_yqsr};
        StringBuilder sb = new StringBuilder();
        for (int id : ids) sb.append(((TextView) d.findViewById(id)).getText()).append(' ');
        return sb.toString().trim();
    }

    String click(int... ids) {
        for (int id : ids) d.findViewById(id).performClick();
        return shown();
    }

    @Test
    public void buyDialogChoices() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        TransDialogs.showBuyDialog(a, 2, 2, "OUSDJPY", 120, "1", 109.1, null, null, 100, 10, null, null);
        d = TransDialogs.dialog;
        assertEquals("0 0元 0元", shown());
        assertEquals("红酒 85% 120秒 买跌 109.1", ((TextView) d.findViewById(R.id.trans_hy)).getText() + " "
                + ((TextView) d.findViewById(R.id.trans_shouyilv)).getText() + " " + ((TextView) d.findViewById(R.id.trans_jszq)).getText()
                + " " + ((TextView) d.findViewById(R.id.trans_ddfx)).getText() + " " + ((TextView) d.findViewById(R.id.trans_dqbj)).getText());
        // Button 3 gives 1000, and the income is 1000 × 1.85 = 1850 at the 85% rate shown.
        assertEquals("0 1000元 1850.0元", click(R.id.trans_bnt3));
        // 增益券: one per full 1000, at most the tickets held
        assertEquals("0 1000.0元 1850.0元", click(R.id.trans_choose_up));
        // The second plus is capped at 1 for a 1000 amount; each ticket adds 85: 1850 + 85 = 1935.
        assertEquals("1 1000.0元 1935.0元", click(R.id.dialog_trans_plus, R.id.dialog_trans_plus));
        // Changing the amount resets the count to 0: 5000 × 1.85 = 9250.
        assertEquals("0 5000元 9250.0元", click(R.id.trans_bnt1));
        assertEquals(3, TransDialogs.selectionMode);
        // Three plus clicks stop at 2, below the five that 5000 would allow, so the tickets held
        // set the cap: 9250 + 2 × 85 = 9420.
        assertEquals("2 5000.0元 9420.0元", click(R.id.dialog_trans_plus, R.id.dialog_trans_plus, R.id.dialog_trans_plus));
        // dialog_trans_class lowers the count by one: 9420 − 85 = 9335.
        assertEquals("1 5000.0元 9335.0元", click(R.id.dialog_trans_class));
        // 直盈券 replaces the amount; plus and minus then do nothing
        assertEquals("1 10元 8.5元", click(R.id.trans_choose_str, R.id.dialog_trans_plus));
        assertEquals(2, TransDialogs.selectionMode);
        assertEquals(0, TransDialogs.selectedMoney, 0);
        ((EditText) d.findViewById(R.id.trans_input_money)).setText("300");
        // Typing an amount switches to mode 0, clears the count and recomputes: 300 × 1.85 = 555.
        assertEquals("0 300.0元 555.0元", shown());
        assertEquals(0, TransDialogs.selectionMode);
        ((EditText) d.findViewById(R.id.trans_input_money)).setText(".");
        // "." is not a number, so the previous values stay.
        assertEquals("0 300.0元 555.0元", shown());
        d.findViewById(R.id.trans_buy_close).performClick();
        assertFalse(d.isShowing());

        TransDialogs.showBuyDialog(a, 0, 0, "GSBTCUSD", 30, "0", 1265.7, null, null, 100, 10, null, null);
        d = TransDialogs.dialog;
        // With these arguments neither ticket choice does anything, and the dialog stays in mode
        // 0.
        assertEquals("0 0元 0元", click(R.id.trans_choose_str, R.id.trans_choose_up));
        assertEquals(0, TransDialogs.selectionMode);
        assertEquals("奇楠木 80% 买涨", ((TextView) d.findViewById(R.id.trans_hy)).getText() + " "
                + ((TextView) d.findViewById(R.id.trans_shouyilv)).getText() + " " + ((TextView) d.findViewById(R.id.trans_ddfx)).getText());
    }
}
