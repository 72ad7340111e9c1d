/*
 * Connects RechargeHisActivity's fields to the views in its layout and sends clicks on the
 * recharge_choose, recharge_time and recharge_query views to the activity's onViewClicked. bind
 * passes the work to RechargeHisUnbinder. Its constructor looks up every view once, and its unbind
 * clears the same references again. The three clickable views are also held in the unbinder's own
 * fields, because unbind must remove their listeners after the activity's fields are already null.
 */
package talsaren.soft.liliduo.activity.person;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zhy.autolayout.AutoRelativeLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.EmptyRecycleView;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class RechargeHisActivity$$ViewBinder<T extends RechargeHisActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All the binding happens inside the unbinder's constructor. The returned object is both the
    // finished binding and the handle that undoes it.
    return new RechargeHisUnbinder<T>(target, finder, source);
  }

  /**
   * Holds the target activity and the three clickable views between bind and unbind.
   */
  protected static class RechargeHisUnbinder<T extends RechargeHisActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach this view's listener, because the activity's field for the
     * same view is nulled first.
     */
    private View rechargeChooseView;

    private View rechargeTimeView;

    private View rechargeQueryView;

    protected RechargeHisUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails when the id is absent or the view is not of the given class. The
      // quoted text names the field in that failure message.
      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
      target.rechargeChooseText = finder.findRequiredViewAsType(source, R.id.recharge_choose_text, "field 'rechargeChooseText'", TextView.class);
      View view;
      // The view is fetched as a plain View so that one reference can both receive the listener
      // and be cast into the activity's field.
      view = finder.findRequiredView(source, R.id.recharge_choose, "field 'rechargeChoose' and method 'onViewClicked'");
      target.rechargeChoose = finder.castView(view, R.id.recharge_choose, "field 'rechargeChoose'");
      rechargeChooseView = view;
      // The debounced listener drops a click that arrives before the previous one has been
      // handled. All three listeners forward to onViewClicked, which tells the views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.recharge_time, "field 'rechargeTime' and method 'onViewClicked'");
      target.rechargeTime = finder.castView(view, R.id.recharge_time, "field 'rechargeTime'");
      rechargeTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.recharge_query, "field 'rechargeQuery' and method 'onViewClicked'");
      target.rechargeQuery = finder.castView(view, R.id.recharge_query, "field 'rechargeQuery'");
      rechargeQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.recycleNoNet = finder.findRequiredViewAsType(source, R.id.recycle_no_net, "field 'recycleNoNet'", AutoRelativeLayout.class);
      target.pullToRefreshListView = finder.findRequiredViewAsType(source, R.id.pull_to_refresh_list_view, "field 'pullToRefreshListView'", EmptyRecycleView.class);
      target.swipRefershLayout = finder.findRequiredViewAsType(source, R.id.swip_refersh_layout, "field 'swipRefershLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Reading target into a local and checking it for null makes a second unbind throw instead
      // of running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.header = null;
      target.rechargeChooseText = null;
      target.rechargeChoose = null;
      target.rechargeTime = null;
      target.rechargeQuery = null;
      target.recycleNoNet = null;
      target.pullToRefreshListView = null;
      target.swipRefershLayout = null;

      // Listeners are removed through the unbinder's own references, since the activity's fields
      // were nulled above. Left attached, they would keep the activity reachable from the views.
      rechargeChooseView.setOnClickListener(null);
      rechargeChooseView = null;
      rechargeTimeView.setOnClickListener(null);
      rechargeTimeView = null;
      rechargeQueryView.setOnClickListener(null);
      rechargeQueryView = null;

      // Clearing target last is what makes the null check at the top reject any later call.
      this.target = null;
    }
  }
}
