/*
 * Holds typed references to the views of the activity_message_center_setting layout, whose root
 * must be a LinearLayout. Both inflate overloads inflate that layout and pass its root to
 * bindView. bindView looks up eight child views by ID in a fixed order and passes them, with the
 * root, to the constructor. Every field is final and set only in the constructor, so a binding
 * never changes after it is built. A layout that lacks any of the eight IDs makes bindView throw
 * rather than return a partial binding.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.main.R;

/**
 * @description 消息中心设置页布局视图绑定对象（Activity 类）
 */
public final class ActivityMessageCenterSettingBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bindView, cast to LinearLayout, and getRoot
     * returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutToOpen;

    @NonNull
    public final ImageView closeOpenImage;

    @NonNull
    public final LinearLayout tipNoticeStateLayout;

    @NonNull
    public final SwitchCompat messageReminderSwitch;

    @NonNull
    public final SwitchCompat noDisturbanceSwitch;

    @NonNull
    public final SwitchCompat otherMessageSwitch;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView openNotificationsText;

    /**
     * Stores each argument as given and checks none of them; bindView is the path that guarantees
     * none is null.
     */
    public ActivityMessageCenterSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutToOpen,
            @NonNull ImageView closeOpenImage, @NonNull LinearLayout tipNoticeStateLayout,
            @NonNull SwitchCompat messageReminderSwitch, @NonNull SwitchCompat noDisturbanceSwitch,
            @NonNull SwitchCompat otherMessageSwitch, @NonNull TitleBar titleBar,
            @NonNull TextView openNotificationsText) {
        this.rootView = rootView;
        this.layoutToOpen = layoutToOpen;
        this.closeOpenImage = closeOpenImage;
        this.tipNoticeStateLayout = tipNoticeStateLayout;
        this.messageReminderSwitch = messageReminderSwitch;
        this.noDisturbanceSwitch = noDisturbanceSwitch;
        this.otherMessageSwitch = otherMessageSwitch;
        this.titleBar = titleBar;
        this.openNotificationsText = openNotificationsText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageCenterSettingBinding bindView(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Before each lookup its resource ID is stored in id, so a break leaves id holding exactly
        // the ID that failed. The checks run in the order written, so only the first absent view
        // is reported even when several are missing. ViewBindings.findChildViewById searches the
        // root's children and their descendants, not the root itself. Its result is cast to the
        // declared type, so a view of another class that carries the ID throws ClassCastException.
        missingId: {
            id = R.id.LinearLayoutToOpen;
            LinearLayout layoutToOpen = ViewBindings.findChildViewById(rootView, id);
            if (layoutToOpen == null) {
                break missingId;
            }

            id = R.id.ivCloseOpenSet;
            ImageView closeOpenImage = ViewBindings.findChildViewById(rootView, id);
            if (closeOpenImage == null) {
                break missingId;
            }

            id = R.id.ll_tip_notice_state;
            LinearLayout tipNoticeStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipNoticeStateLayout == null) {
                break missingId;
            }

            id = R.id.sc_message_reminder;
            SwitchCompat messageReminderSwitch = ViewBindings.findChildViewById(rootView, id);
            if (messageReminderSwitch == null) {
                break missingId;
            }

            id = R.id.sc_no_disturbance_at_night;
            SwitchCompat noDisturbanceSwitch = ViewBindings.findChildViewById(rootView, id);
            if (noDisturbanceSwitch == null) {
                break missingId;
            }

            id = R.id.sc_other_message_reminders;
            SwitchCompat otherMessageSwitch = ViewBindings.findChildViewById(rootView, id);
            if (otherMessageSwitch == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_go_open_notifications;
            TextView openNotificationsText = ViewBindings.findChildViewById(rootView, id);
            if (openNotificationsText == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ActivityMessageCenterSettingBinding((LinearLayout) rootView, layoutToOpen, closeOpenImage,
                    tipNoticeStateLayout, messageReminderSwitch, noDisturbanceSwitch, otherMessageSwitch, titleBar,
                    openNotificationsText);
        }
        // Reached only through a break. Example: if ivCloseOpenSet is absent, id still holds
        // R.id.ivCloseOpenSet, and the message ends with the resource name id/ivCloseOpenSet,
        // resolved through the root's Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityMessageCenterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root receives no layout parameters from a container and is
        // attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageCenterSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a non-null parent only supplies layout parameters and
        // inflate returns the layout root itself rather than the parent; attaching then happens in
        // a separate step, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_message_center_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

}
