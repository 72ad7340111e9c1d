/*
 * ButterKnife view binder for BankChangeActivity. bind builds a BankChangeBindings that looks up
 * the header, the four input views and the two buttons in source and stores each in the activity's
 * field. Both buttons get debounced listeners that call onViewClicked(View), which tells them
 * apart by id. The bindings keep the two button views, so unbind can detach their listeners, null
 * every activity field and throw on a second call.
 */
package talsaren.soft.liliduo.activity.person;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.CommonEditView;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class BankChangeActivity$$ViewBinder<T extends talsaren.soft.liliduo.activity.person.BankChangeActivity>
    implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        // All lookups run in the BankChangeBindings constructor, so a missing view fails during
        // bind.
        return new BankChangeBindings<>(target, finder, source);
    }

    protected static class BankChangeBindings<T extends talsaren.soft.liliduo.activity.person.BankChangeActivity> implements Unbinder {
        protected T target;

        private View viewChange;

        private View viewDisBind;

        /**
         * Each lookup throws if its id is missing or the view has the wrong class; the quoted text
         * names the field only in that error. Fields are set in order, so a failure partway leaves
         * the earlier ones assigned.
         */
        protected BankChangeBindings(final T target, Finder finder, Object source) {
            this.target = target;

            target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
            target.bindName = finder.findRequiredViewAsType(source, R.id.bind_name, "field 'bindName'", CommonEditView.class);
            target.bindCard = finder.findRequiredViewAsType(source, R.id.bind_card, "field 'bindCard'", CommonEditView.class);
            target.bindIdcard = finder.findRequiredViewAsType(source, R.id.bind_idcard, "field 'bindIdcard'", CommonEditView.class);
            target.bindPass = finder.findRequiredViewAsType(source, R.id.bind_pass, "field 'bindPass'", CommonEditView.class);
            // Looked up once as a plain View and kept, then cast into the activity's Button field,
            // so the listener is set on, and later removed from, the same object.
            viewChange = finder.findRequiredView(source, R.id.bind_change, "field 'bindChange' and method 'onViewClicked'");
            target.bindChange = finder.castView(viewChange, R.id.bind_change, "field 'bindChange'");
            // The debouncing listener passes one click through and drops repeats until the main
            // thread re-enables it, so a double tap sends one change request.
            viewChange.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View view
                ) {
                    target.onViewClicked(view);
                }
            });
            viewDisBind = finder.findRequiredView(source, R.id.bind_dis_bind, "field 'bindDisBind' and method 'onViewClicked'");
            target.bindDisBind = finder.castView(viewDisBind, R.id.bind_dis_bind, "field 'bindDisBind'");
            viewDisBind.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View view
                ) {
                    target.onViewClicked(view);
                }
            });
        }

        @Override public void unbind() {
            T target = this.target;
            // The first unbind nulls target, so a repeat call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.header = null;
            target.bindName = null;
            target.bindCard = null;
            target.bindIdcard = null;
            target.bindPass = null;
            target.bindChange = null;
            target.bindDisBind = null;

            // Detaching drops the anonymous listeners that captured target, so the buttons no
            // longer hold the activity.
            viewChange.setOnClickListener(null);
            viewChange = null;
            viewDisBind.setOnClickListener(null);
            viewDisBind = null;

            this.target = null;
        }
    }
}
