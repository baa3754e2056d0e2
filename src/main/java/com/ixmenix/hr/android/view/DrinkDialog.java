/*
 * Shows a bottom sheet, through XPopup, with a title and a NumberPicker filled from the string
 * array given to the constructor. The dialog listens to the picker itself and keeps the last
 * chosen label in amonunt from onValueChange. The OK view hands that label to the OnDringInterface
 * and closes; if no label was chosen, it passes the picker's current label instead.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixmenix.hr.android.R;

public class DrinkDialog extends BottomPopupView implements NumberPicker.OnValueChangeListener, NumberPicker.OnScrollListener, NumberPicker.OnValueChangeListenerInScrolling {
    private NumberPicker mNumberPicker;
    private String[] mValues;
    private String amonunt ;
    private AppCompatTextView tvSelectorTitle;
    private String mTitle;
    private OnDringInterface onDringInterface;
    public DrinkDialog(@NonNull Context context,String title,String[] values) {
        super(context);
        this.mTitle = title;
        this.mValues = values;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mNumberPicker = findViewById(R.id.picker);
        tvSelectorTitle = findViewById(R.id.tv_selector_title);
        AppCompatTextView tv_ok = findViewById(R.id.tv_ok);
        //设置滚动监听
        mNumberPicker.setOnScrollListener(this);
        //设置数字选择监听
        mNumberPicker.setOnValueChangedListener(this);
        //设置数字在滚动中的监听
        mNumberPicker.setOnValueChangeListenerInScrolling(this);
        tv_ok.setOnClickListener(v -> {
            if (onDringInterface != null ){
                // The displayed array is indexed from zero while picker values start at
                // getMinValue, hence the subtraction: with a minimum of 1 and a value of 3, the
                // label at index 2 is taken.
                String s = mNumberPicker.getDisplayedValues()[mNumberPicker.getValue() - mNumberPicker.getMinValue()];
                onDringInterface.onDrink(TextUtils.isEmpty(amonunt)?s:amonunt);
            }
            // Dismissal happens whether or not a listener is set.
            dialog.dismiss() ;

        });
        tvSelectorTitle.setText(mTitle);
        mNumberPicker.refreshByNewDisplayedValues(mValues);

    }
    /**
     * setTitle, setData and setCurrentValue reach views assigned in onCreate, so they only work
     * once the popup has been created.
     */
    public void  setTitle(String title){
        tvSelectorTitle.setText(title);
    }

    public void setData(String[] values){
        mNumberPicker.refreshByNewDisplayedValues(values);
    }
    public void  setCurrentValue(int newVal){
        mNumberPicker.setValue(newVal);

    }
    public void setOnDrinkInterface(OnDringInterface inteface){
        this.onDringInterface = inteface;
    }
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

         String[]displayedValues = picker.getDisplayedValues();
        // displayedValues can be null, in which case amonunt keeps its previous label.
        if (displayedValues != null){
             amonunt = displayedValues[newVal - picker.getMinValue()];
        }

    }

    @Override
    public void onScrollStateChange(NumberPicker view, int scrollState) {

    }

    @Override
    public void onValueChangeInScrolling(NumberPicker picker, int oldVal, int newVal) {

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_drink;
    }

    public interface OnDringInterface{
        void onDrink(String amonunt);
    }
}
