/*
 * Looks up the header, tab strip and pager of a BillDefaultActivity in source, stores them in its
 * fields, and later clears them. bind does all three lookups at once by building the unbinder.
 * unbind nulls the same three fields and drops its target, so a second unbind throws
 * IllegalStateException.
 */
package talsaren.soft.liliduo.activity.person;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class BillDefaultActivity$$ViewBinder<T extends BillDefaultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BillDefaultUnbinder<>(target, finder, source);
  }

  protected static class BillDefaultUnbinder<T extends BillDefaultActivity> implements Unbinder {
    protected T target;

    protected BillDefaultUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails when the id is absent from source or the view has another type;
      // the quoted text names the field in that error.
      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
      target.billDefTab = finder.findRequiredViewAsType(source, R.id.bill_def_tab, "field 'billDefTab'", TabLayout.class);
      target.billDefViewpage = finder.findRequiredViewAsType(source, R.id.bill_def_viewpage, "field 'billDefViewpage'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.header = null;
      target.billDefTab = null;
      target.billDefViewpage = null;

      this.target = null;
    }
  }
}
