/*
 * Renders one question resource. newInstance stores the serialized result and an id, and onCreate
 * reads them back. onAttach requires a ShiTiItemCallback activity, which is then cast to Activity
 * or Context for HTML rendering and dialogs. After onCreateView has bound the views,
 * onActivityCreated fills the title, tags, labels, source and time from the first list entry. It
 * then parses the question HTML with Jsoup to split out the question, the analysis labels and a
 * hidden answer, which the analysis button toggles. A result flagged for update also opens a
 * confirm dialog.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BiaoQianInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiTiResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.html.HtmlRenderer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MyShiTiContentFragment extends BaseMyResourceDetailFragment {
    private static final String ARG_RESULT = "shiti_info";
    private static final String ARG_WODEZIYUANID = "shiti_wodeziyuanid";

    @BindView(R.id.webview_content)
    LinearLayout webview_content;
    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.tv_laiyuan)
    TextView tv_laiyuan;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.label)
    TagContainerLayout tv_label;
    @BindView(R.id.tags)
    TagContainerLayout tv_tags;
    @BindView(R.id.jiexi)
    TagContainerLayout tv_jiexi;
    @BindView(R.id.ll_answer)
    LinearLayout ll_answer;
    @BindView(R.id.button_jiexi)
    Button button_jiexi;

    MyShiTiResourceDetailResult shiTiResult;
    ShiTiItemCallback listener;
    String wodeZiYuanId;
    int questionIndex = 0;

    public static MyShiTiContentFragment newInstance(MyShiTiResourceDetailResult result, String wodeZiYuanId) {
        MyShiTiContentFragment fragment = new MyShiTiContentFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_RESULT, result);
        args.putString(ARG_WODEZIYUANID, wodeZiYuanId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs bound views and an attached listener, so it runs only from onActivityCreated. The
     * result's list must contain at least one entry.
     */
    private void fillContent(MyShiTiResourceDetailResult result) {
        MyShiTiResourceDetailResult.MyShiTiResourceDetailEntity content = result.getList().get(0);

        HtmlRenderer.render((Activity) listener, content.getBiaoTi(), tv_title, 2.0f);

        List<String> tags = new ArrayList<>();

        // A value of 0 adds no tag. For example, with xueDuan 0, nianJi 3 and xueKe 2, the tags
        // are the grade name, the subject name and then "试题".
        if (content.getXueDuan() != 0)
            tags.add(ResourceTypeUtil.findXueDuanNameByValue(content.getXueDuan()));

        if (content.getNianJi() != 0)
            tags.add(ResourceTypeUtil.findNianJiNameByValue(content.getNianJi()));

        if (content.getXueKe() != 0)
            tags.add(ResourceTypeUtil.findXueKeNameByValue(content.getXueKe()));

        // This fixed type tag is always added, so the tag list is never empty.
        tags.add("试题");

        tv_tags.setTags(tags);

        List<BiaoQianInfo> biaoqian = content.getSuoShuBiaoQianList();
        // The second list is used only when the first one is null or empty.
        if(ListUtils.isEmpty(biaoqian)){
            biaoqian = content.getBiaoQian();
        }
        if (!ListUtils.isEmpty(biaoqian)) {
            String[] labels = new String[biaoqian.size()];
            int index = 0;
            for (BiaoQianInfo q : biaoqian) {
                // Prefers biaoQianMingCheng and falls back to mingCheng only when the first is
                // null; an empty string is still used as is.
                String text = q.getBiaoQianMingCheng() == null ? q.getMingCheng() : q.getBiaoQianMingCheng();
                labels[index++] = text;
            }
            // When both label lists are empty, tv_label is not set here.
            tv_label.setTags(Arrays.asList(labels));
        }

        String from = "来源：" + content.getZiYuanLaiYuan();
        tv_laiyuan.setText(from);
        tv_time.setText(content.getChuangJianShiJian());

        Document doc = Jsoup.parse(content.getShiTiNeiRong());

        // At least three row elements select the split layout; any rows after the third are
        // ignored. Rows one and three are rendered as their outer HTML, row tags included, while
        // only the text of the label elements in row two is used.
        if (doc.select("row").size() >= 3) {
            Elements rows = doc.select("row");
            String tkVal = rows.get(0).toString();
            Element jsVal = rows.get(1);
            String daval = rows.get(2).toString();
            HtmlRenderer.render((Activity) listener, tkVal, tv_question, 2.0f);
            Elements jsTags = jsVal.select("label");
            List<String> _tags = new ArrayList<>();
            for (Element et :jsTags){
                _tags.add(et.text());
            }
            tv_jiexi.setTags(_tags);
            HtmlRenderer.render((Activity) listener, daval, tv_answer, 2.0f);
            // The answer stays hidden until the analysis button is tapped.
            ll_answer.setVisibility(View.GONE);
        } else {
            // With fewer than three rows, the whole content goes into the question view, and the
            // analysis tags, answer text and answer panel visibility are not changed here.
            HtmlRenderer.render((Activity) listener, content.getShiTiNeiRong(), tv_question, 2.0f);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //如果需要更新,弹框提示
        if (shiTiResult != null) {
            fillContent(shiTiResult);
            // The same condition as the video fragment: flag exactly 1 and a non-null market
            // resource id.
            if (shiTiResult.getShiFouXuYaoGengXin() == 1 && shiTiResult.getShiChangZiYuanId() != null) {
                ConfirmDialogBuilder builder = new ConfirmDialogBuilder((Context) listener);
                builder.setMessage("你获取的该资源在市场资源重新发布了，是否立即更新？");
                builder.setPositiveButton("确定", new ShiTiConfirmClickListener(this));
                builder.setNegativeButton("取消", new ShiTiCancelClickListener(this));
                builder.build().show();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity becomes the listener that fillContent and the dialog later cast to Activity
        // and Context.
        if (activity instanceof ShiTiItemCallback) {
            listener = (ShiTiItemCallback) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, shiTiResult stays null and onActivityCreated skips both the filling
        // and the dialog.
        if (getArguments() != null) {
            shiTiResult = (MyShiTiResourceDetailResult) getArguments().getSerializable(ARG_RESULT);
            wodeZiYuanId = getArguments().getString(ARG_WODEZIYUANID);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_shi_ti_content, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, fillContent and the dialog code would receive a null Activity or Context.
        listener = null;
    }

    @OnClick
    public void onJieXiClick(View view) {

        // Each tap flips the panel between visible and gone. After a three-row fill, the first tap
        // shows the answer, because fillContent set the panel to GONE.
        if (ll_answer.getVisibility() != View.VISIBLE) {
            ll_answer.setVisibility(View.VISIBLE);
        } else {
            ll_answer.setVisibility(View.GONE);
        }
    }
}
