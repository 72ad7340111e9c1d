/*
 * Binds the header view of TicketStrDefaultActivity. The unbinder's constructor finds it by id in
 * source and fails with the quoted field name if it is absent; unbind sets the field back to null.
 */
package talsaren.soft.liliduo.activity.person;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class TicketStrDefaultActivity$$ViewBinder<T extends talsaren.soft.liliduo.activity.person.TicketStrDefaultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new TicketStrDefaultActivity$$ViewBinder.TicketStrDefaultActivityUnbinder<>(target, finder, source);
  }

  protected static class TicketStrDefaultActivityUnbinder<T extends talsaren.soft.liliduo.activity.person.TicketStrDefaultActivity> implements Unbinder {
    protected T target;

    protected TicketStrDefaultActivityUnbinder(final T target, final Finder finder,
        Object source) {
      this.target = target;
      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so calling it twice throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.header = null;

      this.target = null;
    }
  }
}
