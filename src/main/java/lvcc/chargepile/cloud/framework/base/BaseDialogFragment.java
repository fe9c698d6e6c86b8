/*
 * Builder gathers the content view, theme, window size, gravity, animation, cancel flags and
 * listeners; create builds one BaseDialog from them, and setters called after that apply straight
 * to the live dialog. show places that dialog in a new BaseDialogFragment's mDialog field, so
 * onCreateDialog hands it to the fragment machinery instead of a plain Dialog; if the fragment
 * transaction throws, the dialog is shown without a fragment. dismiss goes through whichever of
 * the two was used, and a fragment recreated without a builder removes itself at once.
 */
package lvcc.chargepile.cloud.framework.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import lvcc.chargepile.cloud.framework.R;

/**
 * Hosts a BaseDialog in a DialogFragment, so the dialog follows the activity's lifecycle.
 * Dialogs are made with {@link Builder}: set the content view and window options, then create/show.
 */
public final class BaseDialogFragment extends DialogFragment {

    private BaseDialog mDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after the process or activity was recreated: the builder's dialog is gone.
        if (mDialog == null) {
            // Turning off showsDialog keeps the fragment from building and showing an empty
            // default dialog; state loss is allowed because this runs while state is being
            // restored.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builder.show sets this field before the fragment is shown, so the fragment takes over
        // the builder's dialog.
        if (mDialog != null) {
            return mDialog;
        }
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * B is the concrete builder type: every setter casts this to B so chained calls keep a
     * subclass's own methods, which only holds if the subclass passes itself as B.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final FragmentActivity mActivity;
        private final Context mContext;
        private BaseDialog mDialog;
        private BaseDialogFragment mDialogFragment;

        private View mContentView;
        private int mThemeId = R.style.BaseDialogStyle;
        /**
         * -1 means keep the theme's window animation; applyWindow writes windowAnimations only for
         * another value.
         */
        private int mAnimStyle = -1;
        private int mGravity = Gravity.NO_GRAVITY;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
            mContext = activity;
        }

        public B setThemeStyle(int id) {
            // The theme is read only by create, when the BaseDialog is constructed, so a change
            // after create has no effect on the existing dialog.
            mThemeId = id;
            return (B) this;
        }

        public B setContentView(View view) {
            mContentView = view;
            if (mDialog != null) {
                mDialog.setContentView(view);
            }
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            // Before create, applyWindow returns at once and the value waits for the applyWindow
            // call at the end of create.
            applyWindow();
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            applyWindow();
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            applyWindow();
            return (B) this;
        }

        public B setAnimStyle(int id) {
            mAnimStyle = id;
            applyWindow();
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            if (mDialogFragment != null) {
                // The fragment's own flag is set too, because DialogFragment copies its flag onto
                // the dialog when it sets the dialog up and would otherwise overwrite this one.
                mDialogFragment.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        /** Listeners added before create are handed to the dialog when it is made. */
        private final java.util.List<BaseDialog.OnShowListener> mShowListeners = new java.util.ArrayList<>();
        private final java.util.List<BaseDialog.OnCancelListener> mCancelListeners = new java.util.ArrayList<>();
        private final java.util.List<BaseDialog.OnDismissListener> mDismissListeners = new java.util.ArrayList<>();

        public B addOnShowListener(BaseDialog.OnShowListener listener) {
            // Before create, listeners wait in the builder's lists; after it they go straight to
            // the dialog, so the order of adding is kept either way.
            if (mDialog != null) mDialog.addOnShowListener(listener); else mShowListeners.add(listener);
            return (B) this;
        }

        public B addOnCancelListener(BaseDialog.OnCancelListener listener) {
            if (mDialog != null) mDialog.addOnCancelListener(listener); else mCancelListeners.add(listener);
            return (B) this;
        }

        public B addOnDismissListener(BaseDialog.OnDismissListener listener) {
            if (mDialog != null) mDialog.addOnDismissListener(listener); else mDismissListeners.add(listener);
            return (B) this;
        }

        /** Makes the dialog (once); later calls return the same dialog. */
        public BaseDialog create() {
            if (mDialog != null) {
                return mDialog;
            }
            if (mContentView == null) {
                throw new IllegalArgumentException("setContentView must be called before create");
            }
            mDialog = new BaseDialog(mContext, mThemeId);
            mDialog.setOwnerActivity(mActivity);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            // Pending listeners are copied in; the builder's lists are not cleared, but create
            // reaches this point only once, so nothing is added twice.
            for (BaseDialog.OnShowListener l : mShowListeners) mDialog.addOnShowListener(l);
            for (BaseDialog.OnCancelListener l : mCancelListeners) mDialog.addOnCancelListener(l);
            for (BaseDialog.OnDismissListener l : mDismissListeners) mDialog.addOnDismissListener(l);
            // Window options run last, once mDialog is set, since applyWindow does nothing while
            // it is null.
            applyWindow();
            return mDialog;
        }

        private void applyWindow() {
            if (mDialog == null) {
                return;
            }
            Window window = mDialog.getWindow();
            if (window == null) {
                return;
            }
            // The attributes are edited and written back with setAttributes so the window lays
            // itself out again; width and height are WRAP_CONTENT, MATCH_PARENT or a size in
            // pixels.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = mHeight;
            params.gravity = mGravity;
            if (mAnimStyle != -1) {
                params.windowAnimations = mAnimStyle;
            }
            window.setAttributes(params);
        }

        /** Creates the dialog if needed and shows it through a BaseDialogFragment. */
        public BaseDialog show() {
            BaseDialog dialog = create();
            // Showing twice returns the same dialog with no second fragment, and a finishing or
            // destroyed activity gets the dialog back without any fragment transaction.
            if (dialog.isShowing() || mActivity.isFinishing() || mActivity.isDestroyed()) {
                return dialog;
            }
            try {
                mDialogFragment = new BaseDialogFragment();
                // The fragment reads this field in onCreateDialog; the Builder, nested in the same
                // class, can set the private field directly.
                mDialogFragment.mDialog = dialog;
                mDialogFragment.setCancelable(mCancelable);
                mDialogFragment.show(mActivity.getSupportFragmentManager(), getClass().getName());
            } catch (IllegalStateException e) {
                // State already saved: show the dialog on its own.
                mDialogFragment = null;
                dialog.show();
            }
            return dialog;
        }

        public void dismiss() {
            if (mDialogFragment != null) {
                // When show fell back to the bare dialog, mDialogFragment is null and the dialog
                // is dismissed directly; allowing state loss lets dismiss run after the activity
                // has saved its state.
                mDialogFragment.dismissAllowingStateLoss();
            } else if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        public boolean isCreated() {
            return mDialog != null;
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        /** The dialog made by create, or null before it. */
        public BaseDialog getDialog() {
            return mDialog;
        }

        public FragmentActivity getActivity() {
            return mActivity;
        }

        public Context getContext() {
            return mContext;
        }

        public int getColor(int id) {
            return ContextCompat.getColor(mContext, id);
        }

        public String getString(int id) {
            return mContext.getString(id);
        }

        public Drawable getDrawable(int id) {
            return ContextCompat.getDrawable(mContext, id);
        }
    }
}
