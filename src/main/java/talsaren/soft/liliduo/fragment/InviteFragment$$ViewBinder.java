/*
 * Binds the ImageView and invite button of InviteFragment and sends button clicks to its
 * onViewClicked. unbind clears both fields, detaches the listener from the button kept in
 * sourceView and drops the target. Calling unbind a second time throws.
 */
package talsaren.soft.liliduo.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;

// Generated code from Butter Knife. Do not modify!
public class InviteFragment$$ViewBinder<T extends talsaren.soft.liliduo.fragment.InviteFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends talsaren.soft.liliduo.fragment.InviteFragment> implements Unbinder {
    protected T target;

    private View sourceView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Fails if imageView is missing from the source or is not an ImageView.
      target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
      View view;
      view = finder.findRequiredView(source, R.id.invite_button, "field 'inviteButton' and method 'onViewClicked'");
      // castView converts the found view to the field's declared Button type, and fails with the
      // quoted field name if that cast is not possible.
      target.inviteButton = finder.castView(view, R.id.invite_button, "field 'inviteButton'");
      sourceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, and the second call is rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imageView = null;
      target.inviteButton = null;

      // The listener captures the target, so it is removed from the button before the target
      // reference is dropped.
      sourceView.setOnClickListener(null);
      sourceView = null;

      this.target = null;
    }
  }
}
