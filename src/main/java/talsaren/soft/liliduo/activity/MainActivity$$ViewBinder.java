/*
 * Binds MainActivity's view fields to views found in its layout and routes taps on the four tab
 * containers to the activity's onViewClicked. bind only builds a MainActivityBinding, whose
 * constructor does every lookup and sets every listener. The binding keeps its own references to
 * the four clickable containers, so unbind can remove their listeners after the activity's fields
 * are already null. unbind works once: it nulls the binding's target, and a second call throws
 * IllegalStateException.
 */
package talsaren.soft.liliduo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zhy.autolayout.AutoLinearLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.CustomViewPager;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The binding constructor does all the work, so every required lookup has run by the time this
    // returns.
    return new MainActivityBinding<>(target, finder, source);
  }

  /**
   * A non-null target means the bindings are live. unbind sets it to null to mark them cleared.
   */
  protected static class MainActivityBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    /**
     * This and the next three fields hold the clickable containers apart from the activity's
     * fields, so unbind can still reach them to remove their listeners.
     */
    private View transLayoutView;

    private View inviteLayoutView;

    private View corpsLayoutView;

    private View healthPersonLayoutView;

    protected MainActivityBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // This variable is reused for each of the four clickable containers. It holds the untyped
      // view while it is cast into its field and given a listener.
      View view;
      target.mainTabTrans = finder.findRequiredViewAsType(source, R.id.main_tab_trans, "field 'mainTabTrans'", ImageView.class);
      target.mainTabTransText = finder.findRequiredViewAsType(source, R.id.main_tab_trans_text, "field 'mainTabTransText'", TextView.class);
      // The description names both the field and the click method, so a lookup failure reports
      // both uses of this id. castView then gives the view the type of the target field.
      view = finder.findRequiredView(source, R.id.main_tab_trans_layout, "field 'mainTabTransLayout' and method 'onViewClicked'");
      target.mainTabTransLayout = finder.castView(view, R.id.main_tab_trans_layout, "field 'mainTabTransLayout'");
      transLayoutView = view;
      // DebouncingOnClickListener drops a tap that comes in before the previous debounced tap has
      // been handled, so a fast double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // All four containers forward to the same onViewClicked, which tells them apart by view
          // id.
          target.onViewClicked(v);
        }
      });
      target.mainTabInvite = finder.findRequiredViewAsType(source, R.id.main_tab_invite, "field 'mainTabInvite'", ImageView.class);
      target.mainTabInviteText = finder.findRequiredViewAsType(source, R.id.main_tab_invite_text, "field 'mainTabInviteText'", TextView.class);
      view = finder.findRequiredView(source, R.id.main_tab_invite_layout, "field 'mainTabInviteLayout' and method 'onViewClicked'");
      target.mainTabInviteLayout = finder.castView(view, R.id.main_tab_invite_layout, "field 'mainTabInviteLayout'");
      inviteLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.mainTabCorps = finder.findRequiredViewAsType(source, R.id.main_tab_corps, "field 'mainTabCorps'", ImageView.class);
      target.mainTabCorpsText = finder.findRequiredViewAsType(source, R.id.main_tab_corps_text, "field 'mainTabCorpsText'", TextView.class);
      view = finder.findRequiredView(source, R.id.main_tab_corps_layout, "field 'mainTabCorpsLayout' and method 'onViewClicked'");
      target.mainTabCorpsLayout = finder.castView(view, R.id.main_tab_corps_layout, "field 'mainTabCorpsLayout'");
      corpsLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.mainTabHealthPerson = finder.findRequiredViewAsType(source, R.id.main_tab_health_person, "field 'mainTabHealthPerson'", ImageView.class);
      target.mainTabHealthPersonText = finder.findRequiredViewAsType(source, R.id.main_tab_health_person_text, "field 'mainTabHealthPersonText'", TextView.class);
      view = finder.findRequiredView(source, R.id.main_tab_health_person_layout, "field 'mainTabHealthPersonLayout' and method 'onViewClicked'");
      target.mainTabHealthPersonLayout = finder.castView(view, R.id.main_tab_health_person_layout, "field 'mainTabHealthPersonLayout'");
      healthPersonLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // These three views are only assigned to fields and get no listener.
      target.mainTab = finder.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", AutoLinearLayout.class);
      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
      // A local copy is checked so that a repeated unbind fails before any field is touched.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mainTabTrans = null;
      target.mainTabTransText = null;
      target.mainTabTransLayout = null;
      target.mainTabInvite = null;
      target.mainTabInviteText = null;
      target.mainTabInviteLayout = null;
      target.mainTabCorps = null;
      target.mainTabCorpsText = null;
      target.mainTabCorpsLayout = null;
      target.mainTabHealthPerson = null;
      target.mainTabHealthPersonText = null;
      target.mainTabHealthPersonLayout = null;
      target.mainTab = null;
      target.header = null;
      target.viewPager = null;

      // Listeners are removed through the binding's own references, because the target's layout
      // fields were set to null above.
      transLayoutView.setOnClickListener(null);
      transLayoutView = null;
      inviteLayoutView.setOnClickListener(null);
      inviteLayoutView = null;
      corpsLayoutView.setOnClickListener(null);
      corpsLayoutView = null;
      healthPersonLayoutView.setOnClickListener(null);
      healthPersonLayoutView = null;

      this.target = null;
    }
  }
}
