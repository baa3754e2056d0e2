/*
 * Shows the emoji keyboard page: an eight-column grid of all names and, above it, an eight-column
 * grid of recent picks. The two name arrays travel through the fragment arguments, are read in
 * onCreate and handed to adapters in onViewCreated. Taps on the full grid first record the pick
 * through ExpressionTransformEngine.addRecentExpression, which reorders ExpressionCache's shared
 * recent array, then reach the listener; the owner calls notifyRecentsData to redraw the recents
 * grid.
 */
package com.ixmenix.hr.android.view.emoji;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.hr.android.R;

public class ExpressionShowFragment extends Fragment {

    private AppCompatTextView tvRecent;
    private RecyclerView rvRecents;
    private RecyclerView rvAll;

    private String[] allExpressionName;
    private String[] recentsExpressionName;

    private ExpressionItemAdapter allItemAdapter;
    private ExpressionItemAdapter recentsItemAdapter;

    private ExpressionClickListener expressionClickListener;


    public ExpressionShowFragment() {
        // Required empty public constructor
    }

    /**
     * Takes caller-supplied arrays; whether the recents section shows depends on slot 0 of the
     * second one.
     */
    public static ExpressionShowFragment newInstance(String[] allExpressions, String[] recentExpressions) {
        ExpressionShowFragment fragment = new ExpressionShowFragment();
        Bundle args = new Bundle();
        args.putStringArray("all", allExpressions);
        args.putStringArray("recent", recentExpressions);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The full list comes from ExpressionCache.pageArray, and the recent array put into the
     * arguments is ExpressionCache's shared array after loading the saved picks, so later picks
     * reorder that same array.
     */
    public static ExpressionShowFragment newInstance() {
        ExpressionShowFragment fragment = new ExpressionShowFragment();

        String[] allExpressions = ExpressionCache.pageArray;
        String[] recentExpressions = ExpressionCache.initRecentExpression();
        Bundle args = new Bundle();
        args.putStringArray("all", allExpressions);
        args.putStringArray("recent", recentExpressions);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            allExpressionName = getArguments().getStringArray("all");
            recentsExpressionName = getArguments().getStringArray("recent");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expression, container, false);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvRecent = (AppCompatTextView) view.findViewById(R.id.tv_recent);
        rvRecents = (RecyclerView) view.findViewById(R.id.rv_recents);
        rvAll = (RecyclerView) view.findViewById(R.id.rv_all);

        allItemAdapter = new ExpressionItemAdapter(allExpressionName);

        rvAll.setLayoutManager(new GridLayoutManager(getContext(), 8));
        rvAll.setAdapter(allItemAdapter);

        // Only slot 0 is checked because picks fill from slot 0; when it is empty the label and
        // grid are hidden, no recents adapter is created, and notifyRecentsData then does nothing.
        if (TextUtils.isEmpty(recentsExpressionName[0])) {
            tvRecent.setVisibility(View.GONE);
            rvRecents.setVisibility(View.GONE);
        } else {
            tvRecent.setVisibility(View.VISIBLE);
            rvRecents.setVisibility(View.VISIBLE);
            recentsItemAdapter = new ExpressionItemAdapter(recentsExpressionName);
            rvRecents.setLayoutManager(new GridLayoutManager(getContext(), 8));
            rvRecents.setAdapter(recentsItemAdapter);
            // Taps on a recent item only forward the emoji; they are not recorded again, so the
            // recents order does not change.
            recentsItemAdapter.setExpressionClickListener(emoji -> {
                if (expressionClickListener != null) {
                    expressionClickListener.expressionClick(emoji);
                }
            });
        }

        // The pick is recorded before the listener runs, so when the listener calls
        // notifyRecentsData the array already holds it in slot 0.
        allItemAdapter.setExpressionClickListener(emoji -> {

            ExpressionTransformEngine.addRecentExpression(emoji);

            if (expressionClickListener != null) {
                expressionClickListener.expressionClick(emoji);
            }
        });

    }


    /**
     * Redraws the recents grid from the array its adapter holds; the section's visibility is set
     * only in onViewCreated and is not changed here.
     */
    public void notifyRecentsData() {
        if (recentsItemAdapter != null) {
            recentsItemAdapter.notifyDataSetChanged();
        }
    }

    public void setExpressionClickListener(ExpressionClickListener expressionClickListener) {
        this.expressionClickListener = expressionClickListener;
    }

    public interface ExpressionClickListener {
        void expressionClick(String emoji);

    }

    public interface ExpressionaddRecentListener {
        void expressionaddRecent(String msgContent);

    }


}
