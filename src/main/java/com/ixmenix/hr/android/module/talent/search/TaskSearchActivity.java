/*
 * Hosts a search box above a task list fragment. initView adds the list into llContent. Pressing
 * the keyboard's search action forwards the typed, non-empty text to that same fragment through
 * setSearchKey. loadData is empty, so everything shown in the list depends on the fragment.
 */
package com.ixmenix.hr.android.module.talent.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.module.talent.list.TaskListFragment;

public class TaskSearchActivity extends BaseMvpActivity {

    @BindView(R.id.editSearch)
    AppCompatEditText editSearch;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    /**
     * Kept so the editor listener can push search keys into the same fragment instance that
     * initView added to the layout.
     */
    private TaskListFragment taskListFragment;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is white with dark icons. With fitsSystemWindows(false) the layout is not
        // inset, and initView applies setStatusBarMargin to llTop.
        immersionBar.statusBarColor(R.color.color_FFFFFF);
        immersionBar.fitsSystemWindows(false)
                .navigationBarEnable(false)
                .statusBarDarkFont(true)
                .init();
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle view) {
        setStatusBarMargin(llTop);
        // The list is created with the key "all" and then added into llContent.
        taskListFragment = TaskListFragment.getInstance("all");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.llContent,taskListFragment);
        transaction.commit();
    }

    @Override
    protected void initEvent() {
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = editSearch.getText().toString();
                    // Empty input is ignored, so the list keeps its previous key rather than being
                    // cleared.
                    if(!TextUtils.isEmpty(searchText)){
                        taskListFragment.setSearchKey(searchText);
                    }
                }
                // Returning false leaves the action unconsumed, so the platform's default handling
                // for the key still runs.
                return false;
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_task_search;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}
