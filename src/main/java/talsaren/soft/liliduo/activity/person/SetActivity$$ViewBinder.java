/*
 * Connects SetActivity's fields to the views of its layout. Clicks on set_header, set_nick_layout,
 * set_sex_layout, set_birth_layout and set_login_out go to the activity's onViewClicked. bind
 * passes the work to SetUnbinder. Its constructor looks up each view once, and its unbind clears
 * every field and detaches the five listeners. The text views, the phone row and the image are
 * bound as typed fields only, with no listener.
 */
package talsaren.soft.liliduo.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zhy.autolayout.AutoRelativeLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class SetActivity$$ViewBinder<T extends SetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new SetUnbinder<T>(target, finder, source);
  }

  protected static class SetUnbinder<T extends SetActivity> implements Unbinder {
    protected T target;

    /**
     * These five fields hold the clickable views so unbind can detach their listeners after the
     * activity's fields for the same views are nulled.
     */
    private View setHeaderView;

    private View setNickLayoutView;

    private View setSexLayoutView;

    private View setBirthLayoutView;

    private View setLoginOutView;

    protected SetUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails when the id is missing or the view is not of the given class. The
      // quoted text names the field in that failure message.
      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
      View view;
      // The view is fetched as a plain View so that one reference both gets the listener and is
      // cast into setHeader.
      view = finder.findRequiredView(source, R.id.set_header, "field 'setHeader' and method 'onViewClicked'");
      target.setHeader = finder.castView(view, R.id.set_header, "field 'setHeader'");
      setHeaderView = view;
      // The debounced listener drops a click that arrives before the previous one has been
      // handled. All five listeners forward to onViewClicked, which branches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.setNick = finder.findRequiredViewAsType(source, R.id.set_nick, "field 'setNick'", TextView.class);
      view = finder.findRequiredView(source, R.id.set_nick_layout, "field 'setNickLayout' and method 'onViewClicked'");
      target.setNickLayout = finder.castView(view, R.id.set_nick_layout, "field 'setNickLayout'");
      setNickLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.setSex = finder.findRequiredViewAsType(source, R.id.set_sex, "field 'setSex'", TextView.class);
      view = finder.findRequiredView(source, R.id.set_sex_layout, "field 'setSexLayout' and method 'onViewClicked'");
      target.setSexLayout = finder.castView(view, R.id.set_sex_layout, "field 'setSexLayout'");
      setSexLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.setBirth = finder.findRequiredViewAsType(source, R.id.set_birth, "field 'setBirth'", TextView.class);
      view = finder.findRequiredView(source, R.id.set_birth_layout, "field 'setBirthLayout' and method 'onViewClicked'");
      target.setBirthLayout = finder.castView(view, R.id.set_birth_layout, "field 'setBirthLayout'");
      setBirthLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // The phone row is bound like the other rows but gets no listener.
      target.setPhone = finder.findRequiredViewAsType(source, R.id.set_phone, "field 'setPhone'", TextView.class);
      target.setPhoneLayout = finder.findRequiredViewAsType(source, R.id.set_phone_layout, "field 'setPhoneLayout'", AutoRelativeLayout.class);
      view = finder.findRequiredView(source, R.id.set_login_out, "field 'setLoginOut' and method 'onViewClicked'");
      target.setLoginOut = finder.castView(view, R.id.set_login_out, "field 'setLoginOut'");
      setLoginOutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.setHeaderImg = finder.findRequiredViewAsType(source, R.id.set_header_img, "field 'setHeaderImg'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Reading target into a local and checking it for null makes a second unbind throw instead
      // of running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.header = null;
      target.setHeader = null;
      target.setNick = null;
      target.setNickLayout = null;
      target.setSex = null;
      target.setSexLayout = null;
      target.setBirth = null;
      target.setBirthLayout = null;
      target.setPhone = null;
      target.setPhoneLayout = null;
      target.setLoginOut = null;
      target.setHeaderImg = null;

      // Listeners are detached through the unbinder's own references, because the activity's
      // fields are already null. Left attached, they would keep the activity reachable from the
      // views.
      setHeaderView.setOnClickListener(null);
      setHeaderView = null;
      setNickLayoutView.setOnClickListener(null);
      setNickLayoutView = null;
      setSexLayoutView.setOnClickListener(null);
      setSexLayoutView = null;
      setBirthLayoutView.setOnClickListener(null);
      setBirthLayoutView = null;
      setLoginOutView.setOnClickListener(null);
      setLoginOutView = null;

      // Nulling target last makes the check at the top reject any further call.
      this.target = null;
    }
  }
}
