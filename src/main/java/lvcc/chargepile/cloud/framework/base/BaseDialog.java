/*
 * Wraps AppCompatDialog with three listener lists, each fired in the order added: show listeners
 * after super.onStart, cancel listeners before super.cancel, dismiss listeners after super.onStop.
 * Each loop walks a copy of its list, so a listener may add another listener during its callback;
 * one added that way first fires on the next event.
 */
package lvcc.chargepile.cloud.framework.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog that BaseDialogFragment.Builder creates. Show and dismiss listeners are kept in
 * lists and called from onStart/onStop, so they survive the DialogFragment setting its own
 * OnDismissListener on the dialog.
 */
public class BaseDialog extends AppCompatDialog {

    private final List<OnShowListener> mShowListeners = new ArrayList<>();
    private final List<OnCancelListener> mCancelListeners = new ArrayList<>();
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void addOnShowListener(OnShowListener listener) {
        mShowListeners.add(listener);
    }

    public void addOnCancelListener(OnCancelListener listener) {
        mCancelListeners.add(listener);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        mDismissListeners.add(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
            listener.onShow(this);
        }
    }

    @Override
    public void cancel() {
        // Cancel listeners run before super.cancel, which goes on to dismiss the dialog, so a
        // cancel is reported ahead of the dismiss listeners fired from onStop.
        for (OnCancelListener listener : new ArrayList<>(mCancelListeners)) {
            listener.onCancel(this);
        }
        super.cancel();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop runs once the dialog has been dismissed, by cancel, by dismiss or by the hosting
        // fragment.
        for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
            listener.onDismiss(this);
        }
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnCancelListener {
        void onCancel(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }
}
