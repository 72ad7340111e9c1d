/*
 * Wires WithDrawActivity to its layout and click handling. The unbinder's constructor looks up
 * every bound view by id in source, casts it to the field's type and stores it on the activity.
 * Five of these views also get click listeners: one calls corps_to_money and four call
 * onViewClicked with the clicked view. Those five views are kept in private fields so that unbind
 * can remove their listeners after nulling the activity's fields, leaving nothing that still
 * points at the activity.
 */
package talsaren.soft.liliduo.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zhy.autolayout.AutoLinearLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.CommonEditView;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class WithDrawActivity$$ViewBinder<T extends WithDrawActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The binder itself keeps nothing; all state lives in the returned unbinder.
    return new WithDrawActivityUnbinder<>(target, finder, source);
  }

  protected static class WithDrawActivityUnbinder<T extends WithDrawActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listener, because the activity's field is nulled first
     * and cannot be used for that.
     */
    private View corpsToMoneyView;

    private View withDrawBindLayoutView;

    private View withDrawCardLayoutView;

    private View withdrawMoneyAllView;

    private View bindButtonView;

    protected WithDrawActivityUnbinder(final T target, final Finder finder,
        Object source) {
      // target is stored first so that unbind can later reach the same activity whose fields are
      // set below.
      this.target = target;
      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
      target.withdrawMoney = finder.findRequiredViewAsType(source, R.id.withdraw_money, "field 'withdrawMoney'", TextView.class);
      target.personBalanceLeft = finder.findRequiredViewAsType(source, R.id.person_balance_left, "field 'personBalanceLeft'", TextView.class);
      target.personBalanceRight = finder.findRequiredViewAsType(source, R.id.person_balance_right, "field 'personBalanceRight'", TextView.class);
      target.corpsLeft = finder.findRequiredViewAsType(source, R.id.corps_left, "field 'corpsLeft'", TextView.class);
      target.corpsRight = finder.findRequiredViewAsType(source, R.id.corps_right, "field 'corpsRight'", TextView.class);
      // Reused for each view that needs both a field and a listener: findRequiredView fetches it
      // untyped, castView converts it for the field, and the same reference then gets the
      // listener.
      View view;
      view = finder.findRequiredView(source, R.id.corps_to_money, "field 'corpsToMoney' and method 'corps_to_money'");
      target.corpsToMoney = finder.castView(view, R.id.corps_to_money, "field 'corpsToMoney'");
      corpsToMoneyView = view;
      // The debouncing listener ignores further clicks on any debounced view until a posted task
      // re-enables them, so a quick double tap calls corps_to_money once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.corps_to_money();
        }
      });
      // The bind layout, card layout, "withdraw all" text and confirm button share onViewClicked,
      // which tells them apart by view id.
      view = finder.findRequiredView(source, R.id.withDraw_bind_layout, "field 'withDrawBindLayout' and method 'onViewClicked'");
      target.withDrawBindLayout = finder.castView(view, R.id.withDraw_bind_layout, "field 'withDrawBindLayout'");
      withDrawBindLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Views without a listener are looked up and cast in one step.
      target.withDrawBankCard = finder.findRequiredViewAsType(source, R.id.withDraw_bank_card, "field 'withDrawBankCard'", TextView.class);
      target.withDrawCardType = finder.findRequiredViewAsType(source, R.id.withDraw_card_type, "field 'withDrawCardType'", TextView.class);
      target.withDrawCardName = finder.findRequiredViewAsType(source, R.id.withDraw_card_name, "field 'withDrawCardName'", TextView.class);
      target.bankCardNum = finder.findRequiredViewAsType(source, R.id.bank_card_num, "field 'bankCardNum'", TextView.class);
      view = finder.findRequiredView(source, R.id.withDraw_card_layout, "field 'withDrawCardLayout' and method 'onViewClicked'");
      target.withDrawCardLayout = finder.castView(view, R.id.withDraw_card_layout, "field 'withDrawCardLayout'");
      withDrawCardLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.withdrawInputMoney = finder.findRequiredViewAsType(source, R.id.withdraw_input_money, "field 'withdrawInputMoney'", EditText.class);
      view = finder.findRequiredView(source, R.id.withdraw_money_all, "field 'withdrawMoneyAll' and method 'onViewClicked'");
      target.withdrawMoneyAll = finder.castView(view, R.id.withdraw_money_all, "field 'withdrawMoneyAll'");
      withdrawMoneyAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.withdrawInputMoneyLayotu = finder.findRequiredViewAsType(source, R.id.withdraw_input_money_layotu, "field 'withdrawInputMoneyLayotu'", AutoLinearLayout.class);
      target.getPass = finder.findRequiredViewAsType(source, R.id.get_pass, "field 'getPass'", CommonEditView.class);
      view = finder.findRequiredView(source, R.id.bind_button, "field 'bindButton' and method 'onViewClicked'");
      target.bindButton = finder.castView(view, R.id.bind_button, "field 'bindButton'");
      bindButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here before touching any view, since target is cleared at the end
      // of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.header = null;
      target.withdrawMoney = null;
      target.personBalanceLeft = null;
      target.personBalanceRight = null;
      target.corpsLeft = null;
      target.corpsRight = null;
      target.corpsToMoney = null;
      target.withDrawBindLayout = null;
      target.withDrawBankCard = null;
      target.withDrawCardType = null;
      target.withDrawCardName = null;
      target.bankCardNum = null;
      target.withDrawCardLayout = null;
      target.withdrawInputMoney = null;
      target.withdrawMoneyAll = null;
      target.withdrawInputMoneyLayotu = null;
      target.getPass = null;
      target.bindButton = null;

      // Removing each listener matters because the anonymous listeners capture target and would
      // otherwise keep the activity reachable through its views.
      corpsToMoneyView.setOnClickListener(null);
      corpsToMoneyView = null;
      withDrawBindLayoutView.setOnClickListener(null);
      withDrawBindLayoutView = null;
      withDrawCardLayoutView.setOnClickListener(null);
      withDrawCardLayoutView = null;
      withdrawMoneyAllView.setOnClickListener(null);
      withdrawMoneyAllView = null;
      bindButtonView.setOnClickListener(null);
      bindButtonView = null;

      // After this point the unbinder holds neither the activity nor any view.
      this.target = null;
    }
  }
}
