/*
 * Holds a ViewStub built by initLayout for a given layout resource, which subclasses reach through
 * getLayoutVs, plus a content view stored through setView; subclasses implement setData.
 * getLayoutVs returns null until initLayout has run.
 */
package com.ixmenix.baselib.view;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

public abstract class AbsViewStubLayout {
    protected void initLayout(Context context, int layoutId){
        mLayoutVs = new ViewStub(context);
        mLayoutVs.setLayoutResource(layoutId);
    }
   private ViewStub mLayoutVs;
   private View mContentView;
   abstract void  setData(Object ... params);

    protected ViewStub getLayoutVs() {
        return mLayoutVs;
    }

    protected void setView(View view){
        this.mContentView=view;
    }
}
