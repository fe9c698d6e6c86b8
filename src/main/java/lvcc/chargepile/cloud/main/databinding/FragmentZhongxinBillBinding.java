/*
 * Binds the fragment_zhongxin_bill layout: a LinearLayout root that holds one included service
 * layout and a TextView. inflate builds the tree and passes it to bind. bind finds both children,
 * wraps the included one in a LayoutZhongxinBillServiceBinding, and throws with the first missing
 * id.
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

public final class FragmentZhongxinBillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutZhongxinBillServiceBinding layoutWechatService;

  @NonNull
  public final TextView tvNoTabShow;

  /**
   * Only stores the references; bind is the code that checks them for null.
   */
  public FragmentZhongxinBillBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutZhongxinBillServiceBinding layoutWechatService,
      @NonNull TextView tvNoTabShow) {
    this.rootView = rootView;
    this.layoutWechatService = layoutWechatService;
    this.tvNoTabShow = tvNoTabShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhongxinBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhongxinBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zhongxin_bill, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhongxinBillBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      // The included layout is looked up first, so when both children are missing the message
      // names layout_wechat_service.
      id = R.id.layout_wechat_service;
      View layoutWechatService = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechatService == null) {
        break missingId;
      }
      // Wrapped only after its null check, so the nested bind never receives null.
      LayoutZhongxinBillServiceBinding binding_layoutWechatService = LayoutZhongxinBillServiceBinding.bind(layoutWechatService);

      id = R.id.tv_no_tab_show;
      TextView tvNoTabShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTabShow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new FragmentZhongxinBillBinding((LinearLayout) rootView, binding_layoutWechatService,
          tvNoTabShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
