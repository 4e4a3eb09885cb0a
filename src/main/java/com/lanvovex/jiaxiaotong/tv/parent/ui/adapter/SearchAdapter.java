package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseListAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileIconMapper;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;

public class SearchAdapter<T extends ResourceResult.ResourceEntity> extends BaseListAdapter {

    protected SearchAdapter() {
        super(null, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SearchAdapter$ViewHolder viewHolder = (SearchAdapter$ViewHolder) holder;
        final ResourceResult.ResourceEntity entity = (ResourceResult.ResourceEntity) getItem(position);
        String content = entity.getZiYuanBiaoTi();
        viewHolder.textView.setText(content);
        viewHolder.item_view.setTag(position);
        if (entity.getZiYuanTuPian() != null) {
            ImageLoader.load(viewHolder.image.getContext().getApplicationContext(),
                    entity.getZiYuanTuPian(), FileIconMapper.getIconByType(entity.getZiYuanLeiXing()), viewHolder.image);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchAdapter$ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_resource, parent, false), itemClickListener);
    }
}
