/*
 * Shows the current user's corps list through the list machinery of BaseActivity2. onCreate
 * supplies the adapter, sets and binds the layout, then runs the base setup and init. init titles
 * the header and calls loadData, which requests the list through ApiClient and passes a non-empty
 * result to setData.
 */
package talsaren.soft.liliduo.activity.corps;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.CorpsAdapter;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.BaseActivity2;
import talsaren.soft.liliduo.bean.result.CorpsClassResult;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.ArrayList;
import java.util.HashMap;

public class CorpsClassActivity extends BaseActivity2 {
  
  @BindView(R.id.header)
  TalsarenHeader header;
  
  private void init() {
    initHeader();
    loadData();
  }
  
  private void initHeader() {
    HashMap<String, Object> prams = new HashMap<>();
    prams.put("center", "战队详情");
    prams.put("left", "left");
    header.configure(CorpsClassActivity.this, prams);
  }
  
  @Override
  public void loadData() {
    // An empty list leaves the current data in place. The refresh indicator is stopped after every
    // response, empty or not, and on error.
    ApiClient.getInstance().request(ApiClient.apiService.getCorpsClassList(UserQuery.getCurrentUserId("")), this, new ResultCallback<ArrayList<CorpsClassResult>>() {
      @Override
      public void onError(Throwable e) {
        // The callback's default error handling runs before the refresh indicator is stopped.
        super.onError(e);
        CorpsClassActivity.this.refreshLayout.setRefreshing(false);
      }

      @Override
      public void onSuccess(ArrayList<CorpsClassResult> response) {
        if (response.size() != 0) {
          CorpsClassActivity.this.setData(response);
        }
        CorpsClassActivity.this.refreshLayout.setRefreshing(false);
      }
    }, true);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // adapter is an inherited field, and it is set before super.onCreate so it is already in place
    // when the base class's setup runs.
    adapter = new CorpsAdapter(this, R.layout.item_corps_default);
    setContentView(R.layout.activity_corps_class);
    ButterKnife.bind(this);
    super.onCreate(savedInstanceState);
    init();
    
  }
}
