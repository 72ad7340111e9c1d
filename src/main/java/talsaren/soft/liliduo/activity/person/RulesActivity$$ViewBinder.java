/*
 * Binds RulesActivity's header field to the header view in its layout and clears it again on
 * unbind. bind passes the work to RulesUnbinder, whose constructor does the required lookup.
 */
package talsaren.soft.liliduo.activity.person;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class RulesActivity$$ViewBinder<T extends RulesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new RulesUnbinder<T>(target, finder, source);
  }

  protected static class RulesUnbinder<T extends RulesActivity> implements Unbinder {
    protected T target;

    protected RulesUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The lookup fails if the layout has no header view of type TalsarenHeader.
      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.header = null;


      this.target = null;
    }
  }
}
