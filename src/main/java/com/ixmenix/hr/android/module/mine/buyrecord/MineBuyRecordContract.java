/*
 * Declares three requests: favorites by source type, order products by product type, and favorite
 * removal. Each request is answered by its own view callback, and cancelFavorite's position is
 * passed back unchanged in cancelFavoriteSuccess.
 */
package com.ixmenix.hr.android.module.mine.buyrecord;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.FavoriteListBean;
import com.ixmenix.hr.android.bean.OrderProductListBean;

public interface MineBuyRecordContract {
    interface IView extends BaseMvpView {
        void getFavoriteListSuccess(FavoriteListBean bean);
        void getOrderProductList(OrderProductListBean bean);
        void cancelFavoriteSuccess(int position);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        public abstract void getFavoriteList(String sourceType, int pageNum);
        public abstract void getOrderProductList(String productType, int pageNum);
        public abstract void cancelFavorite(int id,int position);
    }
}
