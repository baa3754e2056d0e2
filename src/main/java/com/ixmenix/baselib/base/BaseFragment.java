/*
 * Fragments built from one layout and a fixed run of setup steps derive from it. The host
 * activity, kept from onAttach, serves for the loading dialog and for starting screens, with
 * arguments packed the way BaseActivity reads them. Bindings made when the view is created are
 * released in onDestroyView, so a fragment whose view is rebuilt goes through the setup steps
 * again.
 */
package com.ixmenix.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：onCreateView 加载 contentResId 并绑定 ButterKnife，onViewCreated 依次调用
 * initView、initData、initEvent、loadData。
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The host activity, set in onAttach.
     */
    protected Activity activity;

    /**
     * Set in onCreateView and cleared in onDestroyView; null while no view exists.
     */
    private Unbinder unbinder;

    /**
     * True until the first loadData has run.
     */
    protected boolean isFirstLoad = true;

    protected abstract int contentResId();

    public abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initEvent();

    public abstract void loadData();

    /**
     * Called by the host when this fragment's tab becomes the shown one. Does nothing by default.
     */
    public void onTabSelectCallBack() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned view itself.
        View view = inflater.inflate(contentResId(), container, false);
        // Bound before the view is returned, so the annotated fields are ready when initView runs
        // in onViewCreated.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initData();
        initEvent();
        loadData();
        // This runs after every view creation, so when the view is rebuilt from the back stack,
        // loadData sees false and can tell a rebuild from the first show.
        isFirstLoad = false;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // Unbinding drops the references to the old views; nulling it makes a second
            // onDestroyView do nothing.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * The loading dialog is the host activity's one.
     */
    protected void showDialog() {
        // Without a BaseActivity host, no dialog is shown.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showDialog();
        }
    }

    protected void closeDialog() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).closeDialog();
        }
    }

    protected void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    /**
     * The bundle travels under BaseActivity.PARAMS_BUNDLE, where BaseActivity reads it back.
     */
    protected void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (null != bundle) {
            intent.putExtra(BaseActivity.PARAMS_BUNDLE, bundle);
        }
        startActivity(intent);
    }

    protected void startActivity(Class<?> clazz, int requestCode) {
        startActivity(clazz, null, requestCode);
    }

    /**
     * As BaseActivity's: the request code also goes into the bundle as PARAMS_RC. The result comes
     * back to this fragment's onActivityResult.
     */
    protected void startActivity(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), clazz);
        if (null == bundle) {
            // A bundle is always sent, because the request code must travel in it even when the
            // caller passes none.
            bundle = new Bundle();
        }
        bundle.putInt(BaseActivity.PARAMS_RC, requestCode);
        intent.putExtra(BaseActivity.PARAMS_BUNDLE, bundle);
        startActivityForResult(intent, requestCode);
    }
}
