/*
 * Declares the data-binding class for a layout holding a SmartRefreshLayout and a RecyclerView; it
 * stores the two view references and passes the binding component, root and local field count on
 * to ViewDataBinding, while LayoutNormalRecyclerviewBindingImpl supplies the binding behaviour.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutNormalRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observed local fields; the Impl passes 0.
   */
  public LayoutNormalRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
