/*
 * Shows the details of a market resource: uploader, upload time, size, and an HTML description.
 * The four views are bound with ButterKnife in onCreateView. The host activity must implement
 * ResourceMarketMarker, and it is also the context for the HTML rendering. The caller hands in the
 * data through showResourceDetail after the view exists.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ShiChangZiYuanXiangQingResult.ResourceDetailEntity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.html4textview.HtmlTextView;
import com.lanvovex.jiaxiaotong.tv.parent.util.DateUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileSizeUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.html.HtmlRenderer;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ShiChangZiYuanXiangQingResult;

/*
 * 资源市场Fragment
 */
/**
 * Use the {@link ResourceMarketDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ResourceMarketDetailFragment extends BaseFragment {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.content)
    HtmlTextView content;

    /**
     * This is the host activity; showResourceDetail casts it back to Activity, so it is usable
     * only between onAttach and onDetach.
     */
    private ResourceMarketMarker
            listener;

    public ResourceMarketDetailFragment() {
    }

    public static ResourceMarketDetailFragment newInstance(String param1) {
        ResourceMarketDetailFragment fragment = new ResourceMarketDetailFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_resource_market_detail, container, false);
        // Fills the @BindView fields, so showResourceDetail can be called only after this has run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ResourceMarketMarker) {
            listener = (ResourceMarketMarker) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * A field that is null keeps whatever text its view already shows. A size of zero hides the
     * size view with INVISIBLE, which keeps its layout space, and it is not shown again here when
     * a later entity has a size.
     */
    public void showResourceDetail(ShiChangZiYuanXiangQingResult.ResourceDetailEntity entity) {
        String text = "";
        if (entity.getNiCheng() != null) {
            text = "上传人：" + entity.getNiCheng();
            name.setText(text);
        }
        if (entity.getChuangJianShiJian() != null) {
            text = "上传时间：" + DateUtil.formatShortDateTime(entity.getChuangJianShiJian());
            time.setText(text);
        }
        if (entity.getZiYuanDaXiao() != 0) {
            text = "大小：" + FileSizeUtil.formatFileSize(entity.getZiYuanDaXiao());
            size.setText(text);
        } else {
            size.setVisibility(View.INVISIBLE);
        }
        if (entity.getZiYuanMiaoShu() != null) {
            HtmlRenderer.setHtmlText3((Activity) listener, entity.getZiYuanMiaoShu(),content, 2.5f, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
