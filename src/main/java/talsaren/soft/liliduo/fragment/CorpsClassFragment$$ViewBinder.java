/*
 * Binds CorpsClassFragment's three views from a view tree and routes clicks on one of them to the
 * fragment's click handler. bind returns a binding object that performs every lookup in its
 * constructor. The binding keeps the target and the clickable view so that unbind can null the
 * fields and detach the listener.
 */
package talsaren.soft.liliduo.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;

public class CorpsClassFragment$$ViewBinder<T extends CorpsClassFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new CorpsClassBinding<>(target, finder, source);
    }

  protected static class CorpsClassBinding<T extends CorpsClassFragment> implements Unbinder {
    protected T target;

    private View clickSource;

    protected CorpsClassBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent, so the layout must contain this view; the
      // description text names both the field and the method for that error message.
      view = finder.findRequiredView(source, R.id.corps_view_def, "field 'corpsViewDef' and method 'onViewClicked'");
      target.corpsViewDef = finder.castView(view, R.id.corps_view_def, "field 'corpsViewDef'");
      clickSource = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked();
        }
      });
      target.qinCount = finder.findRequiredViewAsType(source, R.id.qin_count, "field 'qinCount'", TextView.class);
      target.huCount = finder.findRequiredViewAsType(source, R.id.hu_count, "field 'huCount'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbind can run only once: a second call finds target already cleared and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.corpsViewDef = null;
      target.qinCount = null;
      target.huCount = null;

      clickSource.setOnClickListener(null);
      clickSource = null;

      this.target = null;
    }
  }
}
