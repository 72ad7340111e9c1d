/*
 * Binds the seven TextView fields of CorpsGetFragment to views in a source, and routes clicks on
 * the corps_view_def view to the fragment's onViewClicked. The constructor looks up each view and
 * installs the click listener, keeping the clicked view in sourceView. unbind reverses this: it
 * nulls the fields, removes the listener and drops the target, and a second call throws.
 */
package talsaren.soft.liliduo.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;

// Generated code from Butter Knife. Do not modify!
public class CorpsGetFragment$$ViewBinder<T extends talsaren.soft.liliduo.fragment.CorpsGetFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends talsaren.soft.liliduo.fragment.CorpsGetFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener even though the target's own field for this
     * view has already been nulled.
     */
    private View sourceView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup serves both the field and the click handler, which is why the failure message
      // names both of them.
      view = finder.findRequiredView(source, R.id.corps_view_def, "field 'corpsViewDef' and method 'onViewClicked'");
      target.corpsViewDef = finder.castView(view, R.id.corps_view_def, "field 'corpsViewDef'");
      sourceView = view;
      // The debouncing listener filters out rapid repeated clicks before calling onViewClicked,
      // which starts a new activity on each call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked();
        }
      });
      target.qinBalance = finder.findRequiredViewAsType(source, R.id.qin_balance, "field 'qinBalance'", TextView.class);
      target.qinTotle = finder.findRequiredViewAsType(source, R.id.qin_totle, "field 'qinTotle'", TextView.class);
      target.qinGet = finder.findRequiredViewAsType(source, R.id.qin_get, "field 'qinGet'", TextView.class);
      target.huBalance = finder.findRequiredViewAsType(source, R.id.hu_balance, "field 'huBalance'", TextView.class);
      target.huTotle = finder.findRequiredViewAsType(source, R.id.hu_totle, "field 'huTotle'", TextView.class);
      target.huGet = finder.findRequiredViewAsType(source, R.id.hu_get, "field 'huGet'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means bindings were already cleared, so a repeated unbind fails loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.corpsViewDef = null;
      target.qinBalance = null;
      target.qinTotle = null;
      target.qinGet = null;
      target.huBalance = null;
      target.huTotle = null;
      target.huGet = null;

      // The anonymous listener holds the final target parameter, so removing it drops that last
      // reference to the fragment from the view.
      sourceView.setOnClickListener(null);
      sourceView = null;

      this.target = null;
    }
  }
}
