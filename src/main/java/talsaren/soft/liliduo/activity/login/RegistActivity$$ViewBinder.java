/*
 * ButterKnife view binder for RegistActivity. bind builds a RegistBindings whose constructor looks
 * up each annotated view in source, stores it in the activity's field, and gives four of them
 * debounced click listeners that all call the one onViewClicked(View). The returned Unbinder keeps
 * those four clickable views in its own fields. This lets unbind detach their listeners after it
 * has nulled every field on the activity. The only order the code needs is bind before unbind, and
 * unbind at most once.
 */
package talsaren.soft.liliduo.activity.login;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.CommonEditView;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class RegistActivity$$ViewBinder<T extends talsaren.soft.liliduo.activity.login.RegistActivity>
    implements ViewBinder<T> {
    /**
     * All lookups happen inside the RegistBindings constructor, so a missing or mistyped view
     * fails during bind rather than at first use.
     */
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        return new RegistBindings<>(target, finder, source);
    }

    /**
     * Holds the target plus its own references to the views that got listeners, because unbind
     * clears the activity's fields first and still has to reach those views afterwards.
     */
    protected static class RegistBindings<T extends talsaren.soft.liliduo.activity.login.RegistActivity> implements Unbinder {
        protected T target;

        private View viewBackLogin;

        private View viewGetCode;

        private View viewRisk;

        private View viewButton;

        /**
         * Each findRequiredView call throws if its id is absent, and the typed variants also throw
         * if the view has the wrong class. The quoted text only names the field and method in that
         * error. Fields are assigned in order, so a failure partway leaves the earlier ones
         * already set on target.
         */
        protected RegistBindings(final T target, Finder finder, Object source) {
            this.target = target;

            target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
            target.registPhone = finder.findRequiredViewAsType(source, R.id.regist_phone, "field 'registPhone'", CommonEditView.class);
            target.registVorCode = finder.findRequiredViewAsType(source, R.id.regist_vor_code, "field 'registVorCode'", CommonEditView.class);
            // A clickable view is looked up once as a plain View and kept here, then cast into the
            // activity's typed field, so the listener is set on, and later removed from, the same
            // object.
            viewGetCode = finder.findRequiredView(source, R.id.regist_get_code, "field 'registGetCode' and method 'onViewClicked'");
            target.registGetCode = finder.castView(viewGetCode, R.id.regist_get_code, "field 'registGetCode'");
            // DebouncingOnClickListener passes one click through and drops repeats until the main
            // thread re-enables it, so a quick double tap reaches onViewClicked once. The view is
            // passed on so onViewClicked can switch on its id.
            viewGetCode.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View view
                ) {
                    target.onViewClicked(view);
                }
            });
            target.registCheckRead = finder.findRequiredViewAsType(source, R.id.regist_check_read, "field 'registCheckRead'", AppCompatCheckBox.class);
            viewRisk = finder.findRequiredView(source, R.id.regist_risk, "field 'registRisk' and method 'onViewClicked'");
            target.registRisk = finder.castView(viewRisk, R.id.regist_risk, "field 'registRisk'");
            viewRisk.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View view
                ) {
                    target.onViewClicked(view);
                }
            });
            viewButton = finder.findRequiredView(source, R.id.regist_button, "field 'registButton' and method 'onViewClicked'");
            target.registButton = finder.castView(viewButton, R.id.regist_button, "field 'registButton'");
            viewButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View view
                ) {
                    target.onViewClicked(view);
                }
            });
            viewBackLogin = finder.findRequiredView(source, R.id.regest_back_login, "field 'regestBackLogin' and method 'onViewClicked'");
            target.regestBackLogin = finder.castView(viewBackLogin, R.id.regest_back_login, "field 'regestBackLogin'");
            viewBackLogin.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(
                        View view
                ) {
                    target.onViewClicked(view);
                }
            });
            target.registPssword = finder.findRequiredViewAsType(source, R.id.regist_pssword, "field 'registPssword'", CommonEditView.class);
            target.registPsswordAgain = finder.findRequiredViewAsType(source, R.id.regist_pssword_again, "field 'registPsswordAgain'", CommonEditView.class);
            target.registInvite = finder.findRequiredViewAsType(source, R.id.regist_invite, "field 'registInvite'", CommonEditView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // The first unbind ends by nulling target, so a second call throws here instead of
            // touching views that are already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.header = null;
            target.registPhone = null;
            target.registVorCode = null;
            target.registGetCode = null;
            target.registCheckRead = null;
            target.registRisk = null;
            target.registButton = null;
            target.regestBackLogin = null;
            target.registPssword = null;
            target.registPsswordAgain = null;
            target.registInvite = null;

            // Removing each listener drops the anonymous class that captured target, so the views
            // stop referencing the activity; the view fields are then nulled as well.
            viewGetCode.setOnClickListener(null);
            viewGetCode = null;
            viewRisk.setOnClickListener(null);
            viewRisk = null;
            viewButton.setOnClickListener(null);
            viewButton = null;
            viewBackLogin.setOnClickListener(null);
            viewBackLogin = null;

            // Cleared last, because it is the value the guard at the top of unbind checks.
            this.target = null;
        }
    }
}
