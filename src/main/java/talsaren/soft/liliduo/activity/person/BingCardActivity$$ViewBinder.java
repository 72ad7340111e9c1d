/*
 * Binds the header, the four input fields and the submit button of a BingCardActivity, and routes
 * button clicks to its onViewClicked. The constructor fills the fields and attaches the listener.
 * unbind nulls each field, detaches the listener and drops the target, throwing
 * IllegalStateException if called twice.
 */
package talsaren.soft.liliduo.activity.person;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.TalsarenHeader;
import talsaren.soft.liliduo.widget.YellowEditView;

public class BingCardActivity$$ViewBinder<T extends BingCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BingCardUnbinder<>(target, finder, source);
  }

  protected static class BingCardUnbinder<T extends BingCardActivity> implements Unbinder {
    protected T target;

    /**
     * The button view is kept here, apart from the target's field, so unbind can remove its
     * listener.
     */
    private View bindButtonView;

    protected BingCardUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
      target.bindName = finder.findRequiredViewAsType(source, R.id.bind_name, "field 'bindName'", YellowEditView.class);
      target.bindCard = finder.findRequiredViewAsType(source, R.id.bind_card, "field 'bindCard'", YellowEditView.class);
      target.bindIdcard = finder.findRequiredViewAsType(source, R.id.bind_idcard, "field 'bindIdcard'", YellowEditView.class);
      // One lookup serves both the field and the click handler; castView then gives the view the
      // field's type.
      View view = finder.findRequiredView(source, R.id.bind_button, "field 'bindButton' and method 'onViewClicked'");
      target.bindButton = finder.castView(view, R.id.bind_button, "field 'bindButton'");
      bindButtonView = view;
      // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
      // does not submit twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.bindPass = finder.findRequiredViewAsType(source, R.id.bind_pass, "field 'bindPass'", YellowEditView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.header = null;
      target.bindName = null;
      target.bindCard = null;
      target.bindIdcard = null;
      target.bindButton = null;
      target.bindPass = null;

      // Detaching the listener stops a late click from reaching a target whose fields are already
      // null.
      bindButtonView.setOnClickListener(null);
      bindButtonView = null;

      this.target = null;
    }
  }
}
