/*
 * Shows a list of hot search keywords as tappable text items and reports the tapped keyword
 * through SearchInterface. The data list is replaced as a whole through setDataList, which rebinds
 * every row.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.hr.android.R;

import java.util.ArrayList;
import java.util.List;

public class SearchHotAdapter extends RecyclerView.Adapter<SearchHotAdapter.SearchViewHolder> {
    private Context context;
    private List<String> dataList;

    public SearchHotAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    /**
     * Keeps the given list reference instead of copying it and triggers a full rebind.
     */
    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_search_hot, viewGroup, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder searchViewHolder, int i) {
        searchViewHolder.tvContent.setText(dataList.get(i));
        // The keyword is looked up with the position i captured when this row was bound, not the
        // holder's position at click time.
        searchViewHolder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchInterface != null) {
                    searchInterface.searchHot(dataList.get(i));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class SearchViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvContent;

        SearchViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * May stay null; taps then do nothing.
     */
    private SearchInterface searchInterface;

    public void setSearchInterface(SearchInterface searchInterface) {
        this.searchInterface = searchInterface;
    }

    public interface SearchInterface {
        void searchHot(String keyword);
    }
}
