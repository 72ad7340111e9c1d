/*
 * Binds the lineChart field of MainKTimeFragment to the line_chart view as a MyLineChart and nulls
 * it on unbind. The kept target is cleared afterwards, so unbinding twice throws
 * IllegalStateException.
 */
package talsaren.soft.liliduo.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.ChartWidget.MyLineChart;

// Generated code from Butter Knife. Do not modify!
public class MainKTimeFragment$$ViewBinder<T extends talsaren.soft.liliduo.fragment.MainKTimeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends talsaren.soft.liliduo.fragment.MainKTimeFragment> implements Unbinder {
    protected T target;

    protected ViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails if line_chart is missing or the view is not a MyLineChart.
      target.lineChart = finder.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", MyLineChart.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lineChart = null;

      this.target = null;
    }
  }
}
