/*
 * Binds the single CombinedChart field of MainKLineFragment to the combinedchart view in a source,
 * and clears it on unbind. The unbinder keeps the target between the two calls and rejects a
 * second unbind.
 */
package talsaren.soft.liliduo.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.mikephil.charting.charts.CombinedChart;

import talsaren.soft.liliduo.R;

// Generated code from Butter Knife. Do not modify!
public class MainKLineFragment$$ViewBinder<T extends talsaren.soft.liliduo.fragment.MainKLineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends talsaren.soft.liliduo.fragment.MainKLineFragment> implements Unbinder {
    protected T target;

    protected ViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails if the view is missing or is not a CombinedChart.
      target.combinedchart = finder.findRequiredViewAsType(source, R.id.combinedchart, "field 'combinedchart'", CombinedChart.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target here means the binding was already cleared by an earlier unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.combinedchart = null;

      this.target = null;
    }
  }
}
