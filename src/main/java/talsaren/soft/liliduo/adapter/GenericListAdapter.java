/*
 * Base list adapter that keeps its rows in a public items list and hands the filling of each row
 * to subclasses through bindView. getView asks ViewHolder.obtain for a holder, which either
 * inflates the layout anew or reuses the holder stored as the recycled view's tag, then binds the
 * item at that position and returns the holder's root view. The static alwaysRecreate flag is
 * shared by every instance and is reset to false by each constructor call.
 */
package talsaren.soft.liliduo.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericListAdapter<T> extends BaseAdapter {

	protected final int layoutId;

	protected Context context;
	protected LayoutInflater inflater;

	/**
	 * Public and mutable; direct changes here reach the list only after notifyDataSetChanged,
	 * which setData calls.
	 */
	public List<T> items = new ArrayList<T>();

	// When set, recycled views are ignored and every row is inflated anew
	public static boolean alwaysRecreate = false;

	public GenericListAdapter(Context context, int layoutId) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.layoutId = layoutId;
		// Resetting the shared static flag here means that creating any adapter turns recreation
		// off for all of them.
		alwaysRecreate = false;
	}

	public static class ViewHolder {
		private final SparseArray<View> views;
		private View convertView;
		private int position;
		private Context context;

		private ViewHolder(Context context, ViewGroup parent, int layoutId,
				int position) {
			this.position = position;
			this.views = new SparseArray<View>();
			this.context = context;
			convertView = LayoutInflater.from(context).inflate(layoutId,
					parent, false);
			// Storing the holder as the view's tag is what lets obtain recover it when this view
			// comes back as convertView.
			convertView.setTag(this);
			AutoUtils.autoSize(convertView);
		}

		public static ViewHolder obtain(Context context, View convertView,
				ViewGroup parent, int layoutId, int position) {
			if (alwaysRecreate) {
				return new ViewHolder(context, parent, layoutId, position);
			} else {
				if (convertView == null) {
					return new ViewHolder(context, parent, layoutId, position);
				} else {
					// A reused holder keeps the position value it was created with.
					return (ViewHolder) convertView.getTag();
				}
			}
		}

		public View getConvertView() {
			return convertView;
		}

		// Looks up a child view once and caches it by id
		public <T extends View> T findView(int id) {
			View view = views.get(id);
			if (view == null) {
				view = convertView.findViewById(id);
				views.put(id, view);
			}
			return (T) view;
		}

		public ViewHolder setText(int id, String value) {
			TextView tv = findView(id);
			tv.setText(value);

			return this;
		}

	}

	public abstract void bindView(int position, ViewHolder holder, T item);

	// 设置数据
	public void setData(List<T> objects, boolean clear) {
		if (clear) {
			items.clear();
		}
		// A null list adds nothing, and the list is told of the change in either case.
		if (objects != null) {
			items.addAll(objects);
		}
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private ViewHolder obtainHolder(int position, View convertView,
			ViewGroup parent) {
		return ViewHolder.obtain(context, convertView, parent, layoutId,
				position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = obtainHolder(position, convertView, parent);
		bindView(position, holder, getItem(position));
		return holder.getConvertView();
	}

}
