/*
 * Builds, shows and hides a popup menu whose content is a BubbleRelativeLayout holding a
 * RecyclerView of rows. The Builder only collects settings. The private constructor reads them to
 * inflate the bubble, wire the adapter and its listener, and create the PopupWindow.
 * showAsDropDown can dim the activity's window before showing, and the dismiss listener restores
 * full opacity however the popup closes.
 */
package com.example.popmenu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A bubble menu in a popup at the top right of the activity's window.
 */
public class RightTopMenu {

    private Activity mContext;
    private PopupWindow mPopupWindow;
    //是否遮罩
    private boolean mBgMask;

    private RightTopMenu(final Builder builder) {
        mContext = builder.mContext;
        mBgMask = builder.mBgMask;
        // The layout's root must be a BubbleRelativeLayout or this cast throws. Inflating with no
        // parent drops the root's layout params, and the PopupWindow supplies the size instead.
        BubbleRelativeLayout bubble = (BubbleRelativeLayout) LayoutInflater.from(mContext)
                .inflate(R.layout.rt_menu_container, null);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // bgColor fails at build time.
        bubble.setBubbleColor(Color.parseColor(builder.mBgColor));
        bubble.setArrowX(builder.mArrowX);
        RecyclerView recyclerView = bubble.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MenuAdapter adapter = new MenuAdapter(mContext, builder.mMenuItems);
        adapter.setOnMenuItemClickListener(builder.mOnMenuItemClickListener);
        recyclerView.setAdapter(adapter);
        if (builder.mBtnHeight > 0) {
            // Each row takes the button height instead of its content's.
            recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // The height is read from the builder, in px, each time a row attaches, so
                    // rows attached later get whatever value the builder holds then.
                    view.getLayoutParams().height = builder.mBtnHeight;
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                }
            });
        }
        // Focusable, so the popup takes key input and the back key closes it; the width is the
        // builder's px value or WRAP_CONTENT.
        mPopupWindow = new PopupWindow(bubble, builder.mWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With a background set and outside touch on, a touch outside the popup dismisses it; the
        // transparent colour keeps everything beyond the bubble's drawn shape see-through.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, masked or not, so the window always ends at full
                // opacity.
                setPageAlpha(1f);
            }
        });
    }

    /**
     * Changes the opacity of the whole activity window; for example, 0.6 draws the page at 60
     * percent.
     */
    private void setPageAlpha(float alpha) {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = alpha;
        mContext.getWindow().setAttributes(params);
    }

    /**
     * Shows the menu at the top right, moved left by x and down by y px.
     */
    public void showAsDropDown(int x, int y) {
        // Showing again while the popup is visible does nothing, so the dim is not reapplied and
        // the popup is never shown twice.
        if (mPopupWindow.isShowing()) {
            return;
        }
        if (mBgMask) {
            setPageAlpha(0.6f);
        }
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.TOP | Gravity.END, x, y);
    }

    public void hidden() {
        mPopupWindow.dismiss();
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }

    /**
     * Defaults are content width, a grey #4C4C4C body, rows at their own height, no mask, the
     * arrow at its rightmost spot, and no items or listener.
     */
    public static class Builder {
        private Activity mContext;
        private int mWindowWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private String mBgColor = "#4C4C4C";
        private int mBtnHeight;
        private boolean mBgMask;
        private float mArrowX;
        private List<MenuItem> mMenuItems;
        private OnMenuItemClickListener mOnMenuItemClickListener;

        public Builder(Activity context) {
            mContext = context;
        }

        public Builder windowWidth(int windowWidth) {
            mWindowWidth = windowWidth;
            return this;
        }

        public Builder bgColor(String bgColor) {
            mBgColor = bgColor;
            return this;
        }

        public Builder btnHeight(int btnHeight) {
            mBtnHeight = btnHeight;
            return this;
        }

        public Builder bgMask(boolean bgMask) {
            mBgMask = bgMask;
            return this;
        }

        public Builder arrowX(float arrowX) {
            mArrowX = arrowX;
            return this;
        }

        public Builder menuItems(List<MenuItem> menuItems) {
            mMenuItems = menuItems;
            return this;
        }

        public Builder onMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
            mOnMenuItemClickListener = onMenuItemClickListener;
            return this;
        }

        public RightTopMenu build() {
            return new RightTopMenu(this);
        }
    }
}
