/*
 * Shows a list of MenuItem entries as RecyclerView rows, each inflated from rt_menu_item with an
 * icon, a text and a separator line. MenuViewHolder finds those child views once per row.
 * onBindViewHolder fills them from the item at that position and sends row taps to the listener
 * given to setOnMenuItemClickListener. setData swaps in a new list and redraws every row. The list
 * is kept by reference, so later changes the caller makes to it show up on the next bind.
 */
package com.example.popmenu;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

/**
 * A simple adapter
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    private Context mContext;
    private RightTopMenu.OnMenuItemClickListener mOnMenuItemClickListener;

    /**
     * getItemCount and onBindViewHolder both read this list, so it must be non-null before the
     * RecyclerView asks for a count.
     */
    private List<MenuItem> mMenuItemList;


    public MenuAdapter(Context context, List<MenuItem> menuItemList) {
        mContext = context;
        mMenuItemList = menuItemList;
    }

    public void setOnMenuItemClickListener(RightTopMenu.OnMenuItemClickListener onMenuItemClickListener) {
        mOnMenuItemClickListener = onMenuItemClickListener;
    }

    public void setData(List<MenuItem> datas) {
        mMenuItemList = datas;
        // The whole list is replaced without any per-item diff, so every row is redrawn.
        notifyDataSetChanged();
    }

    AssetManager assetManager=null;
    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's XML layout params, so the params set below
        // make each row fill the menu width and wrap its content height.
        LinearLayout contactView = (LinearLayout) LayoutInflater.from(mContext)
                        .inflate(R.layout.rt_menu_item, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contactView.setLayoutParams(layoutParams);
        MenuViewHolder viewHolder = new MenuViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, final int position) {
        MenuItem item = mMenuItemList.get(position);
        holder.mTextTV.setText(item.getText());
        // Color.parseColor takes strings such as "#ffffff" and throws IllegalArgumentException on
        // a string it cannot parse.
        holder.mTextTV.setTextColor(Color.parseColor(item.getTextColor()));
        holder.belowLine.setBackgroundColor(Color.parseColor(item.getLineColor()));
        // Only the last row hides its separator, for example position 2 of 3 items. INVISIBLE
        // keeps its space, so every row has the same height. The else branch is needed because
        // recycled holders may have been hidden before.
        if (position==mMenuItemList.size()-1)
            holder.belowLine.setVisibility(View.INVISIBLE);
        else
            holder.belowLine.setVisibility(View.VISIBLE);
        // The icon is read from a local file path turned into a file URI.
        holder.rt_icon.setImageURI(Uri.fromFile(new File(item.getImgPath())));

        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMenuItemClickListener != null) {
                    // The index passed on is the position this row had when it was bound.
                    mOnMenuItemClickListener.onMenuItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMenuItemList.size();
    }

    /**
     * A -1 id leaves that state without a drawable. The pressed state goes in first because
     * StateListDrawable uses the first match, and the empty state set matches every state.
     */
    private StateListDrawable addStateDrawable(Context context, int idNormal, int idPressed) {
        StateListDrawable sd = new StateListDrawable();
        Drawable normal = idNormal == -1 ? null : context.getResources().getDrawable(idNormal);
        Drawable pressed = idPressed == -1 ? null : context.getResources().getDrawable(idPressed);
        sd.addState(new int[]{android.R.attr.state_pressed}, pressed);
        sd.addState(new int[]{}, normal);
        return sd;
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {

        private ImageView rt_icon;
        private TextView mTextTV;
        private View mContainer;
        private View belowLine;

        public MenuViewHolder(View itemView) {
            super(itemView);
            mContainer = itemView;
            rt_icon = itemView.findViewById(R.id.rt_icon);
            mTextTV = itemView.findViewById(R.id.rt_menu_item_text);
            belowLine = itemView.findViewById(R.id.line);
        }
    }
}
