/*
 * Binds the header and the title, time and body text views of a MessageDefaultActivity, and clears
 * them again. The constructor looks up all four at once. unbind nulls them and drops its target,
 * so calling unbind a second time throws IllegalStateException.
 */
package talsaren.soft.liliduo.activity.person;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class MessageDefaultActivity$$ViewBinder<T extends MessageDefaultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new MessageDefaultUnbinder<>(target, finder, source);
  }

  protected static class MessageDefaultUnbinder<T extends MessageDefaultActivity> implements Unbinder {
    protected T target;

    protected MessageDefaultUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or a view of another type makes the required lookup fail, naming the field
      // from the quoted text.
      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
      target.messageName = finder.findRequiredViewAsType(source, R.id.message_name, "field 'messageName'", TextView.class);
      target.messageTime = finder.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
      target.messageDefault = finder.findRequiredViewAsType(source, R.id.message_default, "field 'messageDefault'", TextView.class);
    }

    @Override
    public void unbind() {
      // Reads the target into a local and checks it before nulling; this is how a repeated unbind
      // is caught.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.header = null;
      target.messageName = null;
      target.messageTime = null;
      target.messageDefault = null;

      this.target = null;
    }
  }
}
