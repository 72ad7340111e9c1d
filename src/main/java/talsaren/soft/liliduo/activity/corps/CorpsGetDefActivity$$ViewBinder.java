/*
 * Binds CorpsGetDefActivity's header, its two amount labels, its tab row and its pager to the
 * layout views with matching ids, and sets all five fields back to null on unbind. Every lookup is
 * required, so the layout must contain each id with a view of the expected type. The binding holds
 * the activity as its target until unbind. A second unbind throws IllegalStateException because
 * the target is already null.
 */
package talsaren.soft.liliduo.activity.corps;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class CorpsGetDefActivity$$ViewBinder<T extends CorpsGetDefActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new CorpsGetDefBinding<>(target, finder, source);
  }

  /**
   * No listeners are set here, so unbind only has to clear fields.
   */
  protected static class CorpsGetDefBinding<T extends CorpsGetDefActivity> implements Unbinder {
    protected T target;

    protected CorpsGetDefBinding(T target, Finder finder, Object source) {
      this.target = target;

      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
      target.gorpsNoEnd = finder.findRequiredViewAsType(source, R.id.gorps_no_end, "field 'gorpsNoEnd'", TextView.class);
      target.gorpsHasEnd = finder.findRequiredViewAsType(source, R.id.gorps_has_end, "field 'gorpsHasEnd'", TextView.class);
      target.corpsGetTab = finder.findRequiredViewAsType(source, R.id.corps_get_tab, "field 'corpsGetTab'", TabLayout.class);
      target.corpsGetViewpage = finder.findRequiredViewAsType(source, R.id.corps_get_viewpage, "field 'corpsGetViewpage'", ViewPager.class);
    }

    /**
     * The target is checked before any field is cleared, so a repeated call fails without side
     * effects.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.header = null;
      target.gorpsNoEnd = null;
      target.gorpsHasEnd = null;
      target.corpsGetTab = null;
      target.corpsGetViewpage = null;

      this.target = null;
    }
  }
}
