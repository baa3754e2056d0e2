/*
 * Edits one language-skill entry. It fills the form from an optional parcelable passed in the
 * launch bundle, lets the user pick the language and the two ability levels from popup lists, and
 * on the top bar's end button checks the form and hands a parameter map to LanguagePresenter to
 * save. Each ability level is held twice: the Chinese label shown in the EditText, and an English
 * code (general, well, skilled, master) in listenSpeakAbility or readWriteAbility, which is the
 * value sent. After a save or a delete succeeds, a DirectEvent is posted on EventBus so a listing
 * can refresh, and the screen closes.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.language;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.LanguageSkillBean;
import com.ixmenix.hr.android.event.DirectEvent;
import com.ixmenix.hr.android.util.ComViewUtils;
import com.ixmenix.hr.android.view.DrinkDialog;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LanguageActivity extends BaseMvpActivity<LanguagePresenter> implements LanguageContract.IView {

    /**
     * Entry being edited; it stays null when the screen opens for a new entry.
     */
    private LanguageSkillBean languageSkillBean;
    @BindView(R.id.tvName)
    EditText tvName;
    @BindView(R.id.tvListener)
    EditText tvListener;
    @BindView(R.id.tvRead)
    EditText tvRead;
    @BindView(R.id.base_top)
    BaseTopView baseTop;
    @BindView(R.id.delete)
    TextView delete;
    /**
     * Server id of the edited entry; 0 means none was passed in, and the save click then leaves id
     * out of the request map.
     */
    private int id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_language;
    }

    @Override
    protected void initView(Bundle savedState) {
        // mBundleExtra comes from the base class; an absent bundle or a missing "language" key
        // leaves the screen in create mode.
        if (mBundleExtra != null) {
            languageSkillBean = mBundleExtra.getParcelable("language");
        }
        if (languageSkillBean != null) {
            // Delete is made visible here, only when an existing entry was passed in.
            delete.setVisibility(View.VISIBLE);
            tvName.setText(languageSkillBean.getName());
            id = languageSkillBean.getId();
            // The stored code is kept in the field as well as shown, so saving without reopening
            // the picker still sends it; e.g. "skilled" shows the matching label and is sent back
            // as "skilled".
            listenSpeakAbility = languageSkillBean.getListenSpeakAbility();
            // Maps each of the four codes to the label the picker below uses; a code outside these
            // four leaves tvListener empty, and the save check then rejects the form.
            switch (listenSpeakAbility) {
                case "general":
                    tvListener.setText("一般");
                    break;
                case "well":
                    tvListener.setText("良好");
                    break;
                case "skilled":
                    tvListener.setText("熟练");
                    break;
                case "master":
                    tvListener.setText("精通");
                    break;
            }
            readWriteAbility = languageSkillBean.getReadWriteAbility();
            // Same code-to-label mapping as above, for the reading and writing level.
            switch (readWriteAbility) {
                case "general":
                    tvRead.setText("一般");
                    break;
                case "well":
                    tvRead.setText("良好");
                    break;
                case "skilled":
                    tvRead.setText("熟练");
                    break;
                case "master":
                    tvRead.setText("精通");
                    break;
            }
        }
        // Save action on the top bar's end text.
        baseTop.getTvEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first empty field with a toast for it;
                // emptiness is judged on the displayed text, not on the code fields.
                if (TextUtils.isEmpty(tvName.getText().toString())) {
                    ToastUtils.showToast("请选择语种");
                    return;
                }
                if (TextUtils.isEmpty(tvListener.getText().toString())) {
                    ToastUtils.showToast("请选择听说能力");
                    return;
                }
                if (TextUtils.isEmpty(tvRead.getText().toString())) {
                    ToastUtils.showToast("请选择读写能力");
                    return;
                }
                HashMap hashMap = new HashMap();
                // Only an existing entry gets an id key; a new one is sent with the name and the
                // two codes alone.
                if (id != 0) {
                    hashMap.put("id", id);
                }
                hashMap.put("name", tvName.getText().toString());
                // Sends the English codes, not the labels shown in the EditTexts.
                hashMap.put("listenSpeakAbility", listenSpeakAbility);
                hashMap.put("readWriteAbility", readWriteAbility);
                // The outcome comes back through getLanguageSuccess via the presenter.
                mPresenter.getLanguageSkill(hashMap);
            }
        });
    }

    @Override
    protected LanguagePresenter createPresenter() {
        return new LanguagePresenter();
    }


    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Called by the presenter after a successful save; the returned entity is not read here.
     */
    @Override
    public void getLanguageSuccess(Entity entity) {
        //刷新列表
        EventBus.getDefault().post(new DirectEvent());
        finish();
    }

    /**
     * English codes for the two abilities, set from the bean or from the pickers and sent on save;
     * each stays null until one of those sets it.
     */
    private String listenSpeakAbility;
    String readWriteAbility;

    @OnClick({R.id.tvName, R.id.tvListener, R.id.tvRead, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvName:
                List list = ComViewUtils.getLanguageList();
                // Turns the language list into an array for the dialog; the picked string goes
                // straight into tvName and is sent as the name.
                DrinkDialog dringDisk = new DrinkDialog(LanguageActivity.this, "选择语言", (String[]) list.toArray(new String[list.size()]));
                dringDisk.setOnDrinkInterface(new DrinkDialog.OnDringInterface() {
                    @Override
                    public void onDrink(String select) {
                        tvName.setText(select);
                    }
                });
                // XPopup shows the dialog; the choice comes back through onDrink.
                new XPopup.Builder(LanguageActivity.this)
                        .asCustom(dringDisk)
                        .show();

                break;
            case R.id.tvListener:
                List list2 = ComViewUtils.getAbility();
                DrinkDialog dringDisk2 = new DrinkDialog(LanguageActivity.this, "选择听说能力", (String[]) list2.toArray(new String[list2.size()]));
                dringDisk2.setOnDrinkInterface(new DrinkDialog.OnDringInterface() {
                    @Override
                    public void onDrink(String select) {
                        // Turns the picked label back into its code; e.g. picking 熟练 sets
                        // listenSpeakAbility to "skilled". A label outside the four keeps the
                        // previous code while the text still updates.
                        switch (select) {
                            case "一般":
                                listenSpeakAbility = "general";
                                break;
                            case "良好":
                                listenSpeakAbility = "well";
                                break;
                            case "熟练":
                                listenSpeakAbility = "skilled";
                                break;
                            case "精通":
                                listenSpeakAbility = "master";
                                break;
                        }
                        tvListener.setText(select);
                    }
                });
                new XPopup.Builder(LanguageActivity.this)
                        .asCustom(dringDisk2)
                        .show();

                break;
            case R.id.tvRead:
                List list3 = ComViewUtils.getAbility();
                DrinkDialog dringDisk3 = new DrinkDialog(LanguageActivity.this, "选择读写能力", (String[]) list3.toArray(new String[list3.size()]));
                dringDisk3.setOnDrinkInterface(new DrinkDialog.OnDringInterface() {
                    @Override
                    public void onDrink(String select) {
                        // Same label-to-code mapping, stored in readWriteAbility.
                        switch (select) {
                            case "一般":
                                readWriteAbility = "general";
                                break;
                            case "良好":
                                readWriteAbility = "well";
                                break;
                            case "熟练":
                                readWriteAbility = "skilled";
                                break;
                            case "精通":
                                readWriteAbility = "master";
                                break;
                        }
                        tvRead.setText(select);
                    }
                });
                new XPopup.Builder(LanguageActivity.this)
                        .asCustom(dringDisk3)
                        .show();

                break;
            case R.id.delete:
                // Delete is keyed on id alone; the presenter reports back through deleteSuccess.
                HashMap hashMap = new HashMap();
                hashMap.put("id", id);
                mPresenter.delete(hashMap);
                break;
        }
    }

    /**
     * Same refresh-and-close path as a successful save.
     */
    @Override
    public void deleteSuccess() {
        EventBus.getDefault().post(new DirectEvent());
        finish();
    }
}
