/*
 * Connects LoginActivity's annotated view fields to views in a layout source and routes clicks on
 * six views to its single onViewClicked. bind creates an unbinder whose constructor performs every
 * lookup in turn, casting typed fields and storing each clickable view in its own field. unbind
 * later nulls all fifteen target fields, removes the six click listeners and clears the target. A
 * second unbind throws IllegalStateException, so it must run only once per bind.
 */
package talsaren.soft.liliduo.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zhy.autolayout.AutoRelativeLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.CommonEditView;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T object, Object source) {
    return new LoginActivityUnbinder<>(object, finder, source);
  }

  /**
   * Holds the target and the six clickable views between construction and unbind.
   */
  protected static class LoginActivityUnbinder<T extends LoginActivity> implements Unbinder {
    protected T target;

    private View loginChooseLeftView;

    private View loginChooseRightView;

    private View loginPhonePassTimeView;

    private View loginForgetView;

    private View loginRegistView;

    private View loginButtonView;

    /**
     * Any missing id makes the required lookup fail with the quoted field description, so the
     * layout must hold every one of these ids.
     */
    protected LoginActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
      target.loginChoosePhone = finder.findRequiredViewAsType(source, R.id.login_choose_phone, "field 'loginChoosePhone'", TextView.class);
      // The two underline views are plain View fields, so they are found with no cast or type
      // check.
      target.loginChoosePhoneDown = finder.findRequiredView(source, R.id.login_choose_phone_down, "field 'loginChoosePhoneDown'");
      view = finder.findRequiredView(source, R.id.login_choose_left, "field 'loginChooseLeft' and method 'onViewClicked'");
      // castView checks the found view against the field's type, AutoLinearLayout here, and fails
      // with the description on a mismatch.
      target.loginChooseLeft = finder.castView(view, R.id.login_choose_left, "field 'loginChooseLeft'");
      loginChooseLeftView = view;
      // Each of the six listeners forwards the clicked view, and the activity switches on its id
      // to pick the action.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      target.loginChoosePass = finder.findRequiredViewAsType(source, R.id.login_choose_pass, "field 'loginChoosePass'", TextView.class);
      target.loginChoosePassDown = finder.findRequiredView(source, R.id.login_choose_pass_down, "field 'loginChoosePassDown'");
      // The right tab mirrors the left: same lookup, cast and forwarding, with its own stored
      // view.
      view = finder.findRequiredView(source, R.id.login_choose_right, "field 'loginChooseRight' and method 'onViewClicked'");
      target.loginChooseRight = finder.castView(view, R.id.login_choose_right, "field 'loginChooseRight'");
      loginChooseRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      target.loginPhone = finder.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", CommonEditView.class);
      target.loginPhonePass = finder.findRequiredViewAsType(source, R.id.login_phone_pass, "field 'loginPhonePass'", CommonEditView.class);
      // The countdown label is clickable too, since tapping it requests the SMS code.
      view = finder.findRequiredView(source, R.id.login_phone_pass_time, "field 'loginPhonePassTime' and method 'onViewClicked'");
      target.loginPhonePassTime = finder.castView(view, R.id.login_phone_pass_time, "field 'loginPhonePassTime'");
      loginPhonePassTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      // These two are the panels the tab clicks swap between, one shown and one gone.
      target.loginByPhone = finder.findRequiredViewAsType(source, R.id.login_by_phone, "field 'loginByPhone'", AutoRelativeLayout.class);
      target.loginByPass = finder.findRequiredViewAsType(source, R.id.login_by_pass, "field 'loginByPass'", CommonEditView.class);
      view = finder.findRequiredView(source, R.id.login_forget, "field 'loginForget' and method 'onViewClicked'");
      target.loginForget = finder.castView(view, R.id.login_forget, "field 'loginForget'");
      loginForgetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      // The register and login-button views below are wired like the others, each kept for unbind.
      view = finder.findRequiredView(source, R.id.login_regist, "field 'loginRegist' and method 'onViewClicked'");
      target.loginRegist = finder.castView(view, R.id.login_regist, "field 'loginRegist'");
      loginRegistView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onViewClicked'");
      target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
      loginButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means bindings were already cleared, so repeating unbind is rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every bound field is nulled, the underline and panel views included, so the activity keeps
      // no view references.
      target.header = null;
      target.loginChoosePhone = null;
      target.loginChoosePhoneDown = null;
      target.loginChooseLeft = null;
      target.loginChoosePass = null;
      target.loginChoosePassDown = null;
      target.loginChooseRight = null;
      target.loginPhone = null;
      target.loginPhonePass = null;
      target.loginPhonePassTime = null;
      target.loginByPhone = null;
      target.loginByPass = null;
      target.loginForget = null;
      target.loginRegist = null;
      target.loginButton = null;

      // Detaching the listeners drops the anonymous classes that capture target.
      loginChooseLeftView.setOnClickListener(null);
      loginChooseLeftView = null;
      loginChooseRightView.setOnClickListener(null);
      loginChooseRightView = null;
      loginPhonePassTimeView.setOnClickListener(null);
      loginPhonePassTimeView = null;
      loginForgetView.setOnClickListener(null);
      loginForgetView = null;
      loginRegistView.setOnClickListener(null);
      loginRegistView = null;
      loginButtonView.setOnClickListener(null);
      loginButtonView = null;

      // Clearing the target last turns any later unbind call into the exception above.
      this.target = null;
    }
  }
}
