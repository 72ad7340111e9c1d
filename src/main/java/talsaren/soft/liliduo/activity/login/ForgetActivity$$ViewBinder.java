/*
 * Connects ForgetActivity's annotated view fields to views looked up in a layout source, and sends
 * clicks on the code and submit views to its onViewClicked. bind only creates an unbinder, and
 * that unbinder's constructor does every lookup and wires every listener. The unbinder keeps the
 * target and both clickable views so that unbind can null the fields and detach the listeners
 * later. unbind can run once; a second call throws IllegalStateException.
 */
package talsaren.soft.liliduo.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.CommonEditView;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T object, Object source) {
    return new ForgetActivityUnbinder<>(object, finder, source);
  }

  protected static class ForgetActivityUnbinder<T extends ForgetActivity> implements Unbinder {
    protected T target;

    private View forgetGetCodeView;

    private View forgetButtonView;

    /**
     * Each required lookup fails with the quoted description if its id is absent from the source.
     * The two clickable views are kept in fields because unbind must detach their listeners.
     */
    protected ForgetActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
      target.forgetPhone = finder.findRequiredViewAsType(source, R.id.forget_phone, "field 'forgetPhone'", CommonEditView.class);
      target.forgetVorCode = finder.findRequiredViewAsType(source, R.id.forget_vor_code, "field 'forgetVorCode'", CommonEditView.class);
      view = finder.findRequiredView(source, R.id.forget_get_code, "field 'forgetGetCode' and method 'onViewClicked'");
      // castView checks the found view against the field's type, TextView here, and fails with the
      // description on a mismatch.
      target.forgetGetCode = finder.castView(view, R.id.forget_get_code, "field 'forgetGetCode'");
      forgetGetCodeView = view;
      // Both listeners pass the clicked view on, so the activity's switch on its id tells the two
      // buttons apart.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      target.forgetNewPass = finder.findRequiredViewAsType(source, R.id.forget_new_pass, "field 'forgetNewPass'", CommonEditView.class);
      target.forgetNewPassAgain = finder.findRequiredViewAsType(source, R.id.forget_new_pass_again, "field 'forgetNewPassAgain'", CommonEditView.class);
      view = finder.findRequiredView(source, R.id.forget_button, "field 'forgetButton' and method 'onViewClicked'");
      target.forgetButton = finder.castView(view, R.id.forget_button, "field 'forgetButton'");
      forgetButtonView = view;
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
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.header = null;
      target.forgetPhone = null;
      target.forgetVorCode = null;
      target.forgetGetCode = null;
      target.forgetNewPass = null;
      target.forgetNewPassAgain = null;
      target.forgetButton = null;

      // Removing the listeners drops the anonymous classes that still capture target, so the views
      // no longer reach the activity.
      forgetGetCodeView.setOnClickListener(null);
      forgetGetCodeView = null;
      forgetButtonView.setOnClickListener(null);
      forgetButtonView = null;

      this.target = null;
    }
  }
}
