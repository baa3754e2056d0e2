/*
 * A single-field text editor reused for several profile values, with no presenter. initView reads
 * the title, initial text, hint, input type and maximum length from the launch bundle and sets up
 * the field. It also makes the top bar's end button check the text and return it. The text goes
 * back as the "content" extra with RESULT_OK, and initEvent keeps the character counter current
 * while the user types.
 */
package com.ixmenix.hr.android.module.mine.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.util.StringUtils;

public class EditUserNameActivity extends BaseMvpActivity {

    String hintName;
    String name;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.imgClear)
    ImageView imgClear;
    @BindView(R.id.base_top)
    BaseTopView baseTop;
    private String title;
    /**
     * Values that the code checks are "number", "phone" and "email"; any other value, or none,
     * accepts any non-empty text.
     */
    private String inputTyPe;
    /**
     * Zero means no limit, no counter and no text watcher.
     */
    private int maxLength;
    @BindView(R.id.tvCount)
    TextView tvCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            title = mBundleExtra.getString("title");
            name = mBundleExtra.getString("name");
            hintName = mBundleExtra.getString("hintName");
            inputTyPe = mBundleExtra.getString("inputType");
            // Defaults to 0 when the key is absent.
            maxLength = mBundleExtra.getInt("maxLength", 0);
        }
        baseTop.setCenterText("修改" + title);
        etName.setHint("请输入" + hintName);
        etName.setText(name);

        if (!TextUtils.isEmpty(inputTyPe) && inputTyPe.equals("number")) {
            // Only ASCII digits can be typed once the type is "number".
            etName.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        }
        if (maxLength != 0) {
            // setFilters replaces any existing filters; LengthFilter cuts typed or pasted text at
            // maxLength. The counter starts from the preset text, so "Tom" with a limit of 20
            // shows "3/20".
            etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            tvCount.setText(etName.getText().toString().length() + "/" + maxLength);
        }

        baseTop.getTvEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is rejected for every input type before the type-specific checks.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showToast("请输入" + hintName);
                    return;
                }
                if (!TextUtils.isEmpty(inputTyPe)) {
                    // Length is checked on trimmed text but the leading "1" on untrimmed text, so
                    // "12345678901" passes while "22345678901" or a 10-digit value fails.
                    if (inputTyPe.equals("phone") && (TextUtils.isEmpty(etName.getText().toString()) || etName.getText().toString().trim().length() != 11 || !etName.getText().toString().startsWith("1"))) {
                        ToastUtils.showToast("请输入正确的手机号");
                        return;
                    }

                    // Email format is decided by StringUtils.isEmail on the trimmed text.
                    if (inputTyPe.equals("email") && (TextUtils.isEmpty(etName.getText().toString()) || !StringUtils.isEmail(etName.getText().toString().trim()))) {
                        ToastUtils.showToast("请输入正确的邮箱地址");
                        return;
                    }
                }
                Intent intent = new Intent();
                // Returns the text untrimmed, exactly as typed.
                intent.putExtra("content", etName.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        // maxLength is read in initView, so the watcher is registered only if initView has already
        // run with a nonzero limit.
        if (maxLength != 0) {
            etName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the current length against the limit, such as "5/20".
                    tvCount.setText(s.length() + "/" + maxLength);
                }
            });
        }
    }

    @OnClick(R.id.imgClear)
    public void onViewClicked() {
        // Clearing the text triggers the watcher, which resets the counter to "0/maxLength" when a
        // limit is set.
        etName.setText("");
    }


    @Override
    protected int contentResId() {
        return R.layout.activity_edit_user_name;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}
