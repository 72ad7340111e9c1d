/*
 * Binds the header, label, three clickable views and container of a HisOrderActivity, and sends
 * clicks on the three views to its single onViewClicked(View). The constructor does every lookup
 * and attaches every listener at once. unbind nulls the six fields, detaches all three listeners
 * and drops the target, throwing IllegalStateException on a second call.
 */
package talsaren.soft.liliduo.activity.person;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zhy.autolayout.AutoLinearLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class HisOrderActivity$$ViewBinder<T extends HisOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new HisOrderUnbinder<>(target, finder, source);
  }

  protected static class HisOrderUnbinder<T extends HisOrderActivity> implements Unbinder {
    protected T target;

    /**
     * These three keep the clickable views so unbind can detach their listeners after the target's
     * fields are nulled.
     */
    private View chooseView;

    private View timeView;

    private View queryView;

    protected HisOrderUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
      target.hisChooseText = finder.findRequiredViewAsType(source, R.id.his_choose_text, "field 'hisChooseText'", TextView.class);
      View view = finder.findRequiredView(source, R.id.his_choose, "field 'hisChoose' and method 'onViewClicked'");
      target.hisChoose = finder.castView(view, R.id.his_choose, "field 'hisChoose'");
      chooseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on, and onViewClicked tells the three sources apart by its
          // id.
          target.onViewClicked(p0);
        }
      });
      // The local view is reused for each lookup; its previous value is already saved in
      // chooseView before being overwritten.
      view = finder.findRequiredView(source, R.id.his_time, "field 'hisTime' and method 'onViewClicked'");
      target.hisTime = finder.castView(view, R.id.his_time, "field 'hisTime'");
      timeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.his_query, "field 'hisQuery' and method 'onViewClicked'");
      target.hisQuery = finder.castView(view, R.id.his_query, "field 'hisQuery'");
      queryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // hisLayout is also the anchor the activity uses to place its product menu.
      target.hisLayout = finder.findRequiredViewAsType(source, R.id.his_layout, "field 'hisLayout'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.header = null;
      target.hisChooseText = null;
      target.hisChoose = null;
      target.hisTime = null;
      target.hisQuery = null;
      target.hisLayout = null;

      // All three listeners are cleared so no click reaches onViewClicked after the fields are
      // gone.
      chooseView.setOnClickListener(null);
      chooseView = null;
      timeView.setOnClickListener(null);
      timeView = null;
      queryView.setOnClickListener(null);
      queryView = null;

      this.target = null;
    }
  }
}
