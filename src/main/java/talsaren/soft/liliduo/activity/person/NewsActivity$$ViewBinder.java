/*
 * Connects NewsActivity to its layout for ButterKnife. The Binding created by bind writes the
 * header view found in source into the activity. Its unbind nulls that field and its own target,
 * so a second unbind throws IllegalStateException.
 */
package talsaren.soft.liliduo.activity.person;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class NewsActivity$$ViewBinder<T extends NewsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new NewsActivity$$ViewBinder.Binding<>(target, finder, source);
    }

    protected static class Binding<T extends NewsActivity> implements Unbinder {
        protected T target;

        protected Binding(T target, Finder finder, Object source) {
            this.target = target;

            // This throws if the layout has no R.id.header or that view is not an TalsarenHeader.
            target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.header = null;

            // With target null, this Binding cannot clear the activity's field again.
            this.target = null;
        }
    }
}
