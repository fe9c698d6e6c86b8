/*
 * Wraps an inflated order-message item whose root is a LinearLayout and holds typed references to
 * its seven TextViews. Callers either call inflate, which inflates the layout and hands the root
 * to bind, or call bind directly on an existing view. bind finds every child by ID and builds the
 * instance through the constructor. The references are final, so each instance stays tied to the
 * single view tree it was bound from.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

/**
 * View Binding 类用于 item_wash_message_order_view.xml 布局文件
 */
public final class ItemWashMessageOrderViewBinding implements ViewBinding {
  /**
   * This is the same object that bind received, and getRoot returns it so callers can place the
   * whole item.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final TextView inTimeText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView orderTitleText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView siteNameText;

  /**
   * The constructor only stores references. bind is the path that ensures each argument was found
   * under the same root.
   */
  public ItemWashMessageOrderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceNameText, @NonNull TextView inTimeText, @NonNull TextView levelText,
      @NonNull TextView orderNoText, @NonNull TextView orderTitleText, @NonNull TextView signText,
      @NonNull TextView siteNameText) {
    this.rootView = rootView;
    this.deviceNameText = deviceNameText;
    this.inTimeText = inTimeText;
    this.levelText = levelText;
    this.orderNoText = orderNoText;
    this.orderTitleText = orderTitleText;
    this.signText = signText;
    this.siteNameText = siteNameText;
  }

  /**
   * 获取根视图实例
   *
   * @return 返回布局文件的根视图（LinearLayout）
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 膨胀布局并绑定到 ItemWashMessageOrderViewBinding 实例
   *
   * @param inflater 用于膨胀布局的 LayoutInflater
   * @param parent 父视图组（可选）
   * @param attachToParent 是否将膨胀的根视图添加到父视图中
   * @return 返回绑定了控件 ID 的 ItemWashMessageOrderViewBinding 实例
   */
  @NonNull
  public static ItemWashMessageOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root. attachToRoot is false so
    // that adding the view stays under this method's control. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_wash_message_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将布局视图绑定到 ItemWashMessageOrderViewBinding 实例
   *
   * @param rootView 已经膨胀的布局根视图
   * @return 返回绑定了控件 ID 的 ItemWashMessageOrderViewBinding 实例
   */
  @NonNull
  public static ItemWashMessageOrderViewBinding bind(@NonNull View rootView) {
    // 该方法用于将已经膨胀的布局文件绑定到 View Binding 中
    // 如果某个控件的 ID 在布局中找不到，会抛出异常，并显示缺少的控件 ID

    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // this order. For example, if deviceNameTx and inTimeTx are found but levelTx is not, the
    // message names levelTx and the later IDs are never checked.
    missingId: {
      id = R.id.deviceNameTx;
      TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = R.id.inTimeTx;
      TextView inTimeText = ViewBindings.findChildViewById(rootView, id);
      if (inTimeText == null) {
        break missingId;
      }

      id = R.id.levelTx;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.orderNoTx;
      TextView orderNoText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.orderTitleTx;
      TextView orderTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleText == null) {
        break missingId;
      }

      id = R.id.signTx;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.siteNameTx;
      TextView siteNameText = ViewBindings.findChildViewById(rootView, id);
      if (siteNameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemWashMessageOrderViewBinding((LinearLayout) rootView, deviceNameText,
          inTimeText, levelText, orderNoText, orderTitleText, signText, siteNameText);
    }
    // 如果某个控件无法找到，则抛出异常并提示缺少的控件 ID
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
