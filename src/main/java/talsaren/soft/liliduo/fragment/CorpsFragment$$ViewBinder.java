/*
 * Binds CorpsFragment's eight views from a view tree, and one of them also forwards clicks to
 * onViewClicked. The binding constructor runs every lookup at once and stores each view in the
 * matching target field. It also keeps the clickable view so that unbind can detach its listener.
 * unbind clears every field and the target, so the fragment must not touch these fields
 * afterwards, and a second unbind throws.
 */
package talsaren.soft.liliduo.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.CircleImageView;

public class CorpsFragment$$ViewBinder<T extends CorpsFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new CorpsFragmentBinding<>(target, finder, source);
    }

  protected static class CorpsFragmentBinding<T extends CorpsFragment> implements Unbinder {
    protected T target;

    private View clickSource;

    protected CorpsFragmentBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.corpsHeader = finder.findRequiredViewAsType(source, R.id.corps_header, "field 'corpsHeader'", CircleImageView.class);
      target.corpsName = finder.findRequiredViewAsType(source, R.id.corps_name, "field 'corpsName'", TextView.class);
      target.corpsAllGet = finder.findRequiredViewAsType(source, R.id.corps_all_get, "field 'corpsAllGet'", TextView.class);
      target.corpsNotEnd = finder.findRequiredViewAsType(source, R.id.corps_not_end, "field 'corpsNotEnd'", TextView.class);
      target.corpsCorpsGet = finder.findRequiredViewAsType(source, R.id.corps_corps_get, "field 'corpsCorpsGet'", TextView.class);
      // This view is both a field and a click source, so it is first looked up untyped and then
      // cast with castView to the field's declared type.
      view = finder.findRequiredView(source, R.id.corps_view, "field 'corpsView' and method 'onViewClicked'");
      target.corpsView = finder.castView(view, R.id.corps_view, "field 'corpsView'");
      clickSource = view;
      // ButterKnife's debouncing listener ignores repeated clicks in quick succession before
      // calling doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked();
        }
      });
      target.corpsTab = finder.findRequiredViewAsType(source, R.id.corps_tab, "field 'corpsTab'", TabLayout.class);
      target.corpsViewpage = finder.findRequiredViewAsType(source, R.id.corps_viewpage, "field 'corpsViewpage'", ViewPager.class);
    }

    @Override
    public void unbind() {
      // Copying the field to a local lets the null check and the clearing below work on the same
      // reference.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.corpsHeader = null;
      target.corpsName = null;
      target.corpsAllGet = null;
      target.corpsNotEnd = null;
      target.corpsCorpsGet = null;
      target.corpsView = null;
      target.corpsTab = null;
      target.corpsViewpage = null;

      clickSource.setOnClickListener(null);
      clickSource = null;

      this.target = null;
    }
  }
}
