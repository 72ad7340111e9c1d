/*
 * Binds the coupon detail views of TicketUpDeafultActivity: the header, type, validity date,
 * amount, amount unit, count and two alternative text views. The unbinder's constructor looks each
 * one up by id in source and assigns it to the matching activity field. Every lookup is required,
 * so a missing or wrongly typed view stops binding with the quoted field name in the message.
 * unbind reverses this by nulling the same eight fields.
 */
package talsaren.soft.liliduo.activity.person;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class TicketUpDeafultActivity$$ViewBinder<T extends TicketUpDeafultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new TicketUpDeafultActivityUnbinder<>(target, finder, source);
  }

  protected static class TicketUpDeafultActivityUnbinder<T extends TicketUpDeafultActivity> implements Unbinder {
    protected T target;

    protected TicketUpDeafultActivityUnbinder(final T target, final Finder finder,
        Object source) {
      this.target = target;
      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
      target.ticketType = finder.findRequiredViewAsType(source, R.id.ticket_type, "field 'ticketType'", TextView.class);
      target.ticketTime = finder.findRequiredViewAsType(source, R.id.ticket_time, "field 'ticketTime'", TextView.class);
      target.tiketMoney = finder.findRequiredViewAsType(source, R.id.tiket_money, "field 'tiketMoney'", TextView.class);
      target.tiketMoneyDanwei = finder.findRequiredViewAsType(source, R.id.tiket_money_danwei, "field 'tiketMoneyDanwei'", TextView.class);
      target.ticketNum = finder.findRequiredViewAsType(source, R.id.ticket_num, "field 'ticketNum'", TextView.class);
      target.textStr = finder.findRequiredViewAsType(source, R.id.text_str, "field 'textStr'", TextView.class);
      target.textUp = finder.findRequiredViewAsType(source, R.id.text_up, "field 'textUp'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Once this.target is null, a repeated unbind throws rather than touching the activity
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.header = null;
      target.ticketType = null;
      target.ticketTime = null;
      target.tiketMoney = null;
      target.tiketMoneyDanwei = null;
      target.ticketNum = null;
      target.textStr = null;
      target.textUp = null;

      // Dropping target also stops the unbinder from keeping the activity reachable.
      this.target = null;
    }
  }
}
