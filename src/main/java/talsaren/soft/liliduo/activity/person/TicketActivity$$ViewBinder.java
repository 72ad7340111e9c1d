/*
 * Connects TicketActivity to its layout. bind creates an unbinder whose constructor looks up the
 * header, tab strip and pager by id in source and stores them in the activity's fields. unbind
 * clears those fields again. Each lookup is required, so a missing id fails at bind time, with the
 * quoted field name in the error.
 */
package talsaren.soft.liliduo.activity.person;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class TicketActivity$$ViewBinder<T extends talsaren.soft.liliduo.activity.person.TicketActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new TicketActivity$$ViewBinder.TicketActivityUnbinder<>(target, finder, source);
  }

  protected static class TicketActivityUnbinder<T extends talsaren.soft.liliduo.activity.person.TicketActivity> implements Unbinder {
    protected T target;

    protected TicketActivityUnbinder(final T target, final Finder finder,
        Object source) {
      this.target = target;
      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
      target.ticketDefTab = finder.findRequiredViewAsType(source, R.id.ticket_def_tab, "field 'ticketDefTab'", TabLayout.class);
      target.ticketDefViewpage = finder.findRequiredViewAsType(source, R.id.ticket_def_viewpage, "field 'ticketDefViewpage'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each binding can be released only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.header = null;
      target.ticketDefTab = null;
      target.ticketDefViewpage = null;

      this.target = null;
    }
  }
}
