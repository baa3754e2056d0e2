/*
 * Edits one skill entry and hands it to ProfessionalPresenter. initView fills the form and sets id
 * and skillMastery from the bundle. initEvent wires the mastery picker, delete and save. The
 * presenter answers through getProfessionalSuccess or deleteSuccess. The user sees a mastery label
 * while skillMastery holds the server code, and masteryCode and masteryLabel translate between the
 * two.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.professional;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.ProfessionalSkillBean;
import com.ixmenix.hr.android.event.DirectEvent;
import com.ixmenix.hr.android.util.ComViewUtils;
import com.ixmenix.hr.android.view.DrinkDialog;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds or edits one professional skill: its name, the months it has been used and the mastery.
 * A "profess" parcelable in the bundle opens that entry for editing. Saving or deleting posts
 * DirectEvent and closes the screen.
 */
public class ProfessionalActivity extends BaseMvpActivity<ProfessionalPresenter> implements ProfessionalContract.IView {

    private BaseTopView baseTop;
    private EditText tvName;
    private EditText tvTime;
    private TextView tvMastery;
    private TextView delete;
    /**
     * 0 means a new entry and is left out of the save request.
     */
    private int id = 0;
    /**
     * Code sent to the server: general, well, skilled or master, shown as 一般, 良好, 熟练, 精通.
     */
    private String skillMastery;

    @Override
    protected int contentResId() {
        return R.layout.activity_professional;
    }

    @Override
    protected ProfessionalPresenter createPresenter() {
        return new ProfessionalPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        baseTop = findViewById(R.id.base_top);
        tvName = findViewById(R.id.tvName);
        tvTime = findViewById(R.id.tvTime);
        tvMastery = findViewById(R.id.tvMastery);
        delete = findViewById(R.id.delete);
        baseTop.setCenterText("专业技能");
        baseTop.getTvEnd().setVisibility(View.VISIBLE);
        baseTop.getTvEnd().setText("保存");
        // A missing bundle or entry leaves the form empty, id at 0, and the delete button as the
        // layout has it.
        ProfessionalSkillBean skillBean = mBundleExtra == null ? null : mBundleExtra.getParcelable("profess");
        if (skillBean != null) {
            delete.setVisibility(View.VISIBLE);
            id = skillBean.getId();
            tvName.setText(skillBean.getName());
            // The stored number is shown as plain text, so 12 shows as "12".
            tvTime.setText(String.valueOf(skillBean.getTimeLong()));
            skillMastery = skillBean.getSkillMastery();
            tvMastery.setText(masteryLabel(skillMastery));
        }
    }

    @Override
    protected void initEvent() {
        tvMastery.setOnClickListener(v -> {
            // The picker offers the labels from ComViewUtils.getAbility. The chosen label is shown
            // as is and mapped to a code for saving.
            List<String> list = ComViewUtils.getAbility();
            DrinkDialog drinkDialog = new DrinkDialog(this, "选择掌握程度", list.toArray(new String[list.size()]));
            drinkDialog.setOnDrinkInterface(new DrinkDialog.OnDringInterface() {
                @Override
                public void onDrink(String select) {
                    // masteryCode turns the chosen label into the code; for example, "精通" becomes
                    // "master".
                    skillMastery = masteryCode(select);
                    tvMastery.setText(select);
                }
            });
            new XPopup.Builder(this)
                    .asCustom(drinkDialog)
                    .show();
        });
        delete.setOnClickListener(v -> {
            HashMap<String, Object> map = new HashMap<>();
            // Sends the current id. This class shows delete only when an entry was loaded, so the
            // id is that entry's.
            map.put("id", id);
            mPresenter.delete(map);
        });
        baseTop.getTvEnd().setOnClickListener(v -> {
            // Checks run in order: name, then time, then mastery. The first failure shows its
            // toast and nothing is sent. Name and time are trimmed, so spaces alone count as
            // empty.
            if (TextUtils.isEmpty(tvName.getText().toString().trim())) {
                ToastUtils.showToast("请输入技能名称");
                return;
            }
            if (TextUtils.isEmpty(tvTime.getText().toString().trim())) {
                ToastUtils.showToast("请输入使用时长");
                return;
            }
            if (TextUtils.isEmpty(skillMastery)) {
                ToastUtils.showToast("请选择掌握程度");
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            // For a new entry the map carries no id at all.
            if (id != 0) {
                params.put("id", id);
            }
            params.put("name", tvName.getText().toString().trim());
            // The field takes digits only; the months are sent as a number.
            params.put("timeLong", Long.parseLong(tvTime.getText().toString().trim()));
            params.put("skillMastery", skillMastery);
            mPresenter.getProfessional(params);
        });
    }

    private static String masteryCode(String label) {
        // Any label other than the three listed, including "一般", maps to "general".
        switch (label) {
            case "良好":
                return "well";
            case "熟练":
                return "skilled";
            case "精通":
                return "master";
            default:
                return "general";
        }
    }

    /**
     * An unknown or missing code shows nothing, so the user has to pick again.
     */
    private static String masteryLabel(String code) {
        // A switch on a null String throws NullPointerException, hence the early return.
        if (code == null) {
            return "";
        }
        switch (code) {
            case "general":
                return "一般";
            case "well":
                return "良好";
            case "skilled":
                return "熟练";
            case "master":
                return "精通";
            default:
                return "";
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void getProfessionalSuccess(Entity entity) {
        // The returned Entity is not used.
        EventBus.getDefault().post(new DirectEvent());
        finish();
    }

    @Override
    public void deleteSuccess() {
        EventBus.getDefault().post(new DirectEvent());
        finish();
    }
}
