/*
 * Binds DemoActivity's views and click handlers. bind creates a DemoActivityBinding, and its
 * constructor looks up each required view in source by resource id, stores it in the target's
 * field, and attaches a debouncing click listener that forwards to a target method. Each view that
 * gets a listener is also kept in a private field, so that unbind can detach the listener later.
 * unbind reverses the work: it nulls every target field, clears each listener, drops the saved
 * views and finally the target. A second unbind call therefore fails with IllegalStateException.
 */
package talsaren.soft.liliduo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.TalsarenLine;

/**
 * The bound type is DemoActivity or a subclass, so the same binder serves subclasses that add no
 * bindings of their own.
 */
public class DemoActivity$$ViewBinder<T extends DemoActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a new Unbinder that holds its own references, and the caller must keep it
    // to release the bindings later.
    return new DemoActivityBinding<>(target, finder, source);
  }

  /**
   * Holds the target and every view that has a listener, from binding until unbinding; a non-null
   * target marks the binding as still live.
   */
  protected static class DemoActivityBinding<T extends DemoActivity> implements Unbinder {
    protected T target;

    /**
     * One field per view that has a click listener, because unbind clears the target's fields
     * before the listeners and needs its own references; moveView is the only one with no matching
     * target field.
     */
    private View getDataView;

    private View imaSubView;

    private View takeView;

    private View toListView;

    private View showDeleteDialogView;

    private View showChoose2DialogView;

    private View showChoose2DescDialogView;

    private View showChooseOnlyDialogView;

    private View showEditDialogView;

    private View showChooseValueDialogView;

    private View showListView;

    private View creteDataBaseView;

    private View selectDataView;

    private View showTimePickView;

    private View updatePsdView;

    private View insertUserView;

    private View deleteUserView;

    private View moveView;

    /**
     * The description strings passed to the Finder calls name the field and method, and Finder
     * puts them in its error when a required view is missing or has the wrong type.
     */
    protected DemoActivityBinding(T target, Finder finder, Object source) {
      this.target = target;

      // A view without a click handler is found and cast in one step; no reference is kept because
      // there is no listener to remove later.
      target.hellow = finder.findRequiredViewAsType(source, R.id.hellow, "field 'hellow'", TextView.class);
      View view;
      // A view with a click handler is found untyped first, so the same View can be cast into the
      // target field, saved, and given a listener.
      view = finder.findRequiredView(source, R.id.get_data, "field 'getData' and method 'onClick'");
      target.getData = finder.castView(view, R.id.get_data, "field 'getData'");
      getDataView = view;
      // The library's debouncing listener ignores a click that arrives before clicks are
      // re-enabled on the main thread, so a fast double tap calls the target method once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // get_data calls the no-argument onClick(), a different overload from the onClick(View)
          // that the dialog and database buttons below use.
          target.onClick();
        }
      });
      view = finder.findRequiredView(source, R.id.ima_sub, "field 'imaSub' and method 'subImg'");
      target.imaSub = finder.castView(view, R.id.ima_sub, "field 'imaSub'");
      imaSubView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.subImg();
        }
      });
      view = finder.findRequiredView(source, R.id.take, "field 'take' and method 'Take'");
      target.take = finder.castView(view, R.id.take, "field 'take'");
      takeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.Take();
        }
      });
      view = finder.findRequiredView(source, R.id.to_list, "field 'toList' and method 'toList'");
      target.toList = finder.castView(view, R.id.to_list, "field 'toList'");
      toListView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.toList();
        }
      });
      // This button and the twelve after it all route to onClick(View), which switches on
      // view.getId(), so the clicked view must be passed through unchanged.
      view = finder.findRequiredView(source, R.id.show_delete_dialog, "field 'showDeleteDialog' and method 'onClick'");
      target.showDeleteDialog = finder.castView(view, R.id.show_delete_dialog, "field 'showDeleteDialog'");
      showDeleteDialogView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.show_choose2_dialog, "field 'showChoose2Dialog' and method 'onClick'");
      target.showChoose2Dialog = finder.castView(view, R.id.show_choose2_dialog, "field 'showChoose2Dialog'");
      showChoose2DialogView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.show_choose2_desc_dialog, "field 'showChoose2DescDialog' and method 'onClick'");
      target.showChoose2DescDialog = finder.castView(view, R.id.show_choose2_desc_dialog, "field 'showChoose2DescDialog'");
      showChoose2DescDialogView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.show_choose_only_dialog, "field 'showChooseOnlyDialog' and method 'onClick'");
      target.showChooseOnlyDialog = finder.castView(view, R.id.show_choose_only_dialog, "field 'showChooseOnlyDialog'");
      showChooseOnlyDialogView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.show_edit_dialog, "field 'showEditDialog' and method 'onClick'");
      target.showEditDialog = finder.castView(view, R.id.show_edit_dialog, "field 'showEditDialog'");
      showEditDialogView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.show_choose_value_dialog, "field 'showChooseValueDialog' and method 'onClick'");
      target.showChooseValueDialog = finder.castView(view, R.id.show_choose_value_dialog, "field 'showChooseValueDialog'");
      showChooseValueDialogView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.show_list, "field 'showList' and method 'onClick'");
      target.showList = finder.castView(view, R.id.show_list, "field 'showList'");
      showListView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.crete_data_base, "field 'creteDataBase' and method 'onClick'");
      target.creteDataBase = finder.castView(view, R.id.crete_data_base, "field 'creteDataBase'");
      creteDataBaseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.select_data, "field 'selectData' and method 'onClick'");
      target.selectData = finder.castView(view, R.id.select_data, "field 'selectData'");
      selectDataView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      // showBaseData only displays text, so it gets a typed lookup and no listener.
      target.showBaseData = finder.findRequiredViewAsType(source, R.id.show_base_data, "field 'showBaseData'", TextView.class);
      view = finder.findRequiredView(source, R.id.show_time_pick, "field 'showTimePick' and method 'onClick'");
      target.showTimePick = finder.castView(view, R.id.show_time_pick, "field 'showTimePick'");
      showTimePickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      // talsarenLayout is cast to the app's TalsarenLine widget, and the lookup reports an error
      // naming the field if the layout's view is another type.
      target.talsarenLayout = finder.findRequiredViewAsType(source, R.id.talsaren_layout, "field 'talsarenLayout'", TalsarenLine.class);
      target.userName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
      target.userPsd = finder.findRequiredViewAsType(source, R.id.user_psd, "field 'userPsd'", EditText.class);
      view = finder.findRequiredView(source, R.id.update_psd, "field 'updatePsd' and method 'onClick'");
      target.updatePsd = finder.castView(view, R.id.update_psd, "field 'updatePsd'");
      updatePsdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.insert_user, "field 'insertUser' and method 'onClick'");
      target.insertUser = finder.castView(view, R.id.insert_user, "field 'insertUser'");
      insertUserView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.delete_user, "field 'deleteUser' and method 'onClick'");
      target.deleteUser = finder.castView(view, R.id.delete_user, "field 'deleteUser'");
      deleteUserView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      // move binds only a method and no field, so the saved view is the only reference to it.
      view = finder.findRequiredView(source, R.id.move, "method 'Move'");
      moveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.Move(view);
        }
      });
    }

    @Override
    public void unbind() {
      // Reads the target into a local once; a null value means unbind already ran.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls all 22 bound fields first, so the activity stops holding views once bindings are
      // cleared.
      target.hellow = null;
      target.getData = null;
      target.imaSub = null;
      target.take = null;
      target.toList = null;
      target.showDeleteDialog = null;
      target.showChoose2Dialog = null;
      target.showChoose2DescDialog = null;
      target.showChooseOnlyDialog = null;
      target.showEditDialog = null;
      target.showChooseValueDialog = null;
      target.showList = null;
      target.creteDataBase = null;
      target.selectData = null;
      target.showBaseData = null;
      target.showTimePick = null;
      target.talsarenLayout = null;
      target.userName = null;
      target.userPsd = null;
      target.updatePsd = null;
      target.insertUser = null;
      target.deleteUser = null;

      // The anonymous listeners capture target, so removing them through the saved views means the
      // views no longer reach the activity.
      getDataView.setOnClickListener(null);
      getDataView = null;
      imaSubView.setOnClickListener(null);
      imaSubView = null;
      takeView.setOnClickListener(null);
      takeView = null;
      toListView.setOnClickListener(null);
      toListView = null;
      showDeleteDialogView.setOnClickListener(null);
      showDeleteDialogView = null;
      showChoose2DialogView.setOnClickListener(null);
      showChoose2DialogView = null;
      showChoose2DescDialogView.setOnClickListener(null);
      showChoose2DescDialogView = null;
      showChooseOnlyDialogView.setOnClickListener(null);
      showChooseOnlyDialogView = null;
      showEditDialogView.setOnClickListener(null);
      showEditDialogView = null;
      showChooseValueDialogView.setOnClickListener(null);
      showChooseValueDialogView = null;
      showListView.setOnClickListener(null);
      showListView = null;
      creteDataBaseView.setOnClickListener(null);
      creteDataBaseView = null;
      selectDataView.setOnClickListener(null);
      selectDataView = null;
      showTimePickView.setOnClickListener(null);
      showTimePickView = null;
      updatePsdView.setOnClickListener(null);
      updatePsdView = null;
      insertUserView.setOnClickListener(null);
      insertUserView = null;
      deleteUserView.setOnClickListener(null);
      deleteUserView = null;
      moveView.setOnClickListener(null);
      moveView = null;

      // Cleared last, so any later unbind call stops at the null check.
      this.target = null;
    }
  }
}
