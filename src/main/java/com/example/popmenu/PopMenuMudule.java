/*
 * Gives Weex JS a show method that reads menu options from a JSON object, builds a MenuItem per
 * "ar" entry, and pops up a RightTopMenu offset by the given amounts. Sizes and offsets arrive in
 * dp and go through dip2Px first, which needs the mContext that show sets. A tap hides the menu
 * and passes the tapped index to the JS callback.
 */
package com.example.popmenu;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.List;

public class PopMenuMudule extends WXSDKEngine.DestroyableModule {
    //是否遮罩
    private boolean mMask = false;
    //气泡三角形高度
    private float kArrowH = 8.f;
    //气泡三角形宽度
    private float kArrowW = 15.f;
    //菜单背景色
    private String mbgColor;
    //窗口宽度
    private int mWindowWidth;
    //按钮高度
    private int mbtnHeight;
    //字体颜色
    private String mTextColor;

    private Context mContext;
    private RecyclerView recyclerView;

    private MenuAdapter mAdapter;
    private BubbleRelativeLayout bubbleRelativeLayout;

    private RightTopMenu mRightTopMenu;

    private List<MenuItem> mMenuItems;

    @JSMethod(uiThread = true)
    public void show(final JSONObject json,final JSCallback callback) {
        // Without "ar", nothing is shown and the callback is never called.
        if( !json.containsKey("ar"))
        {
            return;
        }
        //菜单详细内容
        JSONArray arr=json.getJSONArray("ar");
        // The defaults are text #ffffff, no mask, background #4C4C4C, width 180 dp, separator
        // #efefef, and 0 for height, arrow position and offsets.
        String tColor="#ffffff";
        //字体颜色
        tColor=json.containsKey("textColor")?json.getString("textColor"):tColor;
        //是否遮罩
        boolean mask=json.containsKey("mask")?json.getBoolean("mask"):false;
        //菜单背景颜色
        String bgColor=json.containsKey("bgColor")?json.getString("bgColor"):"#4C4C4C";
        //菜单宽度
        int windowWidth=json.containsKey("width")?json.getInteger("width"):180;
        String lineColor="#efefef";
        //条目分割线颜色
        lineColor=json.containsKey("separatorColor")?json.getString("separatorColor"):lineColor;
        //按钮高度
        float btnHeight=json.containsKey("btnHeight")?json.getFloat("btnHeight"):0;
        //箭头位置
        float newArrowOffset=json.containsKey("arrowOffsetX")?json.getFloat("arrowOffsetX"):0;
        //用户实现菜单的偏移量
        float xOffset=json.containsKey("offsetX")?json.getFloat("offsetX"):0;
        float yOffset=json.containsKey("offsetY")?json.getFloat("offsetY"):0;
        List<MenuItem> items = new ArrayList<>();
        for(int i=0;i<arr.size();i++){
            JSONObject o=arr.getJSONObject(i);
            // Every entry reads "title" and "imgPath", and all rows share one text color and one
            // separator color.
            items.add(new MenuItem(o.getString("title"), o.getString("imgPath"),tColor,lineColor));
        }
        // This context is cast to Activity below, so the cast throws ClassCastException if it is
        // not one.
        mContext = mWXSDKInstance.getContext();
        // Each call builds the menu anew with its own items, colors, sizes and callback.
        if(mRightTopMenu != null){
            // The previous menu is hidden before being replaced, so two popups never stack.
            mRightTopMenu.hidden();
        }
        mRightTopMenu = new RightTopMenu.Builder((Activity)mContext)
                .windowWidth((int)dip2Px(windowWidth))
                .bgColor(bgColor)
                .btnHeight((int)dip2Px(btnHeight))
                .bgMask(mask)
                .arrowX(newArrowOffset)
                .menuItems(items)
                .onMenuItemClickListener(new RightTopMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        mRightTopMenu.hidden();
                        if(callback!=null)
                        {
                            // invokeAndKeepAlive leaves the callback usable for further taps. The
                            // position is the zero-based index into "ar".
                            callback.invokeAndKeepAlive(position);
                        }
                    }
                })
                .build();
        mRightTopMenu.showAsDropDown((int)dip2Px(xOffset), (int)dip2Px(yOffset));
    }

    /**
     * Scales dp by screen density and adds 0.5 so the int casts at the call sites round to the
     * nearest pixel. For example, 15 dp at density 1.5 gives 22.5 + 0.5 = 23.0, which becomes 23,
     * and 180 dp at 2.75 gives 495.5, which becomes 495.
     */
    public float dip2Px(float dip){
        float denstiy = mContext.getResources().getDisplayMetrics().density;
        float px = dip *denstiy +0.5f;
        return px;
    }
    @Override
    public void destroy() {

    }

}
