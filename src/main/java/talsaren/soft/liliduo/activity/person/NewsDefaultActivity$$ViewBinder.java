/*
 * Connects NewsDefaultActivity to its layout for ButterKnife. The Binding created by bind looks up
 * the header and three text views in source and writes them into the activity's fields. unbind
 * sets those fields and its own target to null, and a second unbind throws.
 */
package talsaren.soft.liliduo.activity.person;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class NewsDefaultActivity$$ViewBinder<T extends NewsDefaultActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new NewsDefaultActivity$$ViewBinder.Binding<>(target, finder, source);
    }

    protected static class Binding<T extends NewsDefaultActivity> implements Unbinder {
        protected T target;

        protected Binding(T target, Finder finder, Object source) {
            this.target = target;

            // Each of these four lookups throws if its id is missing from the layout or the view
            // is not of the given class. The layout must therefore hold all four views.
            target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
            target.newsName = finder.findRequiredViewAsType(source, R.id.news_name, "field 'newsName'", TextView.class);
            target.newsTime = finder.findRequiredViewAsType(source, R.id.news_time, "field 'newsTime'", TextView.class);
            target.newsDefault = finder.findRequiredViewAsType(source, R.id.news_default, "field 'newsDefault'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.header = null;
            target.newsName = null;
            target.newsTime = null;
            target.newsDefault = null;

            this.target = null;
        }
    }
}
