/*
 * Binds CorpsClassActivity's header field to the layout view with id header, and sets it back to
 * null on unbind. A second unbind throws IllegalStateException because the binding's target is
 * already null.
 */
package talsaren.soft.liliduo.activity.corps;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class CorpsClassActivity$$ViewBinder<T extends CorpsClassActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new CorpsClassBinding<>(target, finder, source);
  }

  protected static class CorpsClassBinding<T extends CorpsClassActivity> implements Unbinder {
    protected T target;

    protected CorpsClassBinding(T target, Finder finder, Object source) {
      this.target = target;

      // This is a required lookup, so the layout must contain a TalsarenHeader with this id.
      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.header = null;

      this.target = null;
    }
  }
}
