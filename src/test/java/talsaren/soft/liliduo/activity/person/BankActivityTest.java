/*
 * Binds a bank card and then changes it, using the Person helpers to log in, open the bank screen,
 * settle pending work and read view text. Each step reopens or resumes the bank screen, and checks
 * that the card number it shows matches the last number submitted.
 */
package talsaren.soft.liliduo.activity.person;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.CommonEditView;

import static org.junit.Assert.*;
import static talsaren.soft.liliduo.Backend.*;
import static talsaren.soft.liliduo.activity.person.Person.*;

@RunWith(RobolectricTestRunner.class)
public class BankActivityTest {
    /**
     * Every field except the card number is fixed, so the bind and change steps can be told apart
     * by card alone.
     */
    static void fill(Activity a, String card) {
        ((CommonEditView) a.findViewById(R.id.bind_name)).setEditText("张三");
        ((CommonEditView) a.findViewById(R.id.bind_card)).setEditText(card);
        ((CommonEditView) a.findViewById(R.id.bind_idcard)).setEditText("110101199001011234");
        ((CommonEditView) a.findViewById(R.id.bind_pass)).setEditText("123456");
    }

    @Test
    public void bindShowAndChangeCard() throws Exception {
        logIn();
        ActivityController<BankActivity> c = open(R.id.person_bank);
        BankActivity bank = c.get();
        // With no card bound yet, only the no-bind layout is shown.
        assertEquals(View.VISIBLE, bank.findViewById(R.id.bank_no_bind_layout).getVisibility());
        click(bank, R.id.bank_no_bind_layout);
        BingCardActivity bind = Backend.<BingCardActivity>open(bank).get();
        click(bind, R.id.bind_button);
        // An empty form is refused with the empty-password toast before anything is sent.
        assertEquals("密码不能为空", toast());
        fill(bind, "6222020200001111");
        click(bind, R.id.bind_button);
        settle();
        assertEquals("绑定成功", toast());
        assertTrue(bind.isFinishing());

        // Pauses and resumes the bank screen, then settles. The checks below rely on the resumed
        // screen showing the card bound in the other activity.
        c.pause().resume();
        settle();
        assertEquals(View.VISIBLE, bank.findViewById(R.id.bank_bind_layout).getVisibility());
        assertEquals("6222020200001111", text(bank, R.id.bank_card_num));
        // The bank name is only checked for its suffix, since the card number alone decides which
        // bank is shown.
        assertTrue(text(bank, R.id.bank_card).endsWith("银行"));
        click(bank, R.id.bank_bind_layout);
        BankChangeActivity change = Backend.<BankChangeActivity>open(bank).get();
        fill(change, "6222020200002222");
        click(change, R.id.bind_change);
        settle();
        assertEquals("更改成功", toast());
        assertTrue(change.isFinishing());
        // Same resume cycle after the change, so the new number must replace the old one.
        c.pause().resume();
        settle();
        assertEquals("6222020200002222", text(bank, R.id.bank_card_num));
    }
}
