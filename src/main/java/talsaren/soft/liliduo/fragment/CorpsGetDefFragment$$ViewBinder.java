/*
 * Wires the six TextView fields of CorpsGetDefFragment to views found in a layout source, and
 * clears them again. bind passes the finder, target and source to ViewUnbinder, whose constructor
 * does every lookup and keeps the target. unbind nulls each field and then the kept target, so a
 * second call to unbind throws instead of running twice.
 */
package talsaren.soft.liliduo.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;

// Generated code from Butter Knife. Do not modify!
public class CorpsGetDefFragment$$ViewBinder<T extends talsaren.soft.liliduo.fragment.CorpsGetDefFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each bind call creates a fresh unbinder, and the returned Unbinder is the only handle that
    // can later clear these fields.
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends talsaren.soft.liliduo.fragment.CorpsGetDefFragment> implements Unbinder {
    protected T target;

    protected ViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if the id is absent from the source or the view is not a TextView; the
      // quoted text names the field in that failure message.
      target.getDefQinPoint = finder.findRequiredViewAsType(source, R.id.get_def_qin_point, "field 'getDefQinPoint'", TextView.class);
      target.getDefQinTrans = finder.findRequiredViewAsType(source, R.id.get_def_qin_trans, "field 'getDefQinTrans'", TextView.class);
      target.getDefQinGet = finder.findRequiredViewAsType(source, R.id.get_def_qin_get, "field 'getDefQinGet'", TextView.class);
      target.getDefHuPoint = finder.findRequiredViewAsType(source, R.id.get_def_hu_point, "field 'getDefHuPoint'", TextView.class);
      target.getDefHuTrans = finder.findRequiredViewAsType(source, R.id.get_def_hu_trans, "field 'getDefHuTrans'", TextView.class);
      target.getDefHuGet = finder.findRequiredViewAsType(source, R.id.get_def_hu_get, "field 'getDefHuGet'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, and clearing twice is rejected rather than
      // ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.getDefQinPoint = null;
      target.getDefQinTrans = null;
      target.getDefQinGet = null;
      target.getDefHuPoint = null;
      target.getDefHuTrans = null;
      target.getDefHuGet = null;

      this.target = null;
    }
  }
}
