/*
 * ButterKnife view binder for BankActivity. bind builds a BankBindings that looks up the eight
 * annotated views in source and stores each in the activity's field. It also attaches debounced
 * click listeners to the two layouts: the no-card layout calls onNoBindClicked and the bound-card
 * layout calls onViewClicked, and neither handler receives the view. The bindings keep those two
 * views, so unbind can detach their listeners, null the activity's fields and throw on a second
 * call.
 */
package talsaren.soft.liliduo.activity.person;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zhy.autolayout.AutoRelativeLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class BankActivity$$ViewBinder<T extends talsaren.soft.liliduo.activity.person.BankActivity>
    implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        // Every lookup runs in the BankBindings constructor, so a missing view fails during bind.
        return new BankBindings<>(target, finder, source);
    }

    protected static class BankBindings<T extends talsaren.soft.liliduo.activity.person.BankActivity> implements Unbinder {
        protected T target;

        private View viewBindLayout;

        private View viewNoBindLayout;

        /**
         * Each lookup throws if its id is missing or the view has the wrong class; the quoted text
         * names the field only for that error. Assignment is in order, so a failure leaves the
         * earlier fields already set.
         */
        protected BankBindings(final T target, Finder finder, Object source) {
            this.target = target;

            target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
            target.bankCard = finder.findRequiredViewAsType(source, R.id.bank_card, "field 'bankCard'", TextView.class);
            target.bankCardType = finder.findRequiredViewAsType(source, R.id.bank_card_type, "field 'bankCardType'", TextView.class);
            target.bankCardName = finder.findRequiredViewAsType(source, R.id.bank_card_name, "field 'bankCardName'", TextView.class);
            target.bandCard = finder.findRequiredViewAsType(source, R.id.band_card, "field 'bandCard'", AutoRelativeLayout.class);
            target.bankCardNum = finder.findRequiredViewAsType(source, R.id.bank_card_num, "field 'bankCardNum'", TextView.class);
            // Looked up once as a plain View and kept here, then cast into the activity's layout
            // field, so the listener is set on, and later removed from, the same object.
            viewNoBindLayout = finder.findRequiredView(source, R.id.bank_no_bind_layout, "field 'bankNoBindLayout' and method 'onNoBindClicked'");
            target.bankNoBindLayout = finder.castView(viewNoBindLayout, R.id.bank_no_bind_layout, "field 'bankNoBindLayout'");
            // The debouncing listener passes one click through and drops repeats until the main
            // thread re-enables it, so a double tap starts the bind screen once.
            viewNoBindLayout.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View view
                ) {
                    target.onNoBindClicked();
                }
            });
            viewBindLayout = finder.findRequiredView(source, R.id.bank_bind_layout, "field 'bankBindLayout' and method 'onViewClicked'");
            target.bankBindLayout = finder.castView(viewBindLayout, R.id.bank_bind_layout, "field 'bankBindLayout'");
            viewBindLayout.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View view
                ) {
                    target.onViewClicked();
                }
            });
        }

        @Override public void unbind() {
            T target = this.target;
            // Throws on a second call, since the first call ends by nulling target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.header = null;
            target.bankCard = null;
            target.bankCardType = null;
            target.bankCardName = null;
            target.bandCard = null;
            target.bankCardNum = null;
            target.bankNoBindLayout = null;
            target.bankBindLayout = null;

            // Removing the listeners drops the anonymous classes that captured target, so the
            // layouts no longer hold the activity.
            viewNoBindLayout.setOnClickListener(null);
            viewNoBindLayout = null;
            viewBindLayout.setOnClickListener(null);
            viewBindLayout = null;

            this.target = null;
        }
    }
}
