/*
 * Connects PlantActivity to its layout for ButterKnife. The Binding created by bind stores the
 * header and two layouts in the activity, and routes clicks on both layouts to onViewClicked. It
 * also keeps the two layout views itself, so unbind can remove their listeners after clearing the
 * activity's fields. unbind runs once; after that target is null and a further call throws.
 */
package talsaren.soft.liliduo.activity.person;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;


import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class PlantActivity$$ViewBinder<T extends PlantActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new PlantActivity$$ViewBinder.Binding<>(target, finder, source);
    }

    protected static class Binding<T extends PlantActivity> implements Unbinder {
        protected T target;

        /**
         * Kept so unbind can detach this view's click listener even after target.plantTransLayout
         * has been cleared.
         */
        private View plantTransLayoutView;

        private View plantRiskLayoutView;

        protected Binding(final T target, Finder finder, Object source) {
            this.target = target;

            target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
            View view;
            // One lookup serves both the field and the click method. It throws if the id is
            // missing, and castView throws if the view is not of the field's type.
            view = finder.findRequiredView(source, R.id.plant_trans_layout, "field 'plantTransLayout' and method 'onViewClicked'");
            target.plantTransLayout = finder.castView(view, R.id.plant_trans_layout, "field 'plantTransLayout'");
            plantTransLayoutView = view;
            // DebouncingOnClickListener drops rapid repeat clicks before forwarding the clicked
            // view to onViewClicked.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.plant_risk_layout, "field 'plantRiskLayout' and method 'onViewClicked'");
            target.plantRiskLayout = finder.castView(view, R.id.plant_risk_layout, "field 'plantRiskLayout'");
            plantRiskLayoutView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.header = null;
            target.plantTransLayout = null;
            target.plantRiskLayout = null;

            // Removing the listener drops the reference it holds to the activity.
            plantTransLayoutView.setOnClickListener(null);
            plantTransLayoutView = null;
            plantRiskLayoutView.setOnClickListener(null);
            plantRiskLayoutView = null;

            this.target = null;
        }
    }
}
