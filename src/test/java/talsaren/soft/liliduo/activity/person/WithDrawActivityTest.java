/*
 * The first test funds the user and lets an invited friend trade to earn the user commission. It
 * then checks the withdraw screen's errors in order, the commission-to-balance move, the
 * withdraw-all amount, a wrong and a right password, and that the bank card cannot be changed
 * after a withdrawal. The second test binds a card from this screen and expects it to show once
 * the screen resumes.
 */
package talsaren.soft.liliduo.activity.person;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import talsaren.soft.liliduo.Backend;
import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.CommonEditView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static talsaren.soft.liliduo.Backend.*;
import static talsaren.soft.liliduo.activity.person.Person.*;
import static talsaren.soft.liliduo.net.retrofit.ApiClient.apiService;

@RunWith(RobolectricTestRunner.class)
public class WithDrawActivityTest {
    @Test
    public void commissionToBalanceThenWithdrawToTheCard() throws Exception {
        String id = logIn().getUserId();
        Backend.fund(id, "10000");
        String friend = Backend.register("13800000002", "pw", inviteCode(id));
        Backend.fund(friend, "1000");
        // This trade by the invited friend is what makes the user's commission read 10.00 below.
        call(apiService.trade("0", friend, "0", "1000", "1M", "0", "GSBTCUSD", "0"));

        WithDrawActivity a = Person.<WithDrawActivity>open(R.id.person_withdraw).get();
        assertEquals("10,000.00", text(a, R.id.withdraw_money));
        assertEquals("10.00", text(a, R.id.corps_right));
        // With an empty amount the error is about the amount; only once an amount is set does the
        // missing card get reported.
        click(a, R.id.bind_button);
        assertEquals("金额不能为空", toast());
        ((EditText) a.findViewById(R.id.withdraw_input_money)).setText("100");
        click(a, R.id.bind_button);
        assertEquals("请先绑定银行卡", toast());
        click(a, R.id.withDraw_bind_layout);
        assertEquals(BingCardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.corps_to_money);
        settle();
        assertEquals("佣金转余额成功", toast());
        // The balance plus the moved commission: 10,000.00 + 10.00 = 10,010.00, and the commission
        // drops to 0.00.
        assertEquals("10,010.00", text(a, R.id.person_balance_right));
        assertEquals("0.00", text(a, R.id.corps_right));

        call(apiService.bindCard(id, "张三", "6222020200001111", "110101199001011234", "123456"));
        // The screen is opened again so that it reads the card bound just before.
        a = Person.<WithDrawActivity>open(R.id.person_withdraw).get();
        assertEquals("6222020200001111", text(a, R.id.bank_card_num));
        click(a, R.id.withdraw_money_all);
        // Withdraw-all copies the whole balance, 10,010.00, into the amount field.
        assertEquals("10,010.00", text(a, R.id.withdraw_input_money));
        ((CommonEditView) a.findViewById(R.id.get_pass)).setEditText("wrong");
        click(a, R.id.bind_button);
        settle();
        assertEquals("密码错误", toast());
        ((CommonEditView) a.findViewById(R.id.get_pass)).setEditText("123456");
        click(a, R.id.bind_button);
        settle();
        assertEquals("提现成功", toast());
        // After the whole balance is withdrawn, both the balance and a second withdraw-all show
        // 0.00.
        assertEquals("0.00", text(a, R.id.withdraw_money));
        click(a, R.id.withdraw_money_all);
        assertEquals("0.00", text(a, R.id.withdraw_input_money));

        BankActivity bank = Person.<BankActivity>open(R.id.person_bank).get();
        click(bank, R.id.bank_bind_layout);
        assertEquals("已提现过的银行卡无法更换", toast());
    }

    @Test
    public void cardBoundFromHereShowsOnReturn() throws Exception {
        logIn();
        ActivityController<WithDrawActivity> c = open(R.id.person_withdraw);
        WithDrawActivity a = c.get();
        click(a, R.id.withDraw_bind_layout);
        BingCardActivity bind = Backend.<BingCardActivity>open(a).get();
        BankActivityTest.fill(bind, "6222020200001111");
        click(bind, R.id.bind_button);
        settle();
        assertTrue(bind.isFinishing());
        // Pausing and resuming the screen makes it load the new card; the card layout is checked
        // only after this.
        c.pause().resume();
        settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.withDraw_card_layout).getVisibility());
        assertEquals("6222020200001111", text(a, R.id.bank_card_num));
    }
}
