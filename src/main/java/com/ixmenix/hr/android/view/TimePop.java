/*
 * A bottom popup with two lists: dates from ComViewUtils.getTimeList and time spans from
 * getHourList, each shown through its own adapter. onCreate first marks any span given at
 * construction, then wires up the lists. A date click only moves the date mark, while a span click
 * reports the marked date with the clicked span and dismisses the popup. The two lists are linked
 * only through timePosition, which the span click reads.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.HourAdapter;
import com.ixmenix.hr.android.adapter.TimeAdapter;
import com.ixmenix.hr.android.bean.HourBean;
import com.ixmenix.hr.android.bean.TimeBean;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.List;

/**
 * 选择回复时间：左边日期，右边时间段。点日期只切换选中，点时间段时回调日期和时间段并关闭。
 */
public class TimePop extends BottomPopupView {
    private final long replyTimeStart;
    private final long replyTimeEnd;
    private OnChoiceListener onChoiceListener;

    /**
     * The span already chosen (0 when none) is shown selected, matched the same way as on the
     * question screen: the date as "yyyy-MM-dd", the hours as "HH:mm-HH:mm".
     */
    public TimePop(@NonNull Context context, long replyTimeStart, long replyTimeEnd) {
        super(context);
        this.replyTimeStart = replyTimeStart;
        this.replyTimeEnd = replyTimeEnd;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        List<TimeBean> timeList = ComViewUtils.getTimeList();
        List<HourBean> hourList = ComViewUtils.getHourList();
        TimeAdapter timeAdapter = new TimeAdapter(timeList);
        HourAdapter hourAdapter = new HourAdapter(hourList);
        // A one-element array lets the click lambdas change the chosen date. It starts at 0, the
        // first date.
        final int[] timePosition = {0};
        // When no span is given, both searches are skipped: the first date is marked, and the hour
        // adapter keeps its own default.
        if (replyTimeStart > 0) {
            String day = DateUtil.longToString(replyTimeStart, "yyyy-MM-dd");
            for (int i = 0; i < timeList.size(); i++) {
                if (day.equals(timeList.get(i).getTime())) {
                    timePosition[0] = i;
                    break;
                }
            }
            // For example, a span from 09:00 to 11:00 becomes "09:00-11:00". If no listed span
            // matches, no hour is marked.
            String hour = DateUtil.longToString(replyTimeStart, "HH:mm") + "-" + DateUtil.longToString(replyTimeEnd, "HH:mm");
            for (int i = 0; i < hourList.size(); i++) {
                if (hour.equals(hourList.get(i).getTime())) {
                    hourAdapter.setPosition(i);
                    break;
                }
            }
        }
        // This line is also reached when the day is not in the list, which leaves the first date
        // marked.
        timeAdapter.setPosition(timePosition[0]);

        RecyclerView rvTime = findViewById(R.id.rv_time);
        rvTime.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTime.setAdapter(timeAdapter);
        RecyclerView rvHour = findViewById(R.id.rv_hour);
        rvHour.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHour.setAdapter(hourAdapter);

        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            timePosition[0] = position;
            timeAdapter.setPosition(position);
        });
        hourAdapter.setOnItemClickListener((adapter, view, position) -> {
            hourAdapter.setPosition(position);
            if (onChoiceListener != null) {
                // The date reported is the one marked at click time, which is the first date if
                // the user never picked one.
                onChoiceListener.choice(timeList.get(timePosition[0]), hourList.get(position));
            }
            dismiss();
        });
    }

    public void setOnChoice(OnChoiceListener listener) {
        this.onChoiceListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_time;
    }

    public interface OnChoiceListener {
        void choice(TimeBean time, HourBean bean);
    }
}
